/*
 * Binds a card variant of the featured item layout under a LinearLayout root: a banner card and
 * image, play and pause buttons, and date, details, type, share and title texts. The inflate
 * overloads produce the view tree and defer to bind. bind looks up ten ids and constructs the
 * binding only when all of them resolve. Unlike FeaturedItemLayoutBinding, it has no public field
 * that aliases the root, so the root is reached only through getRoot.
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

public final class FeaturedItemLayoutCardBinding implements ViewBinding {
  /**
   * Set by casting the view passed to bind, so it is the layout root itself, not a looked-up
   * child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bannerCardView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView details;

  @NonNull
  public final RelativeLayout itemBannerWrapper;

  @NonNull
  public final TextView itemTypeTextView;

  @NonNull
  public final ImageButton pauseImageButton;

  @NonNull
  public final ImageButton playImageButton;

  /**
   * Bound as a TextView. The layout's view with this id has to be a TextView or a subclass, or the
   * assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final TextView shareItemImageButton;

  @NonNull
  public final TextView titleTextView;

  private FeaturedItemLayoutCardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bannerCardView, @NonNull ImageView bannerImageView,
      @NonNull TextView dateTextView, @NonNull TextView details,
      @NonNull RelativeLayout itemBannerWrapper, @NonNull TextView itemTypeTextView,
      @NonNull ImageButton pauseImageButton, @NonNull ImageButton playImageButton,
      @NonNull TextView shareItemImageButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bannerCardView = bannerCardView;
    this.bannerImageView = bannerImageView;
    this.dateTextView = dateTextView;
    this.details = details;
    this.itemBannerWrapper = itemBannerWrapper;
    this.itemTypeTextView = itemTypeTextView;
    this.pauseImageButton = pauseImageButton;
    this.playImageButton = playImageButton;
    this.shareItemImageButton = shareItemImageButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedItemLayoutCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedItemLayoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the return value is the card's root. The parent, if one is
    // given, only provides layout params.
    View root = inflater.inflate(R.layout.featured_item_layout_card, parent, false);
    if (attachToParent) {
      // Attaches by hand. With attachToParent true, a null parent fails at this call, so callers
      // must pass a container whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedItemLayoutCardBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the view that was missing.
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

      // details is checked fourth. A layout missing both details and titleTextView reports
      // details, because lookups stop at the first gap.
      id = R.id.details;
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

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

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast happens only here, after all ten lookups pass. A root that is not a
      // LinearLayout then throws ClassCastException instead of the missing-view error.
      return new FeaturedItemLayoutCardBinding((LinearLayout) rootView, bannerCardView,
          bannerImageView, dateTextView, details, itemBannerWrapper, itemTypeTextView,
          pauseImageButton, playImageButton, shareItemImageButton, titleTextView);
    }
    // Reached only by a break. The resource name of the stored id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
