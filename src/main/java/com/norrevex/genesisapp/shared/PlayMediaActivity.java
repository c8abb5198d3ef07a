/*
 * Base screen for media items that wires the play, pause and share buttons for one item and routes
 * a play tap by content type. HTML items go to a YouTube or web-view video screen, audio goes to
 * the player screen, and any other type goes to the in-app video screen. The class also keeps a
 * single lazily built MediaPlayer for in-page audio, which is prepared asynchronously and, when a
 * saved position exists, seeks there before starting. mPlaybackPosition links the lifecycle
 * methods: onSaveInstanceState stores the player position, onCreate restores it,
 * setupPlayActionsForItem resumes playback when it is positive, and onSeekComplete clears it.
 */
package com.norrevex.genesisapp.shared;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.youtube.player.YouTubeIntents;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.analytics.AnalyticsEvent;
import com.norrevex.genesisapp.analytics.MbaTypes;
import com.norrevex.genesisapp.analytics.MetaDataTypes;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.helpers.KitUtils;
import com.norrevex.genesisapp.helpers.Logging;
import com.norrevex.genesisapp.media.PlayerActivity;
import com.norrevex.genesisapp.models.IMediaObject;
import com.norrevex.genesisapp.models.MediaItem;
import com.norrevex.genesisapp.sermons.IMediaPlayerProvider;
import com.norrevex.genesisapp.sermons.WebViewVideoActivity;
import com.norrevex.genesisapp.sermons.YoutubePlayerActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class PlayMediaActivity
        extends GenesisBaseActivity
        implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnSeekCompleteListener,
        IMediaPlayerProvider {

    private final static String TAG = PlayMediaActivity.class.getSimpleName();

    /**
     * Bundle key under which the player position, in milliseconds, is saved and restored.
     */
    protected final String argPlaybackPosition = "com.norrevex.genesisapp.sermons.SermonDetailsActivity.argPlaybackPosition";

    private final static String YOUTUBE_BASE_URL = "https://www.youtube.com/watch?v=";

    /**
     * Built on the first playAudio call and released and nulled in onDestroy or when setting the
     * data source throws; null means no audio player exists yet.
     */
    protected MediaPlayer mMediaPlayer;
    /**
     * Position in milliseconds to resume from; it is positive only between a restore and the
     * finished seek, and 0 means start from the beginning.
     */
    protected int mPlaybackPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated screen has saved state; a fresh launch keeps the default 0, so nothing
        // auto-resumes.
        if (savedInstanceState != null) {
            mPlaybackPosition = savedInstanceState.getInt(
                    argPlaybackPosition,
                    0
            );
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Audio pauses whenever the screen leaves the foreground, but the player itself is kept
        // until onDestroy.
        pauseAudio();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        Logging.logSaveStateEvent(TAG);

        // If audio never started, no position is written and onCreate falls back to 0.
        if (mMediaPlayer != null) {
            outState.putInt(
                    argPlaybackPosition,
                    mMediaPlayer.getCurrentPosition()
            );
            // The position is read before stop, so the saved value is the point where playback
            // actually was.
            mMediaPlayer.stop();
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The player goes with the screen; a recreated screen builds a new one from the saved
        // position.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Listeners are bound before any auto-resume, so the pause button works as soon as resumed
     * audio starts.
     */
    protected void setupPlayActionsForItem(final MediaItem mediaItem)
    {
        ImageButton playImageButton = findViewById(R.id.playImageButton);
        ImageButton pauseImageButton = findViewById(R.id.pauseImageButton);
        setPlayButtonClickListener(
                pauseImageButton,
                playImageButton,
                mediaItem
        );
        setPauseButtonClickListener(pauseImageButton, playImageButton);

        ImageButton shareImageButton = findViewById(R.id.shareItemImageButton);
        shareImageButton.setBackground(getShareButtonDrawable());
        shareImageButton.setBackgroundColor(backgroundColor);

        setShareButtonClickListener(shareImageButton, mediaItem);

        // A positive position means the screen was recreated mid-playback. For example, with a
        // saved 95000 ms the buttons switch to show pause, playAudio prepares the stream,
        // onPrepared seeks to 95000, and onSeekComplete starts playback.
        if (mPlaybackPosition > 0)
        {
            playImageButton.setVisibility(View.GONE);
            pauseImageButton.setVisibility(View.VISIBLE);
            playAudio(PlayMediaActivity.this, mediaItem);
        }
    }

    /**
     * Hands the item to PlayVideoActivity, which closes itself if the URL extra is null or empty;
     * the content type travels as its int value, alongside the config objects.
     */
    protected void playVideo(Context context, final IMediaObject mediaItem) {
        Intent intent = new Intent(
                context,
                PlayVideoActivity.class
        );
        intent.putExtra(
                Constants.argMediaItemURL,
                mediaItem.getUrl()
        );
        intent.putExtra(
                Constants.argTitle,
                mediaItem.getTitle()
        );
        intent.putExtra(
                Constants.argMediaType,
                mediaItem.getContentType().getmValue()
        );

        intent.putExtra(Constants.argAppConfig, configObject);
        intent.putExtra(Constants.argCurrentModuleConfig, currentModule);
        intent.putExtra(Constants.argCurrentMenuConfig, getCurrentMenuObject());
        startActivity(intent);
    }

    @Override
    public boolean isPlaying() {
        // Null-safe so that pauseAudio and IMediaPlayerProvider callers can ask before any player
        // exists.
        if (mMediaPlayer != null)
            return mMediaPlayer.isPlaying();
        else
            return false;
    }

    protected void pauseAudio() {
        if (isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    /**
     * Any exception while building or sending the event is logged and swallowed, so an analytics
     * error does not stop playback.
     */
    private void logPlayAnalytics(String contentId, String contentName, String dateString) {

        try {
            // The double-brace initializer builds an anonymous HashMap subclass holding the
            // resource id, name and date.
            final Map<String, Object> resourceMetaData = new HashMap<String, Object>() {{
                put(MetaDataTypes.RESOURCE_ID, contentId);
                put(MetaDataTypes.RESOURCE_NAME, contentName);
                put(MetaDataTypes.RESOURCE_DATE, dateString);
            }};
            AnalyticsEvent.INSTANCE.logWithMetaData(MbaTypes.EventType.SERMON, MbaTypes.EventNames.PLAY, resourceMetaData);
        } catch (Exception e) {
            Logging.logException(e);
        }
    }

    /**
     * The first call builds a player for the item's URL with media/music audio attributes,
     * prepares it asynchronously and shows a progress dialog until onPrepared. Later calls only
     * resume the existing player, whichever item is passed. The listener argument receives the
     * prepared and seek-complete callbacks.
     */
    protected void playAudio(final PlayMediaActivity listener, final IMediaObject mediaItem) {
        try {
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
                AudioAttributes aa = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build();
                mMediaPlayer.setAudioAttributes(aa);
                mMediaPlayer.setDataSource(mediaItem.getUrl());
                mMediaPlayer.setOnPreparedListener(listener);
                mMediaPlayer.setOnSeekCompleteListener(listener);
                // prepareAsync returns at once, so starting or seeking is left to onPrepared
                // instead of being done here.
                mMediaPlayer.prepareAsync();
                showProgressDialog();
            } else {
                mMediaPlayer.start();
            }
            // The event is logged on both a first play and a resume, with the URL used as the
            // content id.
            logPlayAnalytics(mediaItem.getUrl(), mediaItem.getTitle(), mediaItem.getDateString());
        } catch (IOException e) {
            // The unprepared player is released and dropped, so a later play builds a fresh one.
            e.printStackTrace();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        dismissProgressDialog();
        // With a restored position, start is deferred to onSeekComplete; otherwise playback begins
        // from the start.
        if (mPlaybackPosition > 0) {
            mp.seekTo(mPlaybackPosition);
        } else {
            mp.start();
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        // Clearing the position makes the resume happen only once, and starting here means
        // playback begins at the restored offset.
        mPlaybackPosition = 0;
        mp.start();
    }

    protected void showYoutubeView(final IMediaObject mediaObject) {
        String url = mediaObject.getUrl();
        // The video id is whatever follows the last slash, so a URL ending in /abc123 gives
        // abc123; a URL without a slash is used whole, because lastIndexOf returns -1.
        String youtubeId = url.substring(url.lastIndexOf('/') + 1);
        //Here we check if the android device has the YouTube app installed.
        boolean isInstalled = YouTubeIntents.isYouTubeInstalled(this);
        if (!isInstalled) {
            //The YouTube app is not installed, open the video outside of the app.
            String videoUrl = YOUTUBE_BASE_URL + youtubeId;
            showVideoOutsideOfApp(videoUrl);
        }else{
            // When the app is installed, the id and title go to the in-app YouTube screen together
            // with the config objects.
            Intent intent = new Intent(this, YoutubePlayerActivity.class);
            intent.putExtra(Constants.titleParam, mediaObject.getTitle());
            intent.putExtra(Constants.youtubeUrlComponentParam, youtubeId);
            intent.putExtra(Constants.argAppConfig, configObject);
            intent.putExtra(Constants.argCurrentModuleConfig, currentModule);
            intent.putExtra(Constants.argCurrentMenuConfig, getCurrentMenuObject());
            startActivity(intent);
        }
    }

    protected void showVideoOutsideOfApp(String videoUrl)
    {
        Logging.log("showVideoOutsideOfApp - Activity");
        // ACTION_VIEW lets the system pick a browser or another handler for the URL.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(videoUrl));
        startActivity(intent);
    }

    /**
     * Non-YouTube HTML videos are handed over by their full URL to the web view screen.
     */
    protected void showVimeoView(final IMediaObject mediaObject) {
        Intent intent = new Intent(this, WebViewVideoActivity.class);
        intent.putExtra(Constants.titleParam, mediaObject.getTitle());
        intent.putExtra(Constants.argMediaItemURL, mediaObject.getUrl());
        intent.putExtra(Constants.argAppConfig, configObject);
        intent.putExtra(Constants.argCurrentModuleConfig, currentModule);
        intent.putExtra(Constants.argCurrentMenuConfig, getCurrentMenuObject());
        startActivity(intent);
    }

    @Override
    public void setShareButtonClickListener(View view, final IMediaObject mediaObject)
    {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share text fills the format string with the item title and its share URL,
                // which is a separate field from the playback URL.
                shareMessage(getString(
                        R.string.share_sermon_format_string,
                        mediaObject.getTitle(),
                        mediaObject.getShareUrl()
                ));
            }
        });
    }

    @Override
    public void setPlayButtonClickListener(final ImageButton pauseImageButton, final ImageButton playImageButton, final IMediaObject mediaObject)
    {
        // Captured so the anonymous listener can pass the activity to playVideo as a Context.
        final PlayMediaActivity currentActivity = this;
        playImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // HTML items split by player type into YouTube or web view, Audio opens the player
                // screen, and any other type opens the in-app video screen; each branch logs the
                // play before launching.
                if (mediaObject.getContentType() == KitUtils.MediaContentType.HTML) {
                    if (mediaObject.getVideoPlayerType() == KitUtils.VideoPlayerType.Youtube) {
                        logPlayAnalytics(mediaObject.getUrl(), mediaObject.getTitle(), mediaObject.getDateString());
                        showYoutubeView(mediaObject);
                    } else {
                        logPlayAnalytics(mediaObject.getUrl(), mediaObject.getTitle(), mediaObject.getDateString());
                        showVimeoView(mediaObject);
                    }
                }
                else if (mediaObject.getContentType() == KitUtils.MediaContentType.Audio) {
                    logPlayAnalytics(mediaObject.getUrl(), mediaObject.getTitle(), mediaObject.getDateString());
                    // The cast requires audio items to be MediaItem instances; any other
                    // IMediaObject implementation throws ClassCastException here.
                    launchPlayerActivity((MediaItem) mediaObject);
                } else {
                    logPlayAnalytics(mediaObject.getUrl(), mediaObject.getTitle(), mediaObject.getDateString());
                    playVideo(currentActivity, mediaObject);
                }
            }
        });
    }

    private void launchPlayerActivity(MediaItem mediaObject) {
        startActivity(PlayerActivity.getStartIntent(this, configObject, getCurrentMenuObject(), mediaObject));
    }

    @Override
    public void setPauseButtonClickListener(final ImageButton pauseImageButton, final ImageButton playImageButton)
    {
        pauseImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pausing keeps the player prepared, and the buttons swap so that play is shown
                // again.
                pauseAudio();
                playImageButton.setVisibility(View.VISIBLE);
                pauseImageButton.setVisibility(View.GONE);
            }
        });
    }
}
