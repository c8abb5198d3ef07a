package com.norrevex.fmskit.interfaces;

/**
 * Colours a kit screen or list takes from its host. Kit views check that their context implements
 * this and otherwise keep their layout colours.
 */
public interface OnFragmentAppearanceProvider {
    int getTextColor();

    int getPrimaryTextColor();

    int getSecondaryTextColor();

    /**
     * The secondary text colour as a colour string, e.g. "#666666", for Color.parseColor.
     */
    String getSecondaryTextColorString();

    int getColorAction();

    int getColorAccent();

    int getBackgroundColorForSecondaryButton();

    int getMainButtonTextColor();

    int getBackgroundColorForAmountButton();
}
