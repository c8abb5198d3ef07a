/*
 * Static helpers that open an asset file and turn it into a Drawable. The stream is closed on
 * every path, and input errors are printed, not thrown.
 */
package com.norrevex.genesisapp.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public class AssetsReader {



    /**
     * Gets a drawable from the assets folder.
     * @param context
     * @param assetImageFilePath
     * @return Drawable
     */
    public static Drawable getDrawableFromAssets(Context context, String assetImageFilePath) {
        // If opening fails, the IOException is printed and the method returns null.
        InputStream inputStream = null;
        Drawable drawable = null;
        try {
            inputStream = context.getAssets().open(assetImageFilePath);
            drawable = Drawable.createFromStream(inputStream, null);
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        return drawable;
    }
    /**
     * Decodes through BitmapFactory instead and never returns null: a missing or undecodable file
     * still yields a BitmapDrawable, but one holding a null bitmap.
     */
    public static Drawable drawableFromAssetFilename(Context context, String filename) {
        AssetManager assets = context.getAssets();
        InputStream im = null;
        Bitmap bm = null;
        try {
            im = assets.open(filename);
            // create drawable
            bm = BitmapFactory.decodeStream(im);
        } catch(IOException ioe){
            ioe.printStackTrace();
        } finally {
            if(im !=null) {
                try {
                    im.close();
                } catch(IOException ioe){
                    ioe.printStackTrace();
                }
            }
        }
        return new BitmapDrawable(context.getResources(), bm);
    }

}
