/*
 * Binds a row layout for one family member under a LinearLayout root, with two chevron images, a
 * round person icon, and name and relationship texts. The inflate overloads inflate the layout and
 * hand the root to bind. bind checks each required id and builds the binding only when all of them
 * are present, otherwise it throws with the first missing id's name.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FamilyMemberViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chevronImageView;

  @NonNull
  public final ImageView chevronImageViewDark;

  @NonNull
  public final TextView name;

  /**
   * This is not a separate child: bind stores the root itself here, so this field and getRoot are
   * one object. It has no link to the parent argument of inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final CircleImageView personIcon;

  @NonNull
  public final TextView relationship;

  private FamilyMemberViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chevronImageView, @NonNull ImageView chevronImageViewDark,
      @NonNull TextView name, @NonNull LinearLayout parent, @NonNull CircleImageView personIcon,
      @NonNull TextView relationship) {
    this.rootView = rootView;
    this.chevronImageView = chevronImageView;
    this.chevronImageViewDark = chevronImageViewDark;
    this.name = name;
    this.parent = parent;
    this.personIcon = personIcon;
    this.relationship = relationship;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMemberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only contributes layout params and the returned view is the
    // row's own root.
    View root = inflater.inflate(R.layout.family_member_view, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, and it needs a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMemberViewBinding bind(@NonNull View rootView) {
    // When the block breaks, this still holds the id of the failed lookup, so the exception names
    // that view.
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

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast runs between lookups. A root that is not a LinearLayout throws ClassCastException
      // before personIcon and relationship are even checked.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.personIcon;
      CircleImageView personIcon = rootView.findViewById(id);
      if (personIcon == null) {
        break missingId;
      }

      id = R.id.relationship;
      TextView relationship = rootView.findViewById(id);
      if (relationship == null) {
        break missingId;
      }

      return new FamilyMemberViewBinding((LinearLayout) rootView, chevronImageView,
          chevronImageViewDark, name, parent, personIcon, relationship);
    }
    // Reached only after a break, so no binding is returned when any required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
