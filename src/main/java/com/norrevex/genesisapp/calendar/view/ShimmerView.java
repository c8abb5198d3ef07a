/*
 * Draws a pill-shaped bar filled with a horizontal base, highlight, base gradient and slides that
 * gradient across the bar in a loop while the view is attached. onSizeChanged builds the gradient
 * to the current width, the animator started in onAttachedToWindow writes a value from -1 to 1
 * into progress and asks for a redraw, and onDraw shifts the shader by progress times the width.
 * The animator lives only from attach to detach.
 */
package com.norrevex.genesisapp.calendar.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * <p>
 * A grey bar that stands in for text while a calendar item loads, with a lighter band sweeping
 * across it.
 * </p>
 */
public class ShimmerView extends View {

    private static final int BASE_COLOR = Color.parseColor("#E0E0E0");
    private static final int HIGHLIGHT_COLOR = Color.parseColor("#F5F5F5");
    private static final long SWEEP_DURATION_MS = 1200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private final RectF bounds = new RectF();
    private ValueAnimator animator;
    /**
     * The latest animated shift as a fraction of the width, from -1 to 1; written by the animator
     * and read by onDraw.
     */
    private float progress;

    public ShimmerView(Context context) {
        this(context, null);
    }

    public ShimmerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(BASE_COLOR);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        // With a width of 0 no shader is set, and onDraw then paints the plain base colour. The
        // gradient spans exactly one width, and CLAMP fills anything outside it with the base
        // colour.
        paint.setShader(w > 0 ? new LinearGradient(0, 0, w, 0,
                new int[]{BASE_COLOR, HIGHLIGHT_COLOR, BASE_COLOR},
                new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP) : null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is made on each attach, and detach cancels it and clears it, so no
        // redraws are requested once the view is off the window.
        animator = ValueAnimator.ofFloat(-1f, 1f);
        animator.setDuration(SWEEP_DURATION_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paint.getShader() != null) {
            // For a width of 200: at -1 the gradient sits at -200..0 and the bar shows only
            // clamped base colour, at 0 the highlight is at x=100, and at 1 it has moved past the
            // right edge.
            shaderMatrix.setTranslate(progress * getWidth(), 0);
            paint.getShader().setLocalMatrix(shaderMatrix);
        }
        // A corner radius of half the height gives fully rounded ends.
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }
}
