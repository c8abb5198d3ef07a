/*
 * Gives a view a pill-shaped background: a `GradientDrawable` with a 40dp corner radius, filled
 * from a two-state color list. The list uses the base color when the view is enabled and a lighter
 * version when it is disabled. The lighter color is made by converting the base color to HSL,
 * raising lightness by 0.3 capped at 1, and converting back. `Color.rgb` always yields full alpha,
 * so any transparency in the base color is lost for the disabled state.
 */
package com.norrevex.genesisapp.widgets;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.norrevex.fmskit.utils.KitUtils;

public final class RoundedButtonBuilder {
    public static void createButtonBackground(View button, int backgroundColor) {
        // The 40dp radius is converted to pixels for the view's display density.
        int radius = KitUtils.convertDpToPixel(40, button.getContext());

        GradientDrawable style = new GradientDrawable();
        style.setColor(createColorStateList(backgroundColor));
        style.setCornerRadius(radius);
        button.setBackground(style);
    }

    private static ColorStateList createColorStateList(int baseColor) {
        // For example, pure red (255, 0, 0) has H 0, S 1 and L 0.5. Lightness rises to 0.8, and
        // converting back gives about (255, 153, 153).
        int disabledColor = lightenColor(baseColor, 0.3f);

        // The first matching entry wins: the enabled state comes first, and the negated attribute
        // matches any view that is not enabled.
        int[][] states = {
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled}
        };

        int[] colors = {
                baseColor,
                disabledColor
        };

        return new ColorStateList(states, colors);
    }

    private static int lightenColor(int color, float fraction) {
        float[] hsl = colorToHSL(color);
        // Lightness is clamped to 0..1, so a color with L 0.9 goes to 1.2 and is capped at 1.0,
        // which is white.
        hsl[2] += fraction;
        hsl[2] = (float) Math.max(0, Math.min(hsl[2], 1.0));
        return hslToColor(hsl);
    }

    private static float[] colorToHSL(int color) {
        float r = Color.red(color) / 255.0f;
        float g = Color.green(color) / 255.0f;
        float b = Color.blue(color) / 255.0f;

        float max = Math.max(r, Math.max(g, b));
        float min = Math.min(r, Math.min(g, b));
        float[] hsl = new float[3];

        // Lightness is the midpoint of the largest and smallest channels, each scaled to 0..1.
        hsl[2] = (max + min) / 2.0f;

        // Equal channels mean grey, which has no saturation or hue.
        if (max == min) {
            hsl[1] = 0.0f;
            hsl[0] = hsl[1];
        } else {
            float d = max - min;
            // The saturation formula depends on which half of the lightness range the color falls
            // in.
            hsl[1] = (hsl[2] > 0.5f) ? d / (2.0f - max - min) : d / (max + min);
            // Hue depends on which channel is largest. Adding 6 when g < b keeps the red case
            // non-negative, and dividing by 6 maps the hue to 0..1. When two channels tie for
            // largest, the later branch overwrites the earlier one.
            if (max == r) {
                hsl[0] = (g - b) / d + (g < b ? 6 : 0);
            }
            if (max == g) {
                hsl[0] = (b - r) / d + 2.0f;
            }
            if (max == b) {
                hsl[0] = (r - g) / d + 4.0f;
            }
            hsl[0] /= 6.0f;
        }
        return hsl;
    }

    private static int hslToColor(float[] hsl) {
        float h = hsl[0];
        float s = hsl[1];
        float l = hsl[2];
        float r, g, b;

        // Zero saturation is grey: every channel equals the lightness.
        if (s == 0.0f) {
            r = g = b = l;
        } else {
            float q = (l < 0.5f) ? l * (1 + s) : (l + s - l * s);
            float p = 2.0f * l - q;
            r = hue2rgb(p, q, h + 1.0f / 3.0f);
            g = hue2rgb(p, q, h);
            b = hue2rgb(p, q, h - 1.0f / 3.0f);
        }

        // Channels are truncated rather than rounded, so 0.6 * 255 = 153.0 becomes 153.
        return Color.rgb((int) (r * 255), (int) (g * 255), (int) (b * 255));
    }

    /**
     * Wraps `t` into 0..1 once, then picks a rising ramp, a flat top at `q`, a falling ramp or a
     * floor at `p` by sixths of the hue circle.
     */
    private static float hue2rgb(float p, float q, float t) {
        if (t < 0.0f) t += 1.0f;
        if (t > 1.0f) t -= 1.0f;
        if (t < 1.0f / 6.0f) return p + (q - p) * 6.0f * t;
        if (t < 1.0f / 2.0f) return q;
        if (t < 2.0f / 3.0f) return p + (q - p) * (2.0f / 3.0f - t) * 6.0f;
        return p;
    }
}
