package com.norrevex.genesisapp.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.norrevex.genesisapp.helpers.KitUtils;
import com.norrevex.genesisapp.widgets.CircleTransform;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Loads a picture (a church logo, a person) into an ImageView with Picasso. Until it arrives, and
 * when there is no URL or it fails, the view shows the name's initials on a coloured background.
 * Reached through {@code ImageLoaderUtil.INSTANCE}.
 */
public final class ImageLoaderUtil {

    public static final ImageLoaderUtil INSTANCE = new ImageLoaderUtil();

    /** Placeholder backgrounds, dark enough for white initials. */
    private static final int[] PLACEHOLDER_COLORS = {
            0xFF3F51B5, 0xFF00796B, 0xFF6A1B9A, 0xFFC62828, 0xFF2E7D32, 0xFFEF6C00, 0xFF455A64
    };

    private ImageLoaderUtil() {
    }

    public void loadImageIntoView(String url, ImageView imageView, String name) {
        loadImageIntoView(url, imageView, name, false, name == null ? 0 : name.hashCode());
    }

    /**
     * @param circular crops the picture, and draws the placeholder, as a circle
     * @param id       picks the placeholder's colour, so the same person or church keeps its colour
     */
    public void loadImageIntoView(String url, ImageView imageView, String name, boolean circular, int id) {
        if (imageView == null) {
            return;
        }
        Drawable placeholder = new InitialsDrawable(KitUtils.getAcronym(name, 2),
                PLACEHOLDER_COLORS[Math.abs(id % PLACEHOLDER_COLORS.length)], circular);

        if (KitUtils.isNullOrEmptyOrWhitespace(url)) {
            imageView.setImageDrawable(placeholder);
            return;
        }

        RequestCreator request = Picasso.with(imageView.getContext()).load(url)
                .placeholder(placeholder)
                .error(placeholder);
        if (circular) {
            request = request.transform(new CircleTransform());
        }
        request.into(imageView);
    }

    /**
     * Initials centred on a filled square or circle, sized to wherever it is drawn.
     */
    static final class InitialsDrawable extends Drawable {
        private static final int INTRINSIC_SIZE = 128;
        private final String initials;
        private final boolean circular;
        private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

        InitialsDrawable(String initials, int color, boolean circular) {
            this.initials = initials == null ? "" : initials;
            this.circular = circular;
            background.setColor(color);
            text.setColor(Color.WHITE);
            text.setTextAlign(Paint.Align.CENTER);
            text.setFakeBoldText(true);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            if (circular) {
                float radius = Math.min(bounds.width(), bounds.height()) / 2f;
                canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, background);
            } else {
                canvas.drawRect(bounds, background);
            }
            text.setTextSize(Math.min(bounds.width(), bounds.height()) * 0.4f);
            float baseline = bounds.exactCenterY() - (text.descent() + text.ascent()) / 2f;
            canvas.drawText(initials, bounds.exactCenterX(), baseline, text);
        }

        @Override
        public void setAlpha(int alpha) {
            background.setAlpha(alpha);
            text.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            background.setColorFilter(colorFilter);
            text.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        /** A size for views that draw it into a bitmap of its own (CircleImageView). */
        @Override
        public int getIntrinsicWidth() {
            return INTRINSIC_SIZE;
        }

        @Override
        public int getIntrinsicHeight() {
            return INTRINSIC_SIZE;
        }
    }
}
