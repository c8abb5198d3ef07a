package com.norrevex.fmskit.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

/**
 * Html.fromHtml across Android versions: before Nougat the flags are not supported and are ignored.
 */
public final class CompatUtils {

    private CompatUtils() {
    }

    public static Spanned fromHtml(String html) {
        return fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html, int flags) {
        String source = html == null ? "" : html;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, flags);
        }
        return Html.fromHtml(source);
    }
}
