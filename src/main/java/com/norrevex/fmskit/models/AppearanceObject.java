/*
 * Carries the host's colours and theme between screens as a Parcelable. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them, so a new field needs the same
 * position in both.
 */
package com.norrevex.fmskit.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The host app's appearance handed to the kit's screens (as an Intent extra): colour strings from
 * the app config, the theme style value (KitUtils.ThemeStyle) and the kit theme resource to apply.
 */
public class AppearanceObject implements Parcelable {
    private String colorAccent;
    private String colorAction;
    private String primaryTextColor;
    private String secondaryTextColor;
    /**
     * Light unless setThemeStyle is called or a parcel supplies another value.
     */
    private int themeStyle = com.norrevex.fmskit.utils.KitUtils.ThemeStyle.Light.getmValue();
    private int themeId;

    public AppearanceObject() {
    }

    /**
     * Reads four strings and then two ints, mirroring writeToParcel; swapping two lines on either
     * side would mix up colours silently.
     */
    protected AppearanceObject(Parcel in) {
        colorAccent = in.readString();
        colorAction = in.readString();
        primaryTextColor = in.readString();
        secondaryTextColor = in.readString();
        themeStyle = in.readInt();
        themeId = in.readInt();
    }

    public String getColorAccent() {
        return colorAccent;
    }

    public void setColorAccent(String colorAccent) {
        this.colorAccent = colorAccent;
    }

    public String getColorAction() {
        return colorAction;
    }

    public void setColorAction(String colorAction) {
        this.colorAction = colorAction;
    }

    public String getPrimaryTextColor() {
        return primaryTextColor;
    }

    public void setPrimaryTextColor(String primaryTextColor) {
        this.primaryTextColor = primaryTextColor;
    }

    public String getSecondaryTextColor() {
        return secondaryTextColor;
    }

    public void setSecondaryTextColor(String secondaryTextColor) {
        this.secondaryTextColor = secondaryTextColor;
    }

    public int getThemeStyle() {
        return themeStyle;
    }

    public void setThemeStyle(int themeStyle) {
        this.themeStyle = themeStyle;
    }

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(colorAccent);
        dest.writeString(colorAction);
        dest.writeString(primaryTextColor);
        dest.writeString(secondaryTextColor);
        dest.writeInt(themeStyle);
        dest.writeInt(themeId);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild the object from a parcel; newArray supplies typed arrays.
     */
    public static final Creator<AppearanceObject> CREATOR = new Creator<AppearanceObject>() {
        @Override
        public AppearanceObject createFromParcel(Parcel in) {
            return new AppearanceObject(in);
        }

        @Override
        public AppearanceObject[] newArray(int size) {
            return new AppearanceObject[size];
        }
    };
}
