/*
 * Binds the people_group_list_cell layout. inflate builds the view tree, and bind resolves five
 * required children by id, in order, before the private constructor stores them. The first missing
 * child stops bind with an exception naming its id, so no partly filled instance exists. The
 * RelativeLayout root is exposed both through getRoot and through the parent field.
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

/**
 * Same shape as PeopleGroupJoinListCellBinding but without the address and time views, so it needs
 * only these five child ids.
 */
public final class PeopleGroupListCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chevronImageView;

  @NonNull
  public final ImageView chevronImageViewDark;

  @NonNull
  public final TextView leaderNames;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numberOfMembers;

  @NonNull
  public final RelativeLayout parent;

  private PeopleGroupListCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chevronImageView, @NonNull ImageView chevronImageViewDark,
      @NonNull TextView leaderNames, @NonNull TextView name, @NonNull TextView numberOfMembers,
      @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.chevronImageView = chevronImageView;
    this.chevronImageViewDark = chevronImageViewDark;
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
  public static PeopleGroupListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleGroupListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the cell root is returned, not the parent. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.people_group_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleGroupListCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup leaves this block early. id then still holds the id that was being looked up,
    // and the throw below reports it.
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

      // The root doubles as the parent field. This cast throws ClassCastException for a
      // non-RelativeLayout root, but only after every lookup passed.
      RelativeLayout parent = (RelativeLayout) rootView;

      return new PeopleGroupListCellBinding((RelativeLayout) rootView, chevronImageView,
          chevronImageViewDark, leaderNames, name, numberOfMembers, parent);
    }
    // For example, if only numberOfMembers is absent, the first four lookups pass and the message
    // carries the resource name of R.id.numberOfMembers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
