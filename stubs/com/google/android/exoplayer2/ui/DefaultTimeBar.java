// Stand-in for ExoPlayer's com.google.android.exoplayer2.ui.DefaultTimeBar (exoplayer-ui), which no
// registry here serves: the player's progress bar, a plain View.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DefaultTimeBar extends View {
    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
