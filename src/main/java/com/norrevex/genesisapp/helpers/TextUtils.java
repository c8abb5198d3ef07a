/*
 * Forwards null-or-empty string checks to KitUtils.isNullOrEmpty.
 */
package com.norrevex.genesisapp.helpers;

public final class TextUtils {

    private TextUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return KitUtils.isNullOrEmpty(value);
    }
}
