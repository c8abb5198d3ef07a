/*
 * Checks the background that RoundedButtonBuilder.createButtonBackground puts on a plain View: a
 * GradientDrawable with a fixed corner radius, whose colour list keeps the given colour when
 * enabled and shows a lighter tint otherwise.
 */
package com.norrevex.genesisapp.widgets;

import static org.junit.Assert.assertEquals;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class RoundedButtonBuilderTest {

    @Test
    public void roundsTheButtonAndLightensItWhenDisabled() {
        View button = new View(RuntimeEnvironment.getApplication());

        RoundedButtonBuilder.createButtonBackground(button, Color.RED);

        GradientDrawable background = (GradientDrawable) button.getBackground();
        // getCornerRadius is in pixels, so this value holds for the xhdpi density that the Config
        // pins.
        assertEquals(80f, background.getCornerRadius(), 0.01f);
        ColorStateList colors = background.getColor();
        assertEquals(Color.RED, colors.getColorForState(new int[]{android.R.attr.state_enabled}, 0));
        int disabled = colors.getColorForState(new int[]{}, 0);
        // An empty state set skips the enabled entry and yields the light tint. Green and blue
        // start at 0 in pure red, and 153 is 0.6 × 255, so they sit 60% of the way to white; the
        // slack of 1 allows for rounding.
        assertEquals(255, Color.red(disabled), 1);
        assertEquals(153, Color.green(disabled), 1);
        assertEquals(153, Color.blue(disabled), 1);
    }
}
