package com.norrevex.genesisapp.view_holders;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.norrevex.fmskit.models.PreviewForm;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.analytics.AnalyticsEvent;
import com.norrevex.genesisapp.analytics.MbaTypes;
import com.norrevex.genesisapp.discover.MyDiscoverRecyclerViewAdapter;
import com.norrevex.genesisapp.helpers.KitUtils;
import com.norrevex.genesisapp.helpers.TextUtils;
import com.norrevex.genesisapp.interfaces.IAppearanceProvider;
import com.norrevex.genesisapp.models.MediaItem;
import com.norrevex.genesisapp.streaming.StreamingState;

/**
 * Holder for discover rows, featured items and the live stream card. It listens to the player it
 * creates so it can recover when playback falls behind the live window.
 */
public class DiscoverHolder extends GenesisViewHolder implements Player.EventListener {

    public MyDiscoverRecyclerViewAdapter.ViewType type;

    /** The stream card's current player; recovery replaces it, so the sound buttons read it here. */
    private SimpleExoPlayer player;

    /**
     * The share view is either a TextView or an ImageButton, told apart by its tag. It must carry
     * a tag, because getTag() returning null would throw here.
     */
    public DiscoverHolder(View view, IAppearanceProvider appearance) {
        super(view, appearance);

        TextView detailTextView = view.findViewById(R.id.details);
        if(detailTextView != null)
            detailTextView.setTextColor(appearance.getColorAction());

        if (mTypeTextView != null)
            mTypeTextView.setTextColor(appearance.getColorAccent());

        if (mShareImageButton != null) {
            if(mShareImageButton.getTag().equals("TextView")){
                ((TextView)mShareImageButton).setTextColor(appearance.getColorAction());

            }
            else{
                ImageButton imageButton = (ImageButton)mShareImageButton;
                if(appearance.getViewStyle() == KitUtils.ViewStyle.Light)
                    imageButton.setImageResource(R.drawable.icon_share_sm);
                else
                    imageButton.setImageResource(R.drawable.icon_share_sm_white);
            }
        }
    }
    /**
     * Every bind creates a new player and stops and releases the previously shared one, so only
     * one stream plays at a time.
     */
    public void bindStream() {
        this.type = MyDiscoverRecyclerViewAdapter.ViewType.Stream;

        //Set up the main stream Video Player view
        initPlayer();


        //Sets the state for the "Muted" icons
        StreamingState.getInstance().setUserClicked(StreamingState.getInstance().isUserClicked());

        // userClicked true means the user has turned sound on. The unmute icon is shown in that
        // state, and tapping it mutes again.
        unmuteAudio.setVisibility(StreamingState.getInstance().isUserClicked() ? View.VISIBLE : View.GONE);
        unmuteAudio.setOnClickListener(v -> {
            unmuteAudio.setVisibility(View.GONE);
            muteAudio.setVisibility(View.VISIBLE);
            //Previous value stored in isUserClicked Variable that tracks the states for audio icons
            StreamingState.getInstance().setUserClicked(false);
            player.setVolume(0);
        });

        //For toggle between muting/unmuting audio and displaying the "unmuted" version
        muteAudio.setVisibility(!StreamingState.getInstance().isUserClicked() ? View.VISIBLE : View.GONE);
        muteAudio.setOnClickListener(v -> {
            // The play event is logged when the user turns the stream's sound on, not when video
            // starts.
            AnalyticsEvent.INSTANCE.log(MbaTypes.EventType.LIVE_STREAM, MbaTypes.EventNames.PLAY);
            muteAudio.setVisibility(View.GONE);
            unmuteAudio.setVisibility(View.VISIBLE);
            //Previous value stored in isUserClicked Variable that tracks the states for audio icons
            StreamingState.getInstance().setUserClicked(true);
            player.setVolume(1);
        });

        //Sets up the toggle for transitioning between audio and video media on the stream
        playerView.hideController();
        // The built-in controller is off. Only the mute icons and the audio switch control the
        // stream.
        playerView.setUseController(false);
        // Set before this bind's listener is attached, so restoring the saved mode does not
        // re-prepare the stream through it.
        audioSwitch.setChecked(StreamingState.getInstance().isAudioOnly());
        audioSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            // The audio-only flag changes only when a URL exists to play. Otherwise the previous
            // mode stays stored.
            if (isChecked) {
                if (StreamingState.getInstance().getAudioUrl() != null) {
                    StreamingState.getInstance().playAudioOnly();
                    StreamingState.getInstance().setAudioOnly(true);

                }
            } else {
                if (StreamingState.getInstance().getVideoUrl() != null) {
                    StreamingState.getInstance().playVideoAndAudio();
                    StreamingState.getInstance().setAudioOnly(false);

                }
            }

        });

    }


    /**
     * Order matters here. The old shared player is stopped and released before the new one
     * replaces it.
     * playWhenReady is set before preparing so the stream starts as soon as it buffers.
     */
    private SimpleExoPlayer initPlayer() {
        player = ExoPlayerFactory.newSimpleInstance(playerView.getContext());
        player.addListener(this);

        //stop any other players that may be going
        StreamingState.getInstance().replacePlayer(player);

        playerView.setPlayer(player);
        player.setPlayWhenReady(true);

        // StreamingState prepares the player that was just stored, using the remembered audio or
        // video mode.
        if(StreamingState.getInstance().isAudioOnly()){
            StreamingState.getInstance().playAudioOnly();
        } else {
            StreamingState.getInstance().playVideoAndAudio();
        }

        //Mute the audio unless the user has unmuted it
        player.setVolume(StreamingState.getInstance().isUserClicked() ? 1 : 0);
        return player;
    }

    /**
     * Only source errors qualify. The cause chain is walked because BehindLiveWindowException can
     * arrive wrapped in other exceptions.
     */
    private static boolean isBehindLiveWindow(ExoPlaybackException e) {
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }
        Throwable cause = e.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    /**
     * Other errors are only logged. Falling behind the live window is recovered by building a new
     * player, which stops and releases the failed one.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Log.e("Exo Player Error", error.getMessage(), error);
        if (isBehindLiveWindow(error)) {
            initPlayer();
        }
    }

    /**
     * Regular event row. With no image URL, the banner area is hidden and the text is indented
     * instead.
     */
    public void bind(PreviewForm publicEvent, String moduleName, Context context) {
        this.type = MyDiscoverRecyclerViewAdapter.ViewType.Row;

        mTypeTextView.setText(moduleName);
        mTitleTextView.setText(publicEvent.getName());
        mDateTextView.setText(publicEvent.getEventDateString());

        if (!TextUtils.isNullOrEmpty(publicEvent.getImageUrl())) {
            setupCardWithImage(publicEvent.getImageUrl(), context);
        } else {
            setupCardWithoutImage(false);
        }
    }

    /**
     * Featured sermon row. With no image, it keeps the banner and shows the placeholder.
     */
    public void bindFeatured(MediaItem mediaItem, String featureName, Context context) {
        this.type = MyDiscoverRecyclerViewAdapter.ViewType.Featured;
        mTypeTextView.setText(featureName);
        mTitleTextView.setText(mediaItem.getTitle());
        mDateTextView.setText(R.string.latest_sermon);

        if (mediaItem.hasImage()) {
            setupCardWithImage(mediaItem.getImageUrl(), context);
        }
        else {
            setupCardWithoutImage(true);
        }
    }
}
