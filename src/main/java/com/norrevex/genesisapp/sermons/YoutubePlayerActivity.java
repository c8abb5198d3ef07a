/*
 * Plays one YouTube video: onCreate reads the title and the video id from the intent, then starts
 * the player view with the app's developer key and this activity as its listener. On success the
 * player is kept and the video is cued, which loads it without starting playback. On failure the
 * reason is logged and the screen closes. onDestroy releases the kept player.
 */
package com.norrevex.genesisapp.sermons;

import android.os.Bundle;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.helpers.Logging;
import com.norrevex.genesisapp.shared.GenesisBaseActivity;

/**
 * Plays a YouTube video, given by its id, in the YouTube player view. Reached only when the
 * YouTube app is installed; otherwise the video opens in the browser instead.
 */
public class YoutubePlayerActivity extends GenesisBaseActivity implements YouTubePlayer.OnInitializedListener {

    private String mVideoId;
    private YouTubePlayer mPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);

        String title = getIntent().getStringExtra(Constants.titleParam);
        if (title != null) {
            setTitle(title);
        }
        mVideoId = getIntent().getStringExtra(Constants.youtubeUrlComponentParam);

        YouTubePlayerView playerView = findViewById(R.id.player);
        playerView.initialize(getString(R.string.youtube_developer_key), this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        mPlayer = player;
        // wasRestored is true when the player brings back its earlier state, for example after a
        // rotation, and cueing again would reset it; a null id cues nothing.
        if (!wasRestored && mVideoId != null) {
            player.cueVideo(mVideoId);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        // The player never started, so the screen closes rather than staying open with nothing to
        // play.
        Logging.log("YouTube player could not start: " + errorReason);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mPlayer != null) {
            // The reference is cleared after release so the released player is not touched again.
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }
}
