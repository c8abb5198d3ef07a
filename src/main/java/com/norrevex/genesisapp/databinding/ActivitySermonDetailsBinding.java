/*
 * Gives typed access to the views of the activity_sermon_details layout: a CoordinatorLayout root
 * holding a banner image, title, date and description text, and play, pause and share buttons. The
 * inflate overloads create the tree and then call bind. bind looks up nine children by id in
 * declaration order and passes them, with the root, to the private constructor. All fields are
 * final and filled in one constructor call, so a binding either has every view or is never
 * created.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class ActivitySermonDetailsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; sermonDetailsCoordinatorLayout points at the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageButton pauseImageButton;

  @NonNull
  public final ImageButton playImageButton;

  @NonNull
  public final CoordinatorLayout sermonDetailsCoordinatorLayout;

  @NonNull
  public final ImageButton shareItemImageButton;

  @NonNull
  public final TextView sinceDateTextView;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView titleTextView;

  private ActivitySermonDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView bannerImageView, @NonNull LinearLayout descriptionLayout,
      @NonNull TextView descriptionTextView, @NonNull ImageButton pauseImageButton,
      @NonNull ImageButton playImageButton,
      @NonNull CoordinatorLayout sermonDetailsCoordinatorLayout,
      @NonNull ImageButton shareItemImageButton, @NonNull TextView sinceDateTextView,
      @NonNull LinearLayout textLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.descriptionLayout = descriptionLayout;
    this.descriptionTextView = descriptionTextView;
    this.pauseImageButton = pauseImageButton;
    this.playImageButton = playImageButton;
    this.sermonDetailsCoordinatorLayout = sermonDetailsCoordinatorLayout;
    this.shareItemImageButton = shareItemImageButton;
    this.sinceDateTextView = sinceDateTextView;
    this.textLayout = textLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySermonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySermonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // for that parent without adding it. With a null parent the root gets no parent-derived
    // params.
    View root = inflater.inflate(R.layout.activity_sermon_details, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySermonDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches the root and its descendants. The first null result breaks out with
      // id left on that view's id, so later views are never searched.
      id = R.id.bannerImageView;
      ImageView bannerImageView = rootView.findViewById(id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = rootView.findViewById(id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.pauseImageButton;
      ImageButton pauseImageButton = rootView.findViewById(id);
      if (pauseImageButton == null) {
        break missingId;
      }

      id = R.id.playImageButton;
      ImageButton playImageButton = rootView.findViewById(id);
      if (playImageButton == null) {
        break missingId;
      }

      // The root itself serves as sermonDetailsCoordinatorLayout. A root of any other type fails
      // this cast with ClassCastException instead of reaching the missing-view message.
      CoordinatorLayout sermonDetailsCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.shareItemImageButton;
      ImageButton shareItemImageButton = rootView.findViewById(id);
      if (shareItemImageButton == null) {
        break missingId;
      }

      id = R.id.sinceDateTextView;
      TextView sinceDateTextView = rootView.findViewById(id);
      if (sinceDateTextView == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = rootView.findViewById(id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // All nine children were found; both the rootView argument and
      // sermonDetailsCoordinatorLayout are the same root view.
      return new ActivitySermonDetailsBinding((CoordinatorLayout) rootView, bannerImageView,
          descriptionLayout, descriptionTextView, pauseImageButton, playImageButton,
          sermonDetailsCoordinatorLayout, shareItemImageButton, sinceDateTextView, textLayout,
          titleTextView);
    }
    // If playImageButton is absent, the pause button was found first, id equals
    // R.id.playImageButton, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
