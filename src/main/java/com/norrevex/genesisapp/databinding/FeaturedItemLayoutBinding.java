/*
 * Binds a featured item layout under a LinearLayout root: a banner card and image, play and pause
 * buttons, a text column, and date, type, share and title texts. inflate builds the view tree and
 * passes its root to bind. bind resolves ten child ids in a fixed order and reuses the root as the
 * featuredItemLayout field. It returns a binding only when every view was found, and otherwise
 * throws with the name of the first absent one.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class FeaturedItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bannerCardView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final TextView dateTextView;

  /**
   * This is the same object as the root: bind fills it by a cast, not by an id lookup.
   */
  @NonNull
  public final LinearLayout featuredItemLayout;

  @NonNull
  public final RelativeLayout itemBannerWrapper;

  @NonNull
  public final TextView itemTypeTextView;

  @NonNull
  public final ImageButton pauseImageButton;

  @NonNull
  public final ImageButton playImageButton;

  /**
   * Typed as a TextView, so the layout's view with this id must be a TextView or one of its
   * subclasses.
   */
  @NonNull
  public final TextView shareItemImageButton;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView titleTextView;

  private FeaturedItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bannerCardView, @NonNull ImageView bannerImageView,
      @NonNull TextView dateTextView, @NonNull LinearLayout featuredItemLayout,
      @NonNull RelativeLayout itemBannerWrapper, @NonNull TextView itemTypeTextView,
      @NonNull ImageButton pauseImageButton, @NonNull ImageButton playImageButton,
      @NonNull TextView shareItemImageButton, @NonNull LinearLayout textLayout,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bannerCardView = bannerCardView;
    this.bannerImageView = bannerImageView;
    this.dateTextView = dateTextView;
    this.featuredItemLayout = featuredItemLayout;
    this.itemBannerWrapper = itemBannerWrapper;
    this.itemTypeTextView = itemTypeTextView;
    this.pauseImageButton = pauseImageButton;
    this.playImageButton = playImageButton;
    this.shareItemImageButton = shareItemImageButton;
    this.textLayout = textLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the layout params, while
    // inflate still returns the layout's own root.
    View root = inflater.inflate(R.layout.featured_item_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. Adding the view after inflation
      // keeps root as the view that bind receives.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, and keeps it after the break. For example, if only
    // titleTextView were absent, the nine earlier lookups pass and the message names
    // titleTextView.
    int id;
    missingId: {
      id = R.id.bannerCardView;
      CardView bannerCardView = rootView.findViewById(id);
      if (bannerCardView == null) {
        break missingId;
      }

      id = R.id.bannerImageView;
      ImageView bannerImageView = rootView.findViewById(id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of another type raises ClassCastException before the
      // remaining seven ids are checked.
      LinearLayout featuredItemLayout = (LinearLayout) rootView;

      id = R.id.itemBannerWrapper;
      RelativeLayout itemBannerWrapper = rootView.findViewById(id);
      if (itemBannerWrapper == null) {
        break missingId;
      }

      id = R.id.itemTypeTextView;
      TextView itemTypeTextView = rootView.findViewById(id);
      if (itemTypeTextView == null) {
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

      id = R.id.shareItemImageButton;
      TextView shareItemImageButton = rootView.findViewById(id);
      if (shareItemImageButton == null) {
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

      return new FeaturedItemLayoutBinding((LinearLayout) rootView, bannerCardView, bannerImageView,
          dateTextView, featuredItemLayout, itemBannerWrapper, itemTypeTextView, pauseImageButton,
          playImageButton, shareItemImageButton, textLayout, titleTextView);
    }
    // getResourceName maps the stored integer back to its package-qualified name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
