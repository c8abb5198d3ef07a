/*
 * Binds the views of a playback control layout whose root is a LinearLayout, and exposes the two
 * time texts, the seek bar and the transport buttons as final fields. Callers either inflate the
 * layout with one of the two inflate methods, which both end in bind, or pass an already inflated
 * root straight to bind. bind looks up each required child by id and builds the instance only when
 * every lookup succeeds. A constructed binding therefore never holds a null view.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.norrevex.genesisapp.R;

public final class ExoPlaybackControlViewCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRepeatToggle;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final ImageButton exoShuffle;

  /**
   * This is not a child lookup: bind casts the root itself into this field, so this field and
   * getRoot return one object.
   */
  @NonNull
  public final LinearLayout ministryonePlaybackControlContainer;

  private ExoPlaybackControlViewCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageButton exoFfwd, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton exoRepeatToggle, @NonNull ImageButton exoRew,
      @NonNull ImageButton exoShuffle, @NonNull LinearLayout ministryonePlaybackControlContainer) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRepeatToggle = exoRepeatToggle;
    this.exoRew = exoRew;
    this.exoShuffle = exoShuffle;
    this.ministryonePlaybackControlContainer = ministryonePlaybackControlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControlViewCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent only supplies layout params here, and
    // the layout's own root, not the parent, is what inflate returns and bind receives.
    View root = inflater.inflate(R.layout.exo_playback_control_view_custom, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent fails at addView,
    // so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControlViewCustomBinding bind(@NonNull View rootView) {
    // Holds the id being searched. When a lookup fails, the labeled block is left with id still
    // set to that view, so the message names the first missing view in lookup order.
    int id;
    missingId: {
      id = R.id.exo_duration;
      // findViewById checks the root itself and then searches its descendants, returning the first
      // view whose id matches.
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = rootView.findViewById(id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_repeat_toggle;
      ImageButton exoRepeatToggle = rootView.findViewById(id);
      if (exoRepeatToggle == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = rootView.findViewById(id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.exo_shuffle;
      ImageButton exoShuffle = rootView.findViewById(id);
      if (exoShuffle == null) {
        break missingId;
      }

      // The cast runs only after all nine child ids were found. If the root is some other type, it
      // throws ClassCastException here instead of the missing-view error.
      LinearLayout ministryonePlaybackControlContainer = (LinearLayout) rootView;

      return new ExoPlaybackControlViewCustomBinding((LinearLayout) rootView, exoDuration, exoFfwd,
          exoPause, exoPlay, exoPosition, exoProgress, exoRepeatToggle, exoRew, exoShuffle,
          ministryonePlaybackControlContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name, so an absent exo_rew yields a message ending in that resource's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
