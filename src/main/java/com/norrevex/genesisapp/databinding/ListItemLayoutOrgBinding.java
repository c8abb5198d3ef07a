/*
 * Holds typed references to the views of the list_item_layout_org layout, so callers look each
 * view up once instead of on every use. Either inflate overload builds the layout and passes the
 * new root to bind. bind finds each child by id in a fixed order and hands them all to the private
 * constructor. A missing child stops the lookup with a NullPointerException that names its id. The
 * root is stored twice, as rootView for getRoot and as listItemLayout, so both fields refer to the
 * same RelativeLayout.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemLayoutOrgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView churchAddress;

  @NonNull
  public final TextView churchDescription;

  @NonNull
  public final CircleImageView churchImage;

  @NonNull
  public final TextView churchMore;

  @NonNull
  public final TextView churchName;

  @NonNull
  public final LinearLayout itemBannerWrapper;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child
   * with this id.
   */
  @NonNull
  public final RelativeLayout listItemLayout;

  private ListItemLayoutOrgBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView churchAddress, @NonNull TextView churchDescription,
      @NonNull CircleImageView churchImage, @NonNull TextView churchMore,
      @NonNull TextView churchName, @NonNull LinearLayout itemBannerWrapper,
      @NonNull RelativeLayout listItemLayout) {
    this.rootView = rootView;
    this.churchAddress = churchAddress;
    this.churchDescription = churchDescription;
    this.churchImage = churchImage;
    this.churchMore = churchMore;
    this.churchName = churchName;
    this.itemBannerWrapper = itemBannerWrapper;
    this.listItemLayout = listItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLayoutOrgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLayoutOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means a given parent only supplies layout parameters and is not attached to
    // here. Attaching happens once, below, and only when asked. The view passed to bind is then
    // always the layout root, never the parent.
    View root = inflater.inflate(R.layout.list_item_layout_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLayoutOrgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.churchAddress;
      TextView churchAddress = rootView.findViewById(id);
      if (churchAddress == null) {
        break missingId;
      }

      id = R.id.churchDescription;
      TextView churchDescription = rootView.findViewById(id);
      if (churchDescription == null) {
        break missingId;
      }

      // This id and churchName's come from a different package's R class than the other ids.
      // findViewById compares only the integer, so each value must equal the id these views carry
      // in the inflated layout.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.churchImage;
      CircleImageView churchImage = rootView.findViewById(id);
      if (churchImage == null) {
        break missingId;
      }

      id = R.id.churchMore;
      TextView churchMore = rootView.findViewById(id);
      if (churchMore == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.churchName;
      TextView churchName = rootView.findViewById(id);
      if (churchName == null) {
        break missingId;
      }

      id = R.id.itemBannerWrapper;
      LinearLayout itemBannerWrapper = rootView.findViewById(id);
      if (itemBannerWrapper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout. It
      // runs only after all six children have been found.
      RelativeLayout listItemLayout = (RelativeLayout) rootView;

      return new ListItemLayoutOrgBinding((RelativeLayout) rootView, churchAddress,
          churchDescription, churchImage, churchMore, churchName, itemBannerWrapper,
          listItemLayout);
    }
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
