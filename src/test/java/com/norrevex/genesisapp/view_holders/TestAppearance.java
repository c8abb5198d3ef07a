/*
 * Supplies a fixed IAppearanceProvider for view-holder tests: a light view style and constant
 * colours, with only the background chosen by the caller. The holder tests compare against these
 * constants, so changing one changes what they expect.
 */
package com.norrevex.genesisapp.view_holders;

import android.graphics.Color;

import com.norrevex.genesisapp.helpers.KitUtils;
import com.norrevex.genesisapp.interfaces.IAppearanceProvider;

/** A light appearance with the given background, for the view holders' rows. */
final class TestAppearance implements IAppearanceProvider {
    /**
     * The only colour a test chooses; getBackgroundColor returns it.
     */
    private final int background;

    TestAppearance(int background) {
        this.background = background;
    }

    @Override public KitUtils.ViewStyle getViewStyle() { return KitUtils.ViewStyle.Light; }
    @Override public int getColorAccent() { return Color.BLUE; }
    @Override public int getColorAction() { return Color.BLUE; }
    @Override public int getPrimaryTextColor() { return Color.BLACK; }
    @Override public int getPrimaryTextColor_MD_SecondaryText() { return Color.DKGRAY; }
    /**
     * GiftHolderTest expects exactly this Color.GRAY as the gift amount's text colour.
     */
    @Override public int getSecondaryTextColor() { return Color.GRAY; }
    @Override public int getBackgroundColor() { return background; }
    @Override public int getBackgroundColorForImage() { return Color.LTGRAY; }
    @Override public int getBackgroundColorForSecondaryButton() { return Color.LTGRAY; }
    @Override public int getToolbarBackgroundColor() { return Color.WHITE; }
}
