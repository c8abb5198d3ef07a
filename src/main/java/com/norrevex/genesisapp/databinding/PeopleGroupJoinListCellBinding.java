/*
 * Wraps the people_group_join_list_cell layout in a holder of typed child views. Both inflate
 * overloads produce the root and delegate to bind. bind checks seven child ids in order and throws
 * naming the first missing one, so only a complete set reaches the private constructor. The root
 * must be a RelativeLayout, and it is kept twice, as rootView and as the public parent field.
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

public final class PeopleGroupJoinListCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chevronImageView;

  @NonNull
  public final ImageView chevronImageViewDark;

  @NonNull
  public final TextView groupAddress;

  @NonNull
  public final TextView groupTime;

  @NonNull
  public final TextView leaderNames;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numberOfMembers;

  /**
   * A public alias of the root view, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout parent;

  private PeopleGroupJoinListCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chevronImageView, @NonNull ImageView chevronImageViewDark,
      @NonNull TextView groupAddress, @NonNull TextView groupTime, @NonNull TextView leaderNames,
      @NonNull TextView name, @NonNull TextView numberOfMembers, @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.chevronImageView = chevronImageView;
    this.chevronImageViewDark = chevronImageViewDark;
    this.groupAddress = groupAddress;
    this.groupTime = groupTime;
    this.leaderNames = leaderNames;
    this.name = name;
    this.numberOfMembers = numberOfMembers;
    this.parent = parent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleGroupJoinListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleGroupJoinListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below, so the inflated cell
    // itself is what bind sees. A null parent with attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.people_group_join_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleGroupJoinListCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A lookup that returns null breaks out here with id set to the failing view's id, and leaving
    // the block this way always leads to the throw.
    missingId: {
      // The lookup order decides which id is reported when several views are missing. For example,
      // with both chevrons absent, only chevron_image_view is named.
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

      id = R.id.groupAddress;
      TextView groupAddress = rootView.findViewById(id);
      if (groupAddress == null) {
        break missingId;
      }

      id = R.id.groupTime;
      TextView groupTime = rootView.findViewById(id);
      if (groupTime == null) {
        break missingId;
      }

      id = R.id.leaderNames;
      TextView leaderNames = rootView.findViewById(id);
      if (leaderNames == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.numberOfMembers;
      TextView numberOfMembers = rootView.findViewById(id);
      if (numberOfMembers == null) {
        break missingId;
      }

      // This is not a lookup: the root is cast. The cast throws ClassCastException if the root is
      // not a RelativeLayout, and it runs only after all seven children were found.
      RelativeLayout parent = (RelativeLayout) rootView;

      return new PeopleGroupJoinListCellBinding((RelativeLayout) rootView, chevronImageView,
          chevronImageViewDark, groupAddress, groupTime, leaderNames, name, numberOfMembers,
          parent);
    }
    // Turns the numeric id into its resource name for the exception message. For example, a
    // missing leaderNames view is reported by the name of its leaderNames entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
