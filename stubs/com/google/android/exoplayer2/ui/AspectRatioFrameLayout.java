// Stand-in for ExoPlayer's com.google.android.exoplayer2.ui.AspectRatioFrameLayout (exoplayer-ui), which
// no registry here serves: the video frame of the player layouts, a plain FrameLayout.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AspectRatioFrameLayout extends FrameLayout {
    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
