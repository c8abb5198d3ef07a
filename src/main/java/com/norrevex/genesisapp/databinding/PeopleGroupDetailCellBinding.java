/*
 * Binds the views of the people_group_detail_cell layout, whose root must be a RelativeLayout, to
 * typed fields. inflate builds the tree and passes it to bind. bind finds each child by id in
 * order and throws naming the first one missing; otherwise it passes all the views to the private
 * constructor.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

// ViewBinding generated code for the people_group_detail_cell.xml layout
public final class PeopleGroupDetailCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chevronImageView;

  @NonNull
  public final ImageView chevronImageViewDark;

  /**
   * Same object as rootView; bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final CircleImageView personIcon;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView personRole;

  private PeopleGroupDetailCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chevronImageView, @NonNull ImageView chevronImageViewDark,
      @NonNull RelativeLayout parent, @NonNull CircleImageView personIcon,
      @NonNull TextView personName, @NonNull TextView personRole) {
    this.rootView = rootView;
    this.chevronImageView = chevronImageView;
    this.chevronImageViewDark = chevronImageViewDark;
    this.parent = parent;
    this.personIcon = personIcon;
    this.personName = personName;
    this.personRole = personRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleGroupDetailCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params. The view is added to it by hand when attachToParent
   * is true, so true requires a non-null parent.
   */
  @NonNull
  public static PeopleGroupDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.people_group_detail_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleGroupDetailCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chevron_image_view;
      ImageView chevronImageView = rootView.findViewById(id);
      if (chevronImageView == null) {
        break missingId;
      }

      id = R.id.chevron_image_view_dark;
      ImageView chevronImageViewDark = rootView.findViewById(id);
      if (chevronImageViewDark == null) {
        break missingId;
      }

      // Taken by casting the root, so it needs no null check. A root of another type throws
      // ClassCastException here, before personIcon is looked up.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.personIcon;
      CircleImageView personIcon = rootView.findViewById(id);
      if (personIcon == null) {
        break missingId;
      }

      // personName's id lives in the library module's R class
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.personName;
      // Found and checked the same way as the other children even though its id comes from another
      // R class. If the view is absent, the error names that id.
      TextView personName = rootView.findViewById(id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.personRole;
      TextView personRole = rootView.findViewById(id);
      if (personRole == null) {
        break missingId;
      }

      return new PeopleGroupDetailCellBinding((RelativeLayout) rootView, chevronImageView,
          chevronImageViewDark, parent, personIcon, personName, personRole);
    }
    // id still holds the failed lookup's id, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
