/*
 * Chooses the screen's theme and colours in onCreate, then serves those colours to the kit's views
 * through the appearance getters. It reads the appearance extra and falls back to an empty
 * AppearanceObject when the extra is missing. It calls setTheme before super.onCreate so the theme
 * is in place when AppCompat sets up the window. It then reads the theme's text and accent
 * colours, and each colour from the config overrides the theme's value only when it parses.
 */
package com.norrevex.fmskit.activities;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.norrevex.fmskit.R;
import com.norrevex.fmskit.interfaces.OnFragmentAppearanceProvider;
import com.norrevex.fmskit.models.AppearanceObject;
import com.norrevex.fmskit.utils.Constants;
import com.norrevex.fmskit.utils.KitUtils;

/**
 * Base of the kit's screens. It applies the host app's appearance handed over as the
 * Constants.argAppearanceObject extra (the kit theme and the colours of the app config) and
 * provides those colours to the kit's builders and lists; colours the config leaves out come from
 * the theme.
 */
public class FMSKitBaseActivity extends AppCompatActivity implements OnFragmentAppearanceProvider {

    protected AppearanceObject mAppearanceObject;
    private int mPrimaryTextColor;
    private int mSecondaryTextColor;
    private int mColorAccent;
    private int mColorAction;
    private boolean mDarkTheme;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mAppearanceObject = extras.getParcelable(Constants.argAppearanceObject);
        }
        if (mAppearanceObject == null) {
            mAppearanceObject = new AppearanceObject();
        }
        // Any theme style other than Light counts as dark, including values this code does not
        // know.
        mDarkTheme = mAppearanceObject.getThemeStyle() != KitUtils.ThemeStyle.Light.getmValue();
        // A theme id from the config wins; 0 means none was given, so the kit's light or dark
        // theme is used.
        setTheme(mAppearanceObject.getThemeId() != 0 ? mAppearanceObject.getThemeId()
                : (mDarkTheme ? R.style.FMSKitThemeDark : R.style.FMSKitThemeLight));
        super.onCreate(savedInstanceState);

        TypedArray themeColors = obtainStyledAttributes(new int[]{
                android.R.attr.textColorPrimary, android.R.attr.textColorSecondary, R.attr.colorAccent});
        // These defaults apply only when the chosen theme does not define the attribute.
        int themePrimary = themeColors.getColor(0, mDarkTheme ? Color.WHITE : Color.BLACK);
        int themeSecondary = themeColors.getColor(1, Color.GRAY);
        int themeAccent = themeColors.getColor(2, Color.BLUE);
        themeColors.recycle();

        mPrimaryTextColor = parseColor(mAppearanceObject.getPrimaryTextColor(), themePrimary);
        mSecondaryTextColor = parseColor(mAppearanceObject.getSecondaryTextColor(), themeSecondary);
        mColorAccent = parseColor(mAppearanceObject.getColorAccent(), themeAccent);
        // The action colour falls back to the accent already resolved above, so mColorAccent must
        // be set first.
        mColorAction = parseColor(mAppearanceObject.getColorAction(), mColorAccent);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Returns fallback for null, blank or unparseable text: " #FF0000 " is trimmed and parses as
     * red, while "#12" throws inside Color.parseColor and gives the fallback.
     */
    private static int parseColor(String color, int fallback) {
        if (KitUtils.isNullOrEmptyOrWhitespace(color)) {
            return fallback;
        }
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow enabled in onCreate closes this screen rather than navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getTextColor() {
        return mPrimaryTextColor;
    }

    @Override
    public int getPrimaryTextColor() {
        return mPrimaryTextColor;
    }

    @Override
    public int getSecondaryTextColor() {
        return mSecondaryTextColor;
    }

    @Override
    public String getSecondaryTextColorString() {
        // Formats the colour as ARGB with eight hex digits; for example, opaque grey 0xFF888888
        // becomes "#FF888888".
        return String.format(java.util.Locale.US, "#%08X", mSecondaryTextColor);
    }

    @Override
    public int getColorAction() {
        return mColorAction;
    }

    @Override
    public int getColorAccent() {
        return mColorAccent;
    }

    @Override
    public int getBackgroundColorForSecondaryButton() {
        // Fixed greys that depend only on dark or light, not on the config colours.
        return mDarkTheme ? Color.rgb(0x30, 0x30, 0x30) : Color.rgb(0xF2, 0xF2, 0xF2);
    }

    @Override
    public int getMainButtonTextColor() {
        return mPrimaryTextColor;
    }

    @Override
    public int getBackgroundColorForAmountButton() {
        return mDarkTheme ? Color.rgb(0x42, 0x42, 0x42) : Color.rgb(0xE4, 0xE4, 0xE4);
    }
}
