package com.norrevex.genesisapp.shared;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norrevex.fmskit.interfaces.OnFragmentAppearanceProvider;
import com.norrevex.fmskit.models.PaymentMethod;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.helpers.KitUtils;
import com.norrevex.genesisapp.interfaces.IAppearanceProvider;
import com.norrevex.genesisapp.interfaces.IConfigurationProvider;
import com.norrevex.genesisapp.interfaces.IFragmentInteractionListener;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.navigation.ModuleScreens;
import com.norrevex.genesisapp.services.UserSession;

import mb.android.kits.sccrm.session.entities.Settings;

/**
 * Base of every screen that shows a church's app: it reads the app config and the current menu and
 * module from the intent (argAppConfig, argCurrentMenuConfig, argCurrentModuleConfig), falling back
 * to the stored config and its first menu, resolves the appearance's colours, loads the user's
 * session and offers the fragments the host interfaces (the forms kit's appearance among them, so
 * a form in a module takes the church's colours). Opening a menu item goes through
 * {@link #openMenu(AppConfigObjectV2.Menu)}.
 */
public class GenesisBaseActivity extends GenesisBaseAnalyticsActivity
        implements IAppearanceProvider, OnFragmentAppearanceProvider, IConfigurationProvider, IFragmentInteractionListener {

    /** Request code of module screens opened from a menu; their results come back here. */
    public static final int MODULE_SCREEN_REQUEST_CODE = 21;
    /** Result code of a module screen (the profile) that asks for a log-out. */
    public static final int LOGOUT_RESULT_CODE = 22;

    public AppConfigObjectV2 configObject;
    public AppConfigObjectV2.Module currentModule;
    protected AppConfigObjectV2.Menu currentMenu;
    public UserSession mSession;
    public Settings sccrmSettings;

    /** Set when an activity result arrives; the next page view of a tabbed form is then skipped. */
    public boolean activityResultCalled;

    protected KitUtils.ViewStyle viewStyle = KitUtils.ViewStyle.Light;
    protected int colorAccent;
    protected int colorAction;
    protected int primaryTextColor;
    protected int secondaryTextColor;
    protected int backgroundColor;
    protected int backgroundColorForImage;
    protected int backgroundColorForSecondaryButton;
    protected int toolbarBackgroundColor;
    protected int textColor;
    protected Drawable upArrow;

    private MaterialDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readConfiguration(savedInstanceState);
        mSession = UserSession.load(this);
        sccrmSettings = Settings.Companion.load(this);
        setupColors();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Behind each screen's content, once its onCreate has set its colours: the background that
        // goes with its text colours.
        getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
    }

    private void readConfiguration(@Nullable Bundle savedInstanceState) {
        Bundle source = getIntent().getExtras();
        if (savedInstanceState != null && savedInstanceState.containsKey(Constants.argAppConfig)) {
            source = savedInstanceState;
        }
        if (source != null) {
            configObject = source.getParcelable(Constants.argAppConfig);
            currentMenu = source.getParcelable(Constants.argCurrentMenuConfig);
            currentModule = source.getParcelable(Constants.argCurrentModuleConfig);
        }
        if (configObject == null) {
            configObject = AppConfigObjectV2.Companion.getFromSharedPrefs(this);
        }
        if (configObject != null) {
            if (currentMenu == null) {
                currentMenu = configObject.getFirstMenu();
            }
            if (currentModule == null) {
                currentModule = configObject.getModuleForMenu(currentMenu);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(Constants.argAppConfig, configObject);
        outState.putParcelable(Constants.argCurrentMenuConfig, currentMenu);
        outState.putParcelable(Constants.argCurrentModuleConfig, currentModule);
    }

    /**
     * Colours from the config's appearance; the background colours follow its theme style (Light or
     * Dark). Without a config, or for a colour it lacks, the light defaults stand.
     */
    private void setupColors() {
        AppConfigObjectV2.Appearance appearance = configObject != null ? configObject.getAppearance() : null;
        viewStyle = appearance != null ? appearance.getThemeStyle() : KitUtils.ViewStyle.Light;
        boolean light = viewStyle == KitUtils.ViewStyle.Light;

        backgroundColor = ContextCompat.getColor(this, light ? R.color.navigationBackgroundLight : R.color.navigationBackgroundDark);
        toolbarBackgroundColor = ContextCompat.getColor(this, light ? R.color.backgroundColorForToolbarLight : R.color.navigationToolbarDark);
        backgroundColorForImage = ContextCompat.getColor(this, light ? R.color.backgroundColorForImageLight : R.color.navigationToolbarDark);
        backgroundColorForSecondaryButton = ContextCompat.getColor(this, light ? R.color.backgroundColorForSecondaryButtonLight : R.color.navigationSecondaryButtonDark);
        textColor = ContextCompat.getColor(this, light ? R.color.textColorLight : R.color.navigationTextDark);

        colorAccent = parseColor(appearance != null && appearance.getColorScheme() != null ? appearance.getColorScheme().getAccent() : null, ContextCompat.getColor(this, R.color.colorAccent));
        colorAction = parseColor(appearance != null && appearance.getColorScheme() != null ? appearance.getColorScheme().getAction() : null, colorAccent);
        primaryTextColor = parseColor(appearance != null && appearance.getTextColor() != null ? appearance.getTextColor().getPrimaryText() : null, textColor);
        secondaryTextColor = parseColor(appearance != null && appearance.getTextColor() != null ? appearance.getTextColor().getSecondaryText() : null, textColor);

        upArrow = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_dark);
        if (upArrow != null) {
            upArrow = upArrow.mutate();
            upArrow.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    private static int parseColor(@Nullable String color, int fallback) {
        if (KitUtils.isNullOrEmptyOrWhitespace(color)) {
            return fallback;
        }
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    //region [ toolbar ]

    public void setupToolbarWithTitle(String title, boolean showBackButton) {
        setupToolbarWithTitle(title, showBackButton, toolbarBackgroundColor, viewStyle == KitUtils.ViewStyle.Dark);
    }

    /**
     * Shows the title on the layout's toolbar (customToolbar) or, without one, on the action bar.
     *
     * @param darkToolbar true for light title text on a dark toolbar colour
     */
    public void setupToolbarWithTitle(String title, boolean showBackButton, int toolbarColor, boolean darkToolbar) {
        setTitle(title);
        Toolbar toolbar = findViewById(R.id.customToolbar);
        if (toolbar != null && getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
        }
        int titleColor = darkToolbar ? Color.WHITE : textColor;
        if (toolbar != null) {
            toolbar.setTitle(title);
            toolbar.setBackgroundColor(toolbarColor);
            toolbar.setTitleTextColor(titleColor);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(showBackButton);
            if (showBackButton && upArrow != null) {
                // On the layout's toolbar the arrow takes the title's colour; on the theme's dark
                // action bar, whose title keeps the theme's light colour, it keeps its own.
                if (toolbar != null) {
                    upArrow.setColorFilter(titleColor, PorterDuff.Mode.SRC_ATOP);
                } else {
                    upArrow.clearColorFilter();
                }
                actionBar.setHomeAsUpIndicator(upArrow);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //endregion

    //region [ opening menu items ]

    /**
     * Opens the module of a menu item: a module shown inside the navigation screen becomes the
     * current menu and module and goes to {@link #showModuleFragment}; any other opens its own
     * screen with the config extras. ModuleScreens holds the mapping from a menu to its screen.
     *
     * @return false when the app has no screen for that menu item
     */
    public boolean openMenu(AppConfigObjectV2.Menu menu) {
        if (menu == null || configObject == null) {
            return false;
        }
        AppConfigObjectV2.Module module = configObject.getModuleForMenu(menu);
        Fragment fragment = ModuleScreens.fragmentFor(menu);
        if (fragment != null) {
            currentMenu = menu;
            currentModule = module;
            showModuleFragment(fragment, menu);
            return true;
        }
        Intent intent = ModuleScreens.intentFor(this, menu);
        if (intent == null) {
            showToastWithMessage(getString(R.string.navigation_module_unavailable, menu.getTitle()));
            return false;
        }
        intent.putExtra(Constants.argAppConfig, configObject);
        intent.putExtra(Constants.argCurrentMenuConfig, menu);
        intent.putExtra(Constants.argCurrentModuleConfig, module);
        startActivityForResult(intent, MODULE_SCREEN_REQUEST_CODE);
        return true;
    }

    /**
     * Shows a module fragment for the given menu; navigation screens put it in their content area.
     * Here, with no content area, the menu's screen is not shown.
     */
    protected void showModuleFragment(Fragment fragment, AppConfigObjectV2.Menu menu) {
    }

    /**
     * Opens the check-in screen for the config's check-in menu (from the menu or a notification).
     */
    public void startCheckIn(boolean fromNotification) {
        if (configObject == null) {
            return;
        }
        for (AppConfigObjectV2.Menu menu : configObject.getSortedMenuWithoutUnknownItems(true)) {
            if (menu.getMenuSubTypeValue() == KitUtils.MenuSubType.Checkin) {
                openMenu(menu);
                return;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityResultCalled = true;
        if (requestCode == MODULE_SCREEN_REQUEST_CODE) {
            // The module screen may have signed someone in: the menu takes the stored session again.
            mSession = UserSession.load(this);
        }
        if (requestCode == MODULE_SCREEN_REQUEST_CODE && resultCode == LOGOUT_RESULT_CODE && mSession != null) {
            mSession.logout(this, configObject);
            mSession = UserSession.load(this);
            reloadData();
        }
    }

    /** Reloads what the screen shows; screens with data override it. */
    protected void reloadData() {
    }

    //endregion

    //region [ session ]

    /** True when the church-CRM kit has a signed-in session. */
    public boolean sccrmActive() {
        return sccrmSettings != null && !KitUtils.isNullOrEmptyOrWhitespace(sccrmSettings.getSessionID());
    }

    //endregion

    //region [ IFragmentInteractionListener ]

    @Override
    public void showProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = new MaterialDialog.Builder(this)
                .backgroundColor(backgroundColor)
                .contentColor(primaryTextColor)
                .content(R.string.navigation_please_wait)
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    @Override
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }

    @Override
    public void shareMessage(String message) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(share, getString(R.string.navigation_share)));
    }

    @Override
    public void showToastWithMessage(int resId) {
        showToastWithMessage(getString(resId));
    }

    public void showToastWithMessage(String message) {
        showToastWithMessage(message, Toast.LENGTH_SHORT);
    }

    public void showToastWithMessage(String message, int duration) {
        Toast.makeText(this, message, duration).show();
    }

    /** The share icon tinted with the action colour. */
    public Drawable getShareButtonDrawable() {
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_share_sm);
        if (drawable != null) {
            drawable = drawable.mutate();
            drawable.setColorFilter(colorAction, PorterDuff.Mode.SRC_ATOP);
        }
        return drawable;
    }

    //endregion

    //region [ IConfigurationProvider ]

    @Override
    public AppConfigObjectV2 getConfigObject() {
        return configObject;
    }

    @Override
    public AppConfigObjectV2.Menu getCurrentMenuObject() {
        return currentMenu;
    }

    @Override
    public AppConfigObjectV2.Module getCurrentModuleObject() {
        return currentModule;
    }

    @Override
    public UserSession getUserSession() {
        return mSession;
    }

    @Override
    public String getUserToken() {
        return mSession != null ? mSession.sessionToken : null;
    }

    @Override
    public String getPersonId() {
        return mSession != null && mSession.personID != 0 ? String.valueOf(mSession.personID) : null;
    }

    @Override
    public String getUserName() {
        return mSession != null ? mSession.username : null;
    }

    @Override
    public String getUserPassword() {
        return mSession != null ? mSession.password : null;
    }

    @Override
    public String getFMSClientId() {
        return configObject != null && configObject.getApp() != null ? configObject.getApp().getGenesisAdminFMSClientID() : null;
    }

    @Override
    public String getSavedPaymentDetails() {
        return mSession != null && mSession.paymentMethods != null ? PaymentMethod.methodsToJSON(mSession.paymentMethods) : null;
    }

    //endregion

    //region [ IAppearanceProvider ]

    @Override
    public KitUtils.ViewStyle getViewStyle() {
        return viewStyle;
    }

    @Override
    public int getColorAccent() {
        return colorAccent;
    }

    @Override
    public int getColorAction() {
        return colorAction;
    }

    @Override
    public int getPrimaryTextColor() {
        return primaryTextColor;
    }

    @Override
    public int getPrimaryTextColor_MD_SecondaryText() {
        // Material's secondary text: the primary colour at 54% opacity.
        return (primaryTextColor & 0x00FFFFFF) | (0x8A << 24);
    }

    @Override
    public int getSecondaryTextColor() {
        return secondaryTextColor;
    }

    @Override
    public int getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public int getBackgroundColorForImage() {
        return backgroundColorForImage;
    }

    @Override
    public int getBackgroundColorForSecondaryButton() {
        return backgroundColorForSecondaryButton;
    }

    @Override
    public int getToolbarBackgroundColor() {
        return toolbarBackgroundColor;
    }

    //endregion

    //region [ OnFragmentAppearanceProvider ]

    @Override
    public int getTextColor() {
        return primaryTextColor;
    }

    @Override
    public String getSecondaryTextColorString() {
        return String.format(java.util.Locale.US, "#%08X", secondaryTextColor);
    }

    @Override
    public int getMainButtonTextColor() {
        return primaryTextColor;
    }

    @Override
    public int getBackgroundColorForAmountButton() {
        return ContextCompat.getColor(this, viewStyle == KitUtils.ViewStyle.Light ? R.color.colorContrastBackgroundLight : R.color.colorContrastBackgroundDark);
    }

    //endregion
}
