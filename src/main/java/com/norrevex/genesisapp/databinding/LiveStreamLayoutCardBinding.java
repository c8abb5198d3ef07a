/*
 * Binds the views of the live_stream_layout_card layout. These are a switch and its label text, a
 * card, a live indicator image, mute and volume buttons, and an ExoPlayer view. inflate builds the
 * layout from its resource and passes the root to bind, which looks up all seven children in order
 * and fails fast on the first one that is absent. Callers keep the returned object and reach the
 * widgets through its public final fields, which never change after construction. getRoot gives
 * the LinearLayout to place on screen.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.norrevex.genesisapp.R;

public final class LiveStreamLayoutCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch audioSwitch;

  @NonNull
  public final CardView bannerCardView;

  @NonNull
  public final ImageView liveText;

  @NonNull
  public final ImageButton muteIcon;

  /**
   * Player view from ExoPlayer's UI library. This class only holds the reference and never sets a
   * player on it.
   */
  @NonNull
  public final SimpleExoPlayerView player;

  @NonNull
  public final TextView switchText;

  @NonNull
  public final ImageButton volumeIcon;

  private LiveStreamLayoutCardBinding(@NonNull LinearLayout rootView,
      @NonNull Switch audioSwitch, @NonNull CardView bannerCardView,
      @NonNull ImageView liveText, @NonNull ImageButton muteIcon,
      @NonNull SimpleExoPlayerView player, @NonNull TextView switchText,
      @NonNull ImageButton volumeIcon) {
    this.rootView = rootView;
    this.audioSwitch = audioSwitch;
    this.bannerCardView = bannerCardView;
    this.liveText = liveText;
    this.muteIcon = muteIcon;
    this.player = player;
    this.switchText = switchText;
    this.volumeIcon = volumeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamLayoutCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamLayoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_stream_layout_card, parent, false);
    // When attachToParent is true a parent is required, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamLayoutCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow field order. When several views are absent, the error names the first one
      // in this sequence, audio_switch.
      id = R.id.audio_switch;
      Switch audioSwitch = rootView.findViewById(id);
      if (audioSwitch == null) {
        break missingId;
      }

      id = R.id.bannerCardView;
      CardView bannerCardView = rootView.findViewById(id);
      if (bannerCardView == null) {
        break missingId;
      }

      id = R.id.live_text;
      ImageView liveText = rootView.findViewById(id);
      if (liveText == null) {
        break missingId;
      }

      id = R.id.mute_icon;
      ImageButton muteIcon = rootView.findViewById(id);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.player;
      SimpleExoPlayerView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.switch_text;
      TextView switchText = rootView.findViewById(id);
      if (switchText == null) {
        break missingId;
      }

      id = R.id.volume_icon;
      ImageButton volumeIcon = rootView.findViewById(id);
      if (volumeIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. A wrong root type
      // therefore shows up here as a ClassCastException, not as a missing-view error.
      return new LiveStreamLayoutCardBinding((LinearLayout) rootView, audioSwitch, bannerCardView,
          liveText, muteIcon, player, switchText, volumeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
