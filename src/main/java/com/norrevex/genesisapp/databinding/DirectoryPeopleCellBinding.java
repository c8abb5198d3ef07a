/*
 * Binds the directory_people_cell layout: a RelativeLayout row, also exposed as parent, holding a
 * round person image, a name label and two chevron images. inflate creates the tree and bind
 * resolves the four children in order. bind returns a binding or throws with the resource name of
 * the first missing view.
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

public final class DirectoryPeopleCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chevronImageView;

  @NonNull
  public final ImageView chevronImageViewDark;

  /**
   * The same object as rootView; bind assigns the cast root rather than searching for it. It is
   * unrelated to the ViewGroup parameter named parent in inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final CircleImageView personIcon;

  @NonNull
  public final TextView personName;

  private DirectoryPeopleCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chevronImageView, @NonNull ImageView chevronImageViewDark,
      @NonNull RelativeLayout parent, @NonNull CircleImageView personIcon,
      @NonNull TextView personName) {
    this.rootView = rootView;
    this.chevronImageView = chevronImageView;
    this.chevronImageViewDark = chevronImageViewDark;
    this.parent = parent;
    this.personIcon = personIcon;
    this.personName = personName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryPeopleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Here parent is the container parameter, not the field of the same name; it supplies layout
   * parameters, and when attachToParent is true it must be non-null so the root can be added.
   */
  @NonNull
  public static DirectoryPeopleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.directory_people_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryPeopleCellBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // With both chevrons missing, the error names chevron_image_view, because it is checked
      // first.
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

      // The cast runs after the two chevron lookups, so a missing chevron is reported before a
      // non-RelativeLayout root raises ClassCastException, while a missing person icon or name is
      // not reached.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.personIcon;
      CircleImageView personIcon = rootView.findViewById(id);
      if (personIcon == null) {
        break missingId;
      }

      // personName comes from the com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R
      // class, while personIcon uses the app's R.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.personName;
      TextView personName = rootView.findViewById(id);
      if (personName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; parent and the first argument are the same
      // view.
      return new DirectoryPeopleCellBinding((RelativeLayout) rootView, chevronImageView,
          chevronImageViewDark, parent, personIcon, personName);
    }
    // Converts the failing integer ID into its package:id/name string for the message, for example
    // ending in id/personIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
