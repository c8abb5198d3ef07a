package com.norrevex.genesisapp.navigation;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.databinding.ActivityDrawerNavigationBinding;
import com.norrevex.genesisapp.databinding.CustomMaterialDrawerHeaderBinding;
import com.norrevex.genesisapp.helpers.KitUtils;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.shared.GenesisBaseActivity;
import com.norrevex.genesisapp.utils.ImageLoaderUtil;

import java.util.List;

/**
 * The drawer menu style: the menus in a side drawer under a header with the church's logo and
 * name; a menu opens its module below the toolbar, or as a screen of its own. The toolbar's
 * button and a swipe open the drawer.
 */
public class DrawerNavigationActivity extends GenesisBaseActivity {

    private ActivityDrawerNavigationBinding binding;
    private DrawerLayout drawerLayout;
    private View drawerPanel;
    private List<AppConfigObjectV2.Menu> menus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDrawerNavigationBinding.inflate(getLayoutInflater());
        binding.getRoot().setBackgroundColor(backgroundColor);
        binding.toolbarLayout.customTabLayout.setVisibility(View.GONE);

        menus = configObject != null
                ? configObject.getSortedMenuWithoutUnknownItems(MenuHelper.INSTANCE.shouldShowPeopleModule(configObject))
                : new java.util.ArrayList<>();

        drawerLayout = new DrawerLayout(this);
        drawerLayout.addView(binding.getRoot(), new DrawerLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        drawerPanel = buildDrawerPanel();
        DrawerLayout.LayoutParams panelParams = new DrawerLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.navigationDrawerWidth), ViewGroup.LayoutParams.MATCH_PARENT);
        panelParams.gravity = Gravity.START;
        drawerLayout.addView(drawerPanel, panelParams);
        setContentView(drawerLayout);
        // The toolbar draws the title itself; the collapsing layout would draw its own instead.
        binding.toolbarLayout.collapsingToolbarLayout.setTitleEnabled(false);

        setupToolbarWithTitle(currentMenu != null ? currentMenu.getTitle() : "", false);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, binding.toolbarLayout.customToolbar,
                R.string.navigation_open_menu, R.string.navigation_close_menu);
        toggle.getDrawerArrowDrawable().setColor(textColor);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        if (savedInstanceState == null) {
            // The starting menu is shown when it lives in this screen; otherwise the drawer opens.
            Fragment fragment = currentMenu != null ? ModuleScreens.fragmentFor(currentMenu) : null;
            if (fragment != null) {
                openMenu(currentMenu);
            } else {
                drawerLayout.openDrawer(drawerPanel, false);
            }
        }
    }

    private View buildDrawerPanel() {
        LinearLayout panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(backgroundColor);
        panel.setClickable(true);

        CustomMaterialDrawerHeaderBinding header = CustomMaterialDrawerHeaderBinding.inflate(getLayoutInflater(), panel, false);
        bindHeader(header);
        panel.addView(header.getRoot());

        RecyclerView list = new RecyclerView(this);
        list.setId(R.id.navigationDrawerList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new MoreMenuAdapter(this, menus, this::openFromDrawer));
        panel.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return panel;
    }

    /**
     * The church's logo and name; Messages and Check-in shortcuts for the menus the config has.
     */
    private void bindHeader(CustomMaterialDrawerHeaderBinding header) {
        header.header.setBackgroundColor(backgroundColorForImage);
        if (configObject != null) {
            header.welcomeTextView.setText(configObject.getApp().getOrganizationName());
            ImageLoaderUtil.INSTANCE.loadImageIntoView(configObject.getApp().getLogoUrl(), header.churchImage, configObject.getApp().getOrganizationName());
        }
        header.welcomeTextView.setTextColor(primaryTextColor);
        header.uiPlaceholder.setVisibility(View.GONE);

        AppConfigObjectV2.Menu messages = findMenu(KitUtils.MenuSubType.Messages);
        bindShortcut(header.messagesIcon, header.messagesTextView, messages);
        AppConfigObjectV2.Menu checkin = findMenu(KitUtils.MenuSubType.Checkin);
        bindShortcut(header.checkinIcon, header.checkinTextView, checkin);
        AppConfigObjectV2.Menu profile = findMenu(KitUtils.MenuSubType.Profile);
        boolean signedIn = mSession != null && mSession.isLoggedIn();
        bindShortcut(null, header.signInTextView, signedIn ? null : profile);
    }

    private void bindShortcut(android.widget.ImageView icon, android.widget.TextView text, AppConfigObjectV2.Menu menu) {
        int visibility = menu != null ? View.VISIBLE : View.GONE;
        text.setVisibility(visibility);
        if (icon != null) {
            icon.setVisibility(visibility);
        }
        if (menu == null) {
            return;
        }
        text.setTextColor(primaryTextColor);
        View.OnClickListener open = v -> openFromDrawer(menu);
        text.setOnClickListener(open);
        if (icon != null) {
            icon.setImageResource(menu.getMenuSubTypeValue().getDrawableId());
            icon.setColorFilter(colorAction, PorterDuff.Mode.SRC_ATOP);
            icon.setOnClickListener(open);
        }
    }

    private AppConfigObjectV2.Menu findMenu(KitUtils.MenuSubType type) {
        for (AppConfigObjectV2.Menu menu : menus) {
            if (menu.getMenuSubTypeValue() == type) {
                return menu;
            }
        }
        return null;
    }

    private void openFromDrawer(AppConfigObjectV2.Menu menu) {
        drawerLayout.closeDrawer(drawerPanel);
        openMenu(menu);
    }

    /** Whether the drawer is open. */
    public boolean isDrawerOpen() {
        return drawerLayout.isDrawerOpen(drawerPanel);
    }

    @Override
    protected void showModuleFragment(Fragment fragment, AppConfigObjectV2.Menu menu) {
        setupToolbarWithTitle(menu.getTitle(), false);
        getSupportFragmentManager().beginTransaction()
                .replace(binding.frameContainer.getId(), fragment)
                .commit();
    }

    @Override
    public void onBackPressed() {
        if (isDrawerOpen()) {
            drawerLayout.closeDrawer(drawerPanel);
        } else {
            super.onBackPressed();
        }
    }
}
