package com.norrevex.fmskit.utils;

import android.content.Context;
import android.util.Base64;
import android.util.TypedValue;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The kit's shared helpers. The app's own com.norrevex.genesisapp.helpers.KitUtils extends this
 * class, so these are reached through either name.
 */
public class KitUtils {

    /**
     * The kit's light or dark look; the values match the app config's theme style values.
     */
    public enum ThemeStyle {
        Light("Light", 1), Dark("Dark", 2);

        int mValue;
        String mName;

        ThemeStyle(String name, int value) {
            mName = name;
            mValue = value;
        }

        public int getmValue() {
            return mValue;
        }

        public String getmName() {
            return mName;
        }
    }

    /**
     * How a giver pays. Choosers list them in this order: credit card first, then bank account.
     */
    public enum PaymentType {
        CC, ACH
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNullOrEmptyOrWhitespace(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * Density-independent pixels to whole device pixels, rounded to the nearest pixel.
     */
    public static int convertDpToPixel(float dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * HMAC-SHA256 of the message keyed with the key (both UTF-8), Base64 encoded without line
     * breaks.
     */
    public static String encodeHMAC256(String key, String message) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        byte[] hash = mac.doFinal(message.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(hash, Base64.NO_WRAP);
    }
}
