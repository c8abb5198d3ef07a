package com.norrevex.genesisapp.navigation;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrevex.genesisapp.databinding.MoreCellItemBinding;
import com.norrevex.genesisapp.interfaces.IAppearanceProvider;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.shared.GenesisBaseActivity;

import java.util.List;

/**
 * The rows of the More tab and of the drawer: one per menu, with its icon and title; a tap opens
 * the menu's module through the host activity.
 */
public class MoreMenuAdapter extends RecyclerView.Adapter<MoreMenuAdapter.MoreViewHolder> {

    /** What a tap on a row does with its menu. */
    interface OnMenuClick {
        void open(AppConfigObjectV2.Menu menu);
    }

    private final Context context;
    private final List<AppConfigObjectV2.Menu> menus;
    private final OnMenuClick onMenuClick;

    public MoreMenuAdapter(Context context, AppConfigObjectV2 config, List<AppConfigObjectV2.Menu> menus, MoreFragment fragment) {
        this(context, menus, menu -> {
            if (fragment.getActivity() instanceof GenesisBaseActivity) {
                ((GenesisBaseActivity) fragment.getActivity()).openMenu(menu);
            }
        });
    }

    MoreMenuAdapter(Context context, List<AppConfigObjectV2.Menu> menus, OnMenuClick onMenuClick) {
        this.context = context;
        this.menus = menus;
        this.onMenuClick = onMenuClick;
    }

    @NonNull
    @Override
    public MoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MoreViewHolder(MoreCellItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MoreViewHolder holder, int position) {
        AppConfigObjectV2.Menu menu = menus.get(position);
        holder.binding.moreName.setText(menu.getTitle());
        holder.binding.moreIcon.setImageResource(menu.getMenuSubTypeValue().getDrawableId());
        if (context instanceof IAppearanceProvider) {
            IAppearanceProvider appearance = (IAppearanceProvider) context;
            holder.binding.moreName.setTextColor(appearance.getPrimaryTextColor());
            holder.binding.moreIcon.setColorFilter(appearance.getColorAction(), PorterDuff.Mode.SRC_ATOP);
        }
        holder.itemView.setOnClickListener(v -> onMenuClick.open(menu));
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    static class MoreViewHolder extends RecyclerView.ViewHolder {
        final MoreCellItemBinding binding;

        MoreViewHolder(MoreCellItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
