/*
 * Checks both AssetsReader loaders against an asset that exists and a path that does not. For the
 * missing path, getDrawableFromAssets returns null, but drawableFromAssetFilename still returns a
 * BitmapDrawable whose bitmap is null, so callers of the second must check the bitmap.
 */
package com.norrevex.genesisapp.utils;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetsReaderTest {

    /**
     * A path under the app's assets folder, relative to its root.
     */
    private static final String SHIPPED = "images/android-logo-mask.png";

    @Test
    public void readsAnAssetThatShipsAndGivesNothingForOneThatDoesNot() {
        Context context = RuntimeEnvironment.getApplication();

        assertNotNull(AssetsReader.getDrawableFromAssets(context, SHIPPED));
        assertNotNull(((BitmapDrawable) AssetsReader.drawableFromAssetFilename(context, SHIPPED)).getBitmap());

        assertNull(AssetsReader.getDrawableFromAssets(context, "no/such.png"));
        // The cast succeeds, but the drawable holds no bitmap.
        assertNull(((BitmapDrawable) AssetsReader.drawableFromAssetFilename(context, "no/such.png")).getBitmap());
    }
}
