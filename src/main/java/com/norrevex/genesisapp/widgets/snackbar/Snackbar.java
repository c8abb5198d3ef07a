package com.norrevex.genesisapp.widgets.snackbar;

import android.content.Context;

import com.norrevex.genesisapp.helpers.DensityUtil;

/**
 * The app's snackbar helpers: screens leave room under their lists for a bar of this kind.
 */
public class Snackbar {

    public static float pxFromDp(Context context, float dp) {
        return DensityUtil.dpToPixels(context, dp);
    }
}
