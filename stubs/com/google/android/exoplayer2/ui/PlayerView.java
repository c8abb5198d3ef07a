// Stand-in for ExoPlayer's com.google.android.exoplayer2.ui.PlayerView (exoplayer-ui), which no registry
// here serves: a FrameLayout whose children (from the layout) are the player controls; only the members
// the app calls.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private Player player;
    private boolean useController = true;
    private int controllerShowTimeoutMs = 5000;
    private boolean controllerHideOnTouch = true;
    private int fastForwardIncrementMs = 15000;
    private int rewindIncrementMs = 5000;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
        setControlsVisibility(View.GONE);
    }

    public void showController() {
        if (useController)
            setControlsVisibility(View.VISIBLE);
    }

    public boolean getUseController() {
        return useController;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController)
            hideController();
    }

    public int getControllerShowTimeoutMs() {
        return controllerShowTimeoutMs;
    }

    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        this.controllerShowTimeoutMs = controllerShowTimeoutMs;
    }

    public boolean getControllerHideOnTouch() {
        return controllerHideOnTouch;
    }

    public void setControllerHideOnTouch(boolean controllerHideOnTouch) {
        this.controllerHideOnTouch = controllerHideOnTouch;
    }

    public int getFastForwardIncrementMs() {
        return fastForwardIncrementMs;
    }

    public void setFastForwardIncrementMs(int fastForwardIncrementMs) {
        this.fastForwardIncrementMs = fastForwardIncrementMs;
    }

    public int getRewindIncrementMs() {
        return rewindIncrementMs;
    }

    public void setRewindIncrementMs(int rewindIncrementMs) {
        this.rewindIncrementMs = rewindIncrementMs;
    }

    private void setControlsVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).setVisibility(visibility);
    }
}
