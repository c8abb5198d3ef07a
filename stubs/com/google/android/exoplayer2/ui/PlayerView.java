// Stand-in for ExoPlayer's com.google.android.exoplayer2.ui.PlayerView (exoplayer-ui), which no registry
// here serves: a FrameLayout whose children (from the layout) are the player controls; only the members
// the app calls. It keeps its player; of the controller it does the play and pause buttons (exo_play
// shows while paused, exo_pause while playing, each wired to the player when inflated, so a click the
// app sets afterwards stands); the controller's timings have nothing to act on and are dropped.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private final Player.EventListener stateListener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            updatePlayPause();
        }
    };
    private Player player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        wire(R.id.exo_play, true);
        wire(R.id.exo_pause, false);
    }

    private void wire(int id, boolean playWhenReady) {
        View button = findViewById(id);
        if (button != null) {
            button.setOnClickListener(v -> {
                if (player != null) {
                    player.setPlayWhenReady(playWhenReady);
                }
            });
        }
    }

    private void updatePlayPause() {
        boolean playing = player != null && player.getPlaybackState() != Player.STATE_IDLE && player.getPlayWhenReady();
        View play = findViewById(R.id.exo_play);
        View pause = findViewById(R.id.exo_pause);
        if (play != null && pause != null) {
            play.setVisibility(playing ? View.GONE : View.VISIBLE);
            pause.setVisibility(playing ? View.VISIBLE : View.GONE);
        }
    }

    public Player getPlayer() {
        return player;
    }

    /** The player whose playback this view shows and controls. */
    public void setPlayer(Player player) {
        if (this.player != null) {
            this.player.removeListener(stateListener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(stateListener);
        }
        updatePlayPause();
    }

    /** Hides the controls (the layout's children). */
    public void hideController() {
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).setVisibility(View.GONE);
    }

    public void setUseController(boolean useController) {
        if (!useController)
            hideController();
    }

    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
    }

    public void setControllerHideOnTouch(boolean controllerHideOnTouch) {
    }

    public void setFastForwardIncrementMs(int fastForwardIncrementMs) {
    }

    public void setRewindIncrementMs(int rewindIncrementMs) {
    }
}
