/*
 * Feeds a RecyclerView a list of payment amount buttons. It also holds the single-selection state,
 * made up of index, value and the selected row's view, which every ButtonViewHolder reads and
 * writes through the OnSelectButtonListener callbacks. Each row is bound from the
 * PaymentItemObject at its position. Whether a row is highlighted is decided in the view holder by
 * comparing its position with the stored index.
 */
package com.norrevex.fmskit.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrevex.fmskit.R;
import com.norrevex.fmskit.models.PaymentItemObject;

import java.util.List;

public class ButtonListAdapter extends RecyclerView.Adapter<ButtonViewHolder> implements ButtonViewHolder.OnSelectButtonListener {

    private String selectedItemValue;
    private int selectedItemIndex;
    private View selectedItemView;
    private List<PaymentItemObject> mItemObjects;
    private Context mContext;

    /**
     * currentAnswerIndex restores a prior choice. Pass -1 for none, the same value the view
     * holders store when a row is deselected.
     */
    public ButtonListAdapter(List<PaymentItemObject> itemObjects, int currentAnswerIndex, String currentAnswerValue, Context context) {
        this.mItemObjects = itemObjects;
        this.selectedItemIndex = currentAnswerIndex;
        this.selectedItemValue = currentAnswerValue;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return mItemObjects.size();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Holders created after this point receive a null context, so they get no appearance
        // provider and skip all colouring.
        mContext = null;
    }

    @NonNull
    @Override
    public ButtonViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fms_button_list_item_layout, viewGroup, false);

        // Passing this adapter as the listener gives all rows one shared selection state.
        return new ButtonViewHolder(view, this, mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull ButtonViewHolder viewHolder, int i) {
        viewHolder.setupTile(mItemObjects.get(i));
    }

    @Override
    public void setSelectedItemValue(String itemValue) {
        this.selectedItemValue = itemValue;
    }

    @Override
    public String selectedItemValue() {
        return selectedItemValue;
    }

    @Override
    public void setSelectedItemView(View itemView) {
        this.selectedItemView = itemView;
    }

    @Override
    public View selectedItemView() {
        return selectedItemView;
    }

    @Override
    public void setSelectedItemIndex(int itemIndex) {
        this.selectedItemIndex = itemIndex;
    }

    @Override
    public int selectedItemIndex() {
        return selectedItemIndex;
    }
}
