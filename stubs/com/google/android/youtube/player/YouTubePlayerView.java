// Stand-in for the YouTube Android Player API's com.google.android.youtube.player.YouTubePlayerView,
// which no registry serves: an empty FrameLayout where the player would be. Like the real view it
// needs the YouTube app: initialize fails with SERVICE_MISSING without it, else hands its listener
// a player that plays nothing.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (!YouTubeIntents.isYouTubeInstalled(getContext())) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING);
            return;
        }
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void cueVideo(String videoId) {
            }

            @Override
            public void release() {
            }
        }, false);
    }
}
