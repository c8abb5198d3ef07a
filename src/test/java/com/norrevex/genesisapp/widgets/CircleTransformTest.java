/*
 * Checks that CircleTransform crops a 200×100 bitmap to its centred 100×100 square with a circular
 * mask. The centre keeps the source colour and the corner becomes transparent. The source is
 * recycled, and the key is "circle".
 */
package com.norrevex.genesisapp.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes Robolectric draw real pixels, so getPixel reads what the transform
 * drew.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircleTransformTest {

    @Test
    public void cropsTheCentreSquareIntoACircle() {
        // A 200×100 source makes the square side the smaller side, 100.
        Bitmap source = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);

        CircleTransform transform = new CircleTransform();
        Bitmap circle = transform.transform(source);

        assertEquals(100, circle.getWidth());
        assertEquals(100, circle.getHeight());
        // (50, 50) is the centre of the circle, where the red survives, while (0, 0) lies outside
        // it with alpha 0.
        assertEquals(Color.RED, circle.getPixel(50, 50));
        assertEquals(0, Color.alpha(circle.getPixel(0, 0)));
        // The transform recycles the source it was given, so callers must not reuse it afterwards.
        assertTrue(source.isRecycled());
        assertEquals("circle", transform.key());
    }
}
