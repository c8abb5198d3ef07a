// Stand-in for ExoPlayer's com.google.android.exoplayer2.ui.PlayerView (exoplayer-ui), which no registry
// here serves: a FrameLayout whose children (from the layout) are the player controls; only the members
// the app calls. It keeps its player; the controller's timings have nothing to act on and are dropped.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private Player player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Player getPlayer() {
        return player;
    }

    /** The player whose playback this view shows and controls. */
    public void setPlayer(Player player) {
        this.player = player;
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
