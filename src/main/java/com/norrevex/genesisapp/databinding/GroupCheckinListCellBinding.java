/*
 * Gives typed access to the group_checkin_list_cell layout, whose ConstraintLayout root also
 * serves as groupCell. The inflate overloads build that layout and call bind, which looks up the
 * check icon and the text by id and throws naming the first one missing. The constructor only
 * keeps the references.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class GroupCheckinListCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  /**
   * The same object as the root, assigned by a cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout groupCell;

  @NonNull
  public final TextView groupSelectText;

  private GroupCheckinListCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkIcon, @NonNull ConstraintLayout groupCell,
      @NonNull TextView groupSelectText) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.groupCell = groupCell;
    this.groupSelectText = groupSelectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupCheckinListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupCheckinListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_checkin_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupCheckinListCellBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so it names the missing view when a check breaks
    // out.
    int id;
    missingId: {
      id = R.id.checkIcon;
      ImageView checkIcon = rootView.findViewById(R.id.checkIcon);
      if (checkIcon == null) {
        break missingId;
      }

      // Needs no lookup, so if group_select_text is missing next, id is overwritten before the
      // break.
      ConstraintLayout groupCell = (ConstraintLayout) rootView;

      id = R.id.group_select_text;
      TextView groupSelectText = rootView.findViewById(R.id.group_select_text);
      if (groupSelectText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new GroupCheckinListCellBinding((ConstraintLayout) rootView, checkIcon, groupCell,
          groupSelectText);
    }
    // If checkIcon is absent, the break happens with id equal to R.id.checkIcon, and that
    // resource's name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
