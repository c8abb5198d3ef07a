/*
 * Binds media items into one of three row shapes: a plain row, a featured card or a live stream,
 * and records which one in `type`. Stream binding creates an ExoPlayer and hands it to the shared
 * `StreamingState` singleton. It wires the two sound buttons and the audio-only switch to flags
 * kept in that state, so the sound choice and audio-only mode last across rebinds. The holder
 * listens to its own player. When a source error comes from falling behind the live window, it
 * builds a new player, which replaces the old one both in `StreamingState` and in the `player`
 * field. Row and featured binding set title and date, then call a base-class helper for a card
 * with or without an image.
 */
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
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.analytics.AnalyticsEvent;
import com.norrevex.genesisapp.analytics.MbaTypes;
import com.norrevex.genesisapp.helpers.KitUtils;
import com.norrevex.genesisapp.interfaces.IAppearanceProvider;
import com.norrevex.genesisapp.models.IMediaObject;
import com.norrevex.genesisapp.sermons.MyMediaRecyclerViewAdapter;
import com.norrevex.genesisapp.streaming.StreamingState;

/**
 * <p>
 * Concrete view holder for media objects
 * </p>
 *
 */
public class MediaHolder extends GenesisViewHolder implements Player.EventListener
{
	// Enum to represent the type of media view
	public MyMediaRecyclerViewAdapter.ViewType type;

	// The stream row's current player; recovery replaces it, so the sound buttons read it here.
	private SimpleExoPlayer player;

	/**
	 * Only featured holders change styling here: the type label takes the accent color and the
	 * share control is restyled.
	 */
	public MediaHolder(final View view, IAppearanceProvider appearanceProvider, boolean isFeatured)
	{
		super(view, appearanceProvider);

		if (isFeatured) {
			// override the text color
			mTypeTextView.setTextColor(appearanceProvider.getColorAccent());

			// The share control is either a `TextView` or an `ImageButton` depending on the
			// layout, and its tag string decides which cast is used.
			if (mShareImageButton.getTag().equals("TextView")) {
				((TextView)mShareImageButton).setTextColor(appearanceProvider.getColorAction());
			} else {
				ImageButton ib = (ImageButton)mShareImageButton;
				// The light view style gets the plain share icon; every other style gets the white
				// one.
				if (appearanceProvider.getViewStyle() == KitUtils.ViewStyle.Light) {
					ib.setImageResource(R.drawable.icon_share_sm);
				} else {
					ib.setImageResource(R.drawable.icon_share_sm_white);
				}
			}

		}
	}

	public void bindStream(){
		type = MyMediaRecyclerViewAdapter.ViewType.Stream;
		initPlayer();
		StreamingState.getInstance().setUserClicked(StreamingState.getInstance().isUserClicked());

		// Exactly one sound button shows at a time. `unmuteAudio` shows while the user-clicked
		// flag is true (sound on), and pressing it mutes the player and clears the flag.
		// `muteAudio` shows while the flag is false, and pressing it logs a live-stream play
		// event, sets volume 1 and sets the flag.
		unmuteAudio.setVisibility(StreamingState.getInstance().isUserClicked() ? View.VISIBLE:View.GONE);
		unmuteAudio.setOnClickListener(view -> {
			unmuteAudio.setVisibility(View.GONE);
			muteAudio.setVisibility(View.VISIBLE);
			StreamingState.getInstance().setUserClicked(false);
			player.setVolume(0);
		});

		muteAudio.setVisibility(!StreamingState.getInstance().isUserClicked() ? View.VISIBLE:View.GONE);
		muteAudio.setOnClickListener(view -> {
			AnalyticsEvent.INSTANCE.log(MbaTypes.EventType.LIVE_STREAM, MbaTypes.EventNames.PLAY);
			muteAudio.setVisibility(View.GONE);
			unmuteAudio.setVisibility(View.VISIBLE);
			StreamingState.getInstance().setUserClicked(true);
			player.setVolume(1);
		});

		// The built-in controller is hidden and turned off, so the two buttons and the switch are
		// the only playback controls in the row.
		playerView.hideController();
		playerView.setUseController(false);

		// The switch starts at the saved audio-only mode.
		audioSwitch.setChecked(StreamingState.getInstance().isAudioOnly());
		audioSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
			// A mode change is played and saved only when the matching URL is known; otherwise the
			// switch moves but the saved mode stays as it was.
			if (isChecked) {
				if (StreamingState.getInstance().getAudioUrl() != null) {
					StreamingState.getInstance().playAudioOnly();
					StreamingState.getInstance().setAudioOnly(true);
				}
			}
			else {
				if (StreamingState.getInstance().getVideoUrl() != null) {
					StreamingState.getInstance().playVideoAndAudio();
					StreamingState.getInstance().setAudioOnly(false);
				}
			}
		});
	}

	/**
	 * Creates a player on the player view's context and listens to it for errors. It registers the
	 * player with `StreamingState`, attaches it to the view and starts it. The source follows the
	 * saved audio-only mode, and the volume is 1 if the user turned sound on and 0 otherwise, so a
	 * stream starts silent by default.
	 */
	private SimpleExoPlayer initPlayer(){
		player = ExoPlayerFactory.newSimpleInstance(playerView.getContext());
		player.addListener(this);

		// The previous player is stopped and released before the new one is registered, so two
		// streams do not play at once.
		StreamingState.getInstance().replacePlayer(player);

		playerView.setPlayer(player);
		player.setPlayWhenReady(true);
		if (StreamingState.getInstance().isAudioOnly()) {
			StreamingState.getInstance().playAudioOnly();
		}
		else {
			StreamingState.getInstance().playVideoAndAudio();
		}

		player.setVolume(StreamingState.getInstance().isUserClicked() ? 1f : 0f);
		return player;
	}

	/**
	 * Only source-type errors qualify. The whole cause chain is walked, so a
	 * `BehindLiveWindowException` wrapped inside another exception still returns true.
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
	 * Errors other than falling behind the live window are only logged; for those, no new player
	 * is made.
	 */
	@Override
	public void onPlayerError(ExoPlaybackException error) {
		Log.e("Exo Player Error", error.getMessage(), error);
		if (isBehindLiveWindow(error)) {
			initPlayer();
		}
	}

	/**
	 * Bind media row view
	 *
	 * @param media media object
	 * @param c context
	 */
	public void bind(IMediaObject media, Context c)
	{
		// Records that this holder now shows a plain row, replacing any earlier `Stream` or
		// `Featured` value.
		type = MyMediaRecyclerViewAdapter.ViewType.Row;

		mTitleTextView.setText(media.getTitle());
		mDateTextView.setText(media.getSinceDateString());

		if (media.hasImage()) {
			setupCardWithImage(media.getImageUrl(), c);
		}
		else {
			setupCardWithoutImage(false);
		}
	}

	/**
	 * Bind media featured view
	 *
	 * @param media media object
	 * @param c context
	 */
	public void bindFeatured(IMediaObject media, String typeText, Context c)
	{
		// Same as a plain row, but it also sets the type label and passes true to the imageless
		// card setup.
		type = MyMediaRecyclerViewAdapter.ViewType.Featured;

		mTypeTextView.setText(typeText);
		mTitleTextView.setText(media.getTitle());
		mDateTextView.setText(media.getSinceDateString());

		if (media.hasImage()) {
			setupCardWithImage(media.getImageUrl(), c);
		}
		else {
			setupCardWithoutImage(true);
		}
	}
}
