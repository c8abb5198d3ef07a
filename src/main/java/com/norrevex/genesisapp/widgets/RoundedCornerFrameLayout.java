/*
 * Clips the layout, its background and its children to a rounded rectangle the size of the view.
 * The radius is fixed in the constructor. onSizeChanged rebuilds the shared path through
 * updatePath, and draw and dispatchDraw each save the canvas, clip it to that path, draw and
 * restore.
 */
package com.norrevex.genesisapp.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.norrevex.genesisapp.R;

/**
 * <p>
 * A FrameLayout whose content is clipped to rounded corners (app:cornerRadius, 8dp unless set).
 * </p>
 */
public class RoundedCornerFrameLayout extends FrameLayout {

    /**
     * The constructor scales this by screen density: 8 × 2.0 gives 16px at density 2.0.
     */
    private static final float DEFAULT_RADIUS_DP = 8f;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float cornerRadius;

    public RoundedCornerFrameLayout(Context context) {
        this(context, null);
    }

    public RoundedCornerFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedCornerFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float defaultRadius = DEFAULT_RADIUS_DP * context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornerFrameLayout, defStyleAttr, 0);
        // getDimension yields pixels, so an XML value given in dp arrives already converted, just
        // like the default.
        cornerRadius = a.getDimension(R.styleable.RoundedCornerFrameLayout_cornerRadius, defaultRadius);
        a.recycle();
        // dispatchDraw must run even when the layout itself draws nothing.
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath(w, h);
    }

    private void updatePath(int w, int h) {
        // Without the reset, the new rectangle would be added to the old one instead of replacing
        // it.
        clipPath.reset();
        bounds.set(0, 0, w, h);
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        // Restoring to the saved count removes this clip before the parent draws anything further.
        canvas.restoreToCount(save);
    }

    @Override
    public void draw(Canvas canvas) {
        // Clips the background too, so a coloured background shows rounded corners.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
