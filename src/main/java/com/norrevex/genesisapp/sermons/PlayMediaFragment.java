/*
 * Routes a tapped media item to the right player screen and runs an in-fragment MediaPlayer for
 * audio. A play click logs analytics and stops any streaming audio. It then chooses by content
 * type: HTML items go to a YouTube or web-view video screen, Audio items to PlayerActivity, and
 * anything else to PlayVideoActivity. Most launches carry the config objects from mConfigProvider.
 * The local audio path is playAudio, then prepareAsync, then onPrepared, then an optional seekTo
 * and onSeekComplete, then start. mPlaybackPosition carries a saved position across a state save
 * into the next prepare.
 */
package com.norrevex.genesisapp.sermons;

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
import com.norrevex.genesisapp.shared.GenesisBaseFragment;
import com.norrevex.genesisapp.shared.PlayVideoActivity;
import com.norrevex.genesisapp.streaming.StreamingService;
import com.norrevex.genesisapp.streaming.StreamingState;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class PlayMediaFragment extends GenesisBaseFragment implements
        MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener, IMediaPlayerProvider {
    private static final String TAG = "PlayMediaFragment";
    private static final String YOUTUBE_BASE_URL = "https://www.youtube.com/watch?v=";

    /**
     * Position in milliseconds, restored in onCreate and consumed once by onPrepared.
     * onSeekComplete resets it to 0, so later prepares start from the beginning.
     */
    protected int mPlaybackPosition;
    protected MediaPlayer mMediaPlayer;
    /**
     * Bundle key for the saved position; SermonDetailsActivity writes the same literal string.
     */
    protected final String argPlaybackPosition = "com.norrevex.genesisapp.sermons.SermonDetailsActivity.argPlaybackPosition";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Defaults to 0 when the key is absent, which makes onPrepared start at once without
            // seeking.
            mPlaybackPosition = savedInstanceState.getInt(argPlaybackPosition, 0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Logging.logSaveStateEvent(TAG);
        // Stopping, releasing and dropping the player means the next playAudio builds a fresh one,
        // which then seeks to the saved position in onPrepared.
        if (mMediaPlayer != null) {
            // The position is read before stop and release, because a released player can no
            // longer be queried.
            outState.putInt(argPlaybackPosition, mMediaPlayer.getCurrentPosition());
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding only pauses and keeps the player, so a later playAudio call resumes through
        // start() instead of rebuilding.
        if (hidden) {
            pauseAudio();
        }
    }

    protected void showYoutubeView(final IMediaObject mediaObject) {
        final String youtubeId = mediaObject.getUrl().substring(mediaObject.getUrl().lastIndexOf('/') + 1);
        // Without the YouTube app, the watch URL built from the ID is opened through ACTION_VIEW
        // instead.
        if (!YouTubeIntents.isYouTubeInstalled(getActivity())) {
            showVideoOutsideOfApp(YOUTUBE_BASE_URL + youtubeId);
        } else {
            Intent intent = new Intent(getActivity(), YoutubePlayerActivity.class);
            intent.putExtra(Constants.titleParam, mediaObject.getTitle()); // pass title so we can put in AppBar
            intent.putExtra(Constants.youtubeUrlComponentParam, youtubeId);

            // pass the configuration objects
            intent.putExtra(Constants.argAppConfig, this.mConfigProvider.getConfigObject());
            intent.putExtra(Constants.argCurrentModuleConfig, this.mConfigProvider.getCurrentModuleObject());
            intent.putExtra(Constants.argCurrentMenuConfig, this.mConfigProvider.getCurrentMenuObject());

            startActivity(intent);
        }
    }

    protected void showVideoOutsideOfApp(String videoUrl) {
        Logging.log("showVideoOutsideOfApp - Fragment");
        // kill the audio player if it is playing
        StreamingState.getInstance().stopPlayer();

        // ACTION_VIEW with the URL as data lets the system pick which installed app opens it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(videoUrl));
        startActivity(intent);
    }

    /**
     * Unlike the YouTube path, the full item URL is passed on unchanged to WebViewVideoActivity.
     */
    protected void showVimeoView(final IMediaObject mediaObject) {
        // kill the audio player if it is playing
        StreamingState.getInstance().stopPlayer();

        Intent intent = new Intent(getActivity(), WebViewVideoActivity.class);
        intent.putExtra(Constants.titleParam, mediaObject.getTitle()); // pass title so we can put in AppBar
        intent.putExtra(Constants.argMediaItemURL, mediaObject.getUrl()); // pass the url so we can use it in code

        // pass the configuration objects
        intent.putExtra(Constants.argAppConfig, this.mConfigProvider.getConfigObject());
        intent.putExtra(Constants.argCurrentModuleConfig, this.mConfigProvider.getCurrentModuleObject());
        intent.putExtra(Constants.argCurrentMenuConfig, this.mConfigProvider.getCurrentMenuObject());
        startActivity(intent);
    }

    protected void playVideo(final IMediaObject mediaItem) {
        // kill the audio player if it is playing
        StreamingState.getInstance().stopPlayer();

        Intent intent = new Intent(getActivity(), PlayVideoActivity.class);
        intent.putExtra(Constants.argMediaItemURL, mediaItem.getUrl());
        intent.putExtra(Constants.argTitle, mediaItem.getTitle());
        // The content type travels as its raw value from getmValue rather than as the enum.
        intent.putExtra(Constants.argMediaType, mediaItem.getContentType().getmValue());

        // pass the configuration objects
        intent.putExtra(Constants.argAppConfig, this.mConfigProvider.getConfigObject());
        intent.putExtra(Constants.argCurrentModuleConfig, this.mConfigProvider.getCurrentModuleObject());
        intent.putExtra(Constants.argCurrentMenuConfig, this.mConfigProvider.getCurrentMenuObject());

        startActivity(intent);
    }

    @Override
    public boolean isPlaying() {
        // The null check lets pauseAudio and callers ask before any player exists or after one is
        // released.
        return mMediaPlayer == null ? false : mMediaPlayer.isPlaying();
    }

    protected void pauseAudio() {
        if (isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    /**
     * listener receives the prepared and seek-complete callbacks. The data source is fixed only
     * when the player is created; once it exists, later calls ignore mediaItem and just resume.
     */
    protected void playAudio(PlayMediaFragment listener, final IMediaObject mediaItem) {
        try {
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();

                // Attributes are set before setDataSource and prepare, marking the stream as
                // media-usage music.
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build();

                mMediaPlayer.setAudioAttributes(audioAttributes);
                mMediaPlayer.setDataSource(mediaItem.getUrl());
                mMediaPlayer.setOnPreparedListener(listener);
                mMediaPlayer.setOnSeekCompleteListener(listener);
                // Preparation is async, so start() must wait for onPrepared. If setDataSource
                // throws, the IOException is printed, no progress dialog appears and the player is
                // released and dropped, so the next play builds a fresh one.
                mMediaPlayer.prepareAsync();

                // we need to show hourglass while loading
                mListener.showProgressDialog();

            } else {
                // Existing player: this resumes after a pause from the same source.
                mMediaPlayer.start();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // mMediaPlayer is non-null here, because the IOException can only come from
            // setDataSource inside the creation branch.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    // MEDIA PLAYER CALLBACKS****************
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Closes the progress dialog opened in playAudio.
        mListener.dismissProgressDialog();
        // With a restored 90000, seekTo(90000) runs and start waits for onSeekComplete; with 0,
        // playback starts immediately.
        if (mPlaybackPosition > 0) {
            mediaPlayer.seekTo(mPlaybackPosition);
        } else {
            mediaPlayer.start();
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
        // Runs after any completed seek. Clearing the position means it is applied only once, and
        // every seek completion starts playback.
        mPlaybackPosition = 0;
        mediaPlayer.start();
    }

    // CLICK LISTENERS **************************************************
    @Override
    public void setShareButtonClickListener(View shareButton, final IMediaObject mediaObject) {
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share text is built from a string resource with the title and share URL,
                // then handed to mListener.shareMessage.
                PlayMediaFragment.this.mListener.shareMessage(getString(R.string.share_sermon_format_string,
                        mediaObject.getTitle(),
                        mediaObject.getShareUrl()));
            }
        });
    }
    
    @Override
    public void setPlayButtonClickListener(final ImageButton pauseButton,
                                            final ImageButton playButton,
                                            final IMediaObject mediaObject) {
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Analytics run first; logPlayAnalytics swallows its own failures, so routing
                // below always proceeds.
                logPlayAnalytics(mediaObject.getUrl(), mediaObject.getTitle(), mediaObject.getDateString());
                // kill the audio player if it is playing
                StreamingState.getInstance().stopPlayer();
                // Clears the user-clicked flag and stops the streaming service too, so no stream
                // keeps playing beside the launched screen.
                StreamingState.getInstance().setUserClicked(false);
                StreamingService.StopStreamService(view.getContext());
                if (mediaObject.getContentType() == KitUtils.MediaContentType.HTML) {
                    if (mediaObject.getVideoPlayerType() == KitUtils.VideoPlayerType.Youtube) {
                        showYoutubeView(mediaObject);
                    } else {
                        showVimeoView(mediaObject);
                    }
                } else {
                    if (mediaObject.getContentType() == KitUtils.MediaContentType.Audio) {
                        // Audio items must be MediaItem instances, or this cast throws
                        // ClassCastException.
                        launchPlayerActivity((MediaItem) mediaObject);
                    } else {
                        playVideo(mediaObject);
                    }
                }
            }
        });
    }

    private void logPlayAnalytics(String url, String title, String dateString) {
        try {
            // Built with instance-initializer blocks of an anonymous HashMap subclass; null values
            // are accepted by HashMap.
            Map metaData = new HashMap(){
                { put(MetaDataTypes.RESOURCE_ID, url); }
                { put(MetaDataTypes.RESOURCE_NAME, title); }
                { put(MetaDataTypes.RESOURCE_DATE, dateString); }};
            AnalyticsEvent.INSTANCE.logWithMetaData(MbaTypes.EventType.SERMON,
                                                    MbaTypes.EventNames.PLAY,
                                                    metaData);

        } catch (Exception e) {
            // Any exception from building or sending the event is only logged.
            Logging.logException(e);
        }
    }

    private void launchPlayerActivity (MediaItem mediaObject) {
        // Passes the app and menu config but, unlike the other launches, not the current module
        // object.
        startActivity(PlayerActivity.getStartIntent(getContext(),
                                                    mConfigProvider.getConfigObject(),
                                                    mConfigProvider.getCurrentMenuObject(),
                                                    mediaObject));
    }
    @Override
    public void setPauseButtonClickListener(final ImageButton pauseButton,
                                            final ImageButton playButton) {
        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pauseAudio();
                // The buttons swap visibility even when nothing was playing, because pauseAudio
                // silently does nothing then.
                playButton.setVisibility(View.VISIBLE);
                pauseButton.setVisibility(View.GONE);
            }
        });
    }
}
