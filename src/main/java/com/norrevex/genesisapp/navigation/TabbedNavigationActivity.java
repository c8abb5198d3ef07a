package com.norrevex.genesisapp.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.databinding.ActivityTabbedNavigationBinding;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.shared.GenesisBaseActivity;

import java.util.List;

/**
 * The tabs menu style: a bottom bar with the first four menus by display order and, when there are
 * more, a More tab that lists the rest (MoreFragment). A tab opens its module below the toolbar, or
 * as a screen of its own while the bar keeps the tab shown before.
 */
public class TabbedNavigationActivity extends GenesisBaseActivity {

    /** How many menus get a tab of their own. */
    static final int TAB_MENU_COUNT = 4;

    private static final String STATE_TAB = "selectedTab";

    private ActivityTabbedNavigationBinding binding;
    private List<AppConfigObjectV2.Menu> menus;
    private int tabMenuCount;
    private int moreTabPosition = -1;
    /** The tab whose screen the content area shows, or -1. */
    private int shownTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTabbedNavigationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar draws the title itself; the collapsing layout would draw its own instead.
        binding.tabbedToolbarWrapper.collapsingToolbarLayout.setTitleEnabled(false);
        binding.getRoot().setBackgroundColor(backgroundColor);

        menus = configObject != null
                ? configObject.getSortedMenuWithoutUnknownItems(MenuHelper.INSTANCE.shouldShowPeopleModule(configObject))
                : new java.util.ArrayList<>();
        setupBottomBar();

        if (savedInstanceState == null) {
            if (tabMenuCount > 0) {
                binding.bottomNavigationBar.setCurrentItem(0, true);
            }
        } else {
            // The fragment manager has put the shown screen back.
            shownTab = savedInstanceState.getInt(STATE_TAB, -1);
            if (shownTab >= 0) {
                binding.bottomNavigationBar.setCurrentItem(shownTab, false);
            }
            setupToolbarWithTitle(shownTab == moreTabPosition ? getString(R.string.navigation_more)
                    : (currentMenu != null ? currentMenu.getTitle() : ""), false);
        }
    }

    private void setupBottomBar() {
        AHBottomNavigation bar = binding.bottomNavigationBar;
        tabMenuCount = Math.min(TAB_MENU_COUNT, menus.size());
        for (int i = 0; i < tabMenuCount; i++) {
            AppConfigObjectV2.Menu menu = menus.get(i);
            bar.addItem(new AHBottomNavigationItem(menu.getTitle(), menu.getMenuSubTypeValue().getDrawableId()));
        }
        if (menus.size() > TAB_MENU_COUNT) {
            moreTabPosition = tabMenuCount;
            bar.addItem(new AHBottomNavigationItem(getString(R.string.navigation_more), R.drawable.ic_menu_events));
        }
        bar.setDefaultBackgroundColor(toolbarBackgroundColor);
        bar.setAccentColor(colorAction);
        bar.setInactiveColor(secondaryTextColor);
        bar.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        bar.setBehaviorTranslationEnabled(false);
        bar.setOnTabSelectedListener(this::onTabSelected);
    }

    /**
     * A tab tap: the More tab shows the remaining menus; a menu tab opens its module. The tab stays
     * selected only when its module is shown here.
     */
    boolean onTabSelected(int position, boolean wasSelected) {
        if (position == shownTab) {
            return true;
        }
        if (position == moreTabPosition) {
            shownTab = position;
            showFragment(MoreFragment.newInstance(), getString(R.string.navigation_more));
            return true;
        }
        if (position < 0 || position >= tabMenuCount) {
            return false;
        }
        AppConfigObjectV2.Menu menu = menus.get(position);
        if (ModuleScreens.fragmentFor(menu) == null) {
            // A screen of its own: the bar keeps the tab shown before.
            openMenu(menu);
            return false;
        }
        return openMenu(menu);
    }

    @Override
    protected void showModuleFragment(Fragment fragment, AppConfigObjectV2.Menu menu) {
        showFragment(fragment, menu.getTitle());
        // A menu with a tab selects it; one opened from the More list leaves More selected.
        int index = menus.indexOf(menu);
        shownTab = index >= 0 && index < tabMenuCount ? index : -1;
        if (shownTab >= 0 && binding.bottomNavigationBar.getCurrentItem() != shownTab) {
            binding.bottomNavigationBar.setCurrentItem(shownTab, false);
        }
    }

    private void showFragment(Fragment fragment, String title) {
        setupToolbarWithTitle(title, false);
        binding.tabbedToolbarWrapper.customTabLayout.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
                .replace(binding.frameContainer.getId(), fragment)
                .commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_TAB, shownTab);
    }
}
