package com.norrevex.genesisapp.interfaces;

import com.norrevex.genesisapp.helpers.KitUtils;

/**
 * The colours of the current church's appearance, as resolved ints, for screens and rows.
 */
public interface IAppearanceProvider {

    KitUtils.ViewStyle getViewStyle();

    int getColorAccent();

    int getColorAction();

    int getPrimaryTextColor();

    /** The primary text colour at the Material "secondary text" opacity. */
    int getPrimaryTextColor_MD_SecondaryText();

    int getSecondaryTextColor();

    int getBackgroundColor();

    int getBackgroundColorForImage();

    int getBackgroundColorForSecondaryButton();

    int getToolbarBackgroundColor();
}
