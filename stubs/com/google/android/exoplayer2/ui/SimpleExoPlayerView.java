// Stand-in for ExoPlayer's deprecated com.google.android.exoplayer2.ui.SimpleExoPlayerView (exoplayer-ui),
// which no registry here serves: as in ExoPlayer, a PlayerView under its old name.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public final class SimpleExoPlayerView extends PlayerView {
    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
