/*
 * Converts between device pixels and dp using the display density of the given context's
 * resources.
 */
package com.norrevex.genesisapp.helpers;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Conversions between device pixels and density-independent pixels.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int pixelsToDp(Context context, int pixels) {
        // Widens to long so that both overloads round in the same way.
        return pixelsToDp(context, (long) pixels);
    }

    /**
     * Rounded to the nearest whole dp.
     */
    public static int pixelsToDp(Context context, long pixels) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The long is divided by the float density and Math.round gives an int; at a density of
        // 2.625, 100 px gives 38.1, which rounds to 38 dp.
        return Math.round(pixels / metrics.density);
    }

    public static float dpToPixels(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // No rounding here; at a density of 2.625, 10 dp gives 26.25 px.
        return dp * metrics.density;
    }
}
