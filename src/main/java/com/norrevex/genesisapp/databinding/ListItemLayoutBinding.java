/*
 * Gives typed access to the views of list_item_layout: a banner card holding an image, and a text
 * area with a title and a date. Both inflate overloads inflate the layout and call bind. bind
 * finds every child by id in order, treats the RelativeLayout root as listItemLayout, and throws
 * on the first child that is absent. Only after all lookups succeed does the private constructor
 * store the references.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class ListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView bannerCardView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final LinearLayout itemBannerWrapper;

  /**
   * The same object as the root; bind casts it instead of looking it up.
   */
  @NonNull
  public final RelativeLayout listItemLayout;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final TextView titleTextView;

  private ListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView bannerCardView, @NonNull ImageView bannerImageView,
      @NonNull TextView dateTextView, @NonNull LinearLayout itemBannerWrapper,
      @NonNull RelativeLayout listItemLayout, @NonNull RelativeLayout textLayout,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bannerCardView = bannerCardView;
    this.bannerImageView = bannerImageView;
    this.dateTextView = dateTextView;
    this.itemBannerWrapper = itemBannerWrapper;
    this.listItemLayout = listItemLayout;
    this.textLayout = textLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation. Attaching happens next,
    // once, and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it identifies the view that was not found.
    int id;
    // Breaking out of this block skips the return and reaches the throw, so a partly found layout
    // never produces a binding.
    missingId: {
      id = R.id.bannerCardView;
      CardView bannerCardView = rootView.findViewById(R.id.bannerCardView);
      if (bannerCardView == null) {
        break missingId;
      }

      id = R.id.bannerImageView;
      ImageView bannerImageView = rootView.findViewById(R.id.bannerImageView);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = rootView.findViewById(R.id.dateTextView);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.itemBannerWrapper;
      LinearLayout itemBannerWrapper = rootView.findViewById(R.id.itemBannerWrapper);
      if (itemBannerWrapper == null) {
        break missingId;
      }

      // This step has no lookup, so id still holds R.id.itemBannerWrapper until textLayout's
      // lookup replaces it.
      RelativeLayout listItemLayout = (RelativeLayout) rootView;

      id = R.id.textLayout;
      RelativeLayout textLayout = rootView.findViewById(R.id.textLayout);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      return new ListItemLayoutBinding((RelativeLayout) rootView, bannerCardView, bannerImageView,
          dateTextView, itemBannerWrapper, listItemLayout, textLayout, titleTextView);
    }
    // For example, if textLayout is missing, id is R.id.textLayout at the break, and its resource
    // name completes "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
