/*
 * Lists, in a vertical divided list, the menu items that do not fit in the tab bar. Menus from the
 * config provider are sorted by display order, and the first
 * TabbedNavigationActivity.TAB_MENU_COUNT are skipped as tab items. Profile, check-in, message and
 * duplicate-titled items are then dropped, and a MoreMenuAdapter binds the rest. The list is
 * rebuilt on view creation, on every resume and when the base class sets up fragments.
 */
package com.norrevex.genesisapp.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.helpers.AnalyticsUtils;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.shared.TabbedFormsFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class MoreFragment extends TabbedFormsFragment {
    /**
     * Screen name sent to analytics each time the fragment becomes visible to the user.
     */
    public String SCREEN_NAME = "More Fragment";
    private RecyclerView recyclerView;

    public MoreFragment(){

    }

    public static MoreFragment newInstance() {
        return new MoreFragment();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            AnalyticsUtils.trackScreenView(this, SCREEN_NAME);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        recyclerView = view.findViewById(R.id.more_recycler_view);
        setupRecyclerView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on each resume so the list reflects the current config object. The tabs are
        // hidden while this screen is shown.
        setupRecyclerView();
        hideTabs();
    }

    private void setupRecyclerView(){
        List<String> menuTitles = new ArrayList<>();
        boolean hasPeopleModule = MenuHelper.INSTANCE.shouldShowPeopleModule(mConfigProvider.getConfigObject());
        List<AppConfigObjectV2.Menu> menus = mConfigProvider.getConfigObject().getSortedMenuWithoutUnknownItems(hasPeopleModule);
        // Ascending display order. subList then skips the tab items, so this needs at least
        // TAB_MENU_COUNT menus.
        Collections.sort(menus, (first, second) -> first.getDisplayOrder() - second.getDisplayOrder());
        menus = menus.subList(TabbedNavigationActivity.TAB_MENU_COUNT, menus.size());

        // Drops any title containing profile, check or message in any case, and any title already
        // seen. Example: Events followed by events keeps only the first, and Check-In is dropped.
        for (Iterator<AppConfigObjectV2.Menu> iterator = menus.iterator(); iterator.hasNext(); ) {
            AppConfigObjectV2.Menu menu = iterator.next();
            if (menu.getTitle().toLowerCase().contains("profile") || menu.getTitle().toLowerCase().contains("check") || menu.getTitle().toLowerCase().contains("message") || menuTitles.contains(menu.getTitle().toLowerCase())) {
                iterator.remove();
            } else {
                menuTitles.add(menu.getTitle().toLowerCase());
            }
        }

        // The menu filtering above runs regardless. Views are only built while the fragment is
        // attached to a context.
        if(getContext() == null){
            return;
        }
        MoreMenuAdapter menuAdapter = new MoreMenuAdapter(getContext(), mConfigProvider.getConfigObject(), menus, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // setupRecyclerView runs repeatedly, so the divider is added only the first time.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        recyclerView.setAdapter(menuAdapter);
    }

    @Override
    protected void setupFragments() {
        // Base-class hook; it rebuilds the same list.
        setupRecyclerView();
    }
}
