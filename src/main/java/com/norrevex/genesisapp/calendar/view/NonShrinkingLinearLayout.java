package com.norrevex.genesisapp.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * <p>
 * A LinearLayout that keeps the tallest height it has been given: when its parent gets shorter
 * (the keyboard opens over the search screen) it does not shrink, so the empty view does not
 * jump.
 * </p>
 */
public class NonShrinkingLinearLayout extends LinearLayout {

    private int largestHeight;

    public NonShrinkingLinearLayout(Context context) {
        super(context);
    }

    public NonShrinkingLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NonShrinkingLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        if (height > largestHeight) {
            largestHeight = height;
        } else if (height < largestHeight) {
            setMeasuredDimension(getMeasuredWidth(), largestHeight);
        }
    }
}
