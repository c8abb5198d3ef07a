/*
 * A Picasso transformation that crops a bitmap to its centered square and paints that square as an
 * anti-aliased circle of the same size. The fixed key is the value Picasso uses to tell this
 * transformation apart when caching results.
 */
package com.norrevex.genesisapp.widgets;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.norrevex.genesisapp.helpers.Logging;
import com.squareup.picasso.Transformation;

public class CircleTransform implements Transformation {
    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());

        // Offsets center the crop: a 300x200 source gives size 200, x 50 and y 0.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Logging.log("Create CircleTransform Bitmap");
        Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
        // `createBitmap` can return the source itself when the crop covers all of it. The source
        // is recycled only when a separate copy was made, as Picasso expects when a transformation
        // returns a new bitmap.
        if (squaredBitmap != source) {
            source.recycle();
        }

        Bitmap bitmap = Bitmap.createBitmap(size, size, source.getConfig());

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // A radius of half the size makes the circle touch all four edges; size 200 gives a circle
        // at (100, 100) with radius 100.
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        // Only the circular bitmap is returned, so the cropped square is freed once it has been
        // drawn.
        squaredBitmap.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        return "circle";
    }
}
