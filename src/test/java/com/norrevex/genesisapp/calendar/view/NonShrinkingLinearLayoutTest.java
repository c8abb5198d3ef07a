package com.norrevex.genesisapp.calendar.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NonShrinkingLinearLayoutTest {

    @Test
    public void keepsItsTallestHeightWhenGivenLessRoomButGrows() {
        NonShrinkingLinearLayout layout = new NonShrinkingLinearLayout(RuntimeEnvironment.getApplication());
        int width = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);

        layout.measure(width, View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        assertEquals(800, layout.getMeasuredHeight());

        // The keyboard opens: the parent offers less height.
        layout.measure(width, View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        assertEquals(800, layout.getMeasuredHeight());

        layout.measure(width, View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        assertEquals(1000, layout.getMeasuredHeight());
    }
}
