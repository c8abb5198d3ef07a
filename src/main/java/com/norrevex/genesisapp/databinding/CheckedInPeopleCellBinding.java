/*
 * Binds the checked_in_people_cell layout, a LinearLayout row with a badge text, a round person
 * image and a name label. inflate creates the view tree and passes the root to bind, which looks
 * up the three children in order. It either returns a binding that holds them or throws with the
 * resource name of the first one missing.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CheckedInPeopleCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badgeInfo;

  /**
   * The view under personIcon must be a CircleImageView from the de.hdodenhof library, because
   * bind assigns the findViewById result to this type and a plain ImageView would throw
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView personIcon;

  @NonNull
  public final TextView personName;

  private CheckedInPeopleCellBinding(@NonNull LinearLayout rootView, @NonNull TextView badgeInfo,
      @NonNull CircleImageView personIcon, @NonNull TextView personName) {
    this.rootView = rootView;
    this.badgeInfo = badgeInfo;
    this.personIcon = personIcon;
    this.personName = personName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckedInPeopleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for layout parameters and adds the root by hand when attachToParent is
   * true, which then needs a non-null parent.
   */
  @NonNull
  public static CheckedInPeopleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checked_in_people_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckedInPeopleCellBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The order of the checks decides which ID is reported; with both badge_info and personIcon
    // missing, only badge_info is named.
    missingId: {
      id = R.id.badge_info;
      TextView badgeInfo = rootView.findViewById(id);
      if (badgeInfo == null) {
        break missingId;
      }

      id = R.id.personIcon;
      CircleImageView personIcon = rootView.findViewById(id);
      if (personIcon == null) {
        break missingId;
      }

      // Unlike the other IDs here, this one comes from the
      // com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R class. Switching it to
      // the app's R would change which ID is searched for.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.personName;
      TextView personName = rootView.findViewById(id);
      if (personName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a missing
      // child is reported before a wrong root type is noticed.
      return new CheckedInPeopleCellBinding((LinearLayout) rootView, badgeInfo, personIcon,
          personName);
    }
    // Only the first failing ID reaches this point; if that ID is unknown to rootView's resources,
    // getResourceName throws Resources.NotFoundException instead of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
