package com.norrevex.genesisapp.streaming;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Keeps the live stream playing, with sound, while no stream card is on screen: screens hand the
 * stream to it when the user has turned the sound on and the card goes away, and take it back
 * (StopStreamService) when a card shows again or other media starts.
 */
public class StreamingService extends Service {

    /** The player this service started, if the card's player had already stopped. */
    private SimpleExoPlayer ownPlayer;

    public static void StartStreamService(Context context) {
        if (context != null) {
            context.startService(new Intent(context, StreamingService.class));
        }
    }

    public static void StopStreamService(Context context) {
        if (context != null) {
            context.stopService(new Intent(context, StreamingService.class));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        StreamingState state = StreamingState.getInstance();
        if (!state.isLive()) {
            stopSelf();
            return START_NOT_STICKY;
        }

        // The card's player keeps playing when there is one; otherwise a new one plays the stream
        // in the mode last chosen.
        if (state.getPlayer() == null || !state.isPlaying()) {
            ownPlayer = ExoPlayerFactory.newSimpleInstance(this);
            state.setPlayer(ownPlayer);
            ownPlayer.setPlayWhenReady(true);
            if (state.isAudioOnly()) {
                state.playAudioOnly();
            } else {
                state.playVideoAndAudio();
            }
        }
        state.getPlayer().setVolume(1f);
        return START_NOT_STICKY;
    }

    /**
     * Stops only a player this service started and that is still the shared one; a card that took
     * the stream back has its own.
     */
    @Override
    public void onDestroy() {
        StreamingState state = StreamingState.getInstance();
        if (ownPlayer != null && state.getPlayer() == ownPlayer) {
            state.stopPlayer();
            state.setPlayer(null);
        }
        if (ownPlayer != null) {
            ownPlayer.release();
            ownPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
