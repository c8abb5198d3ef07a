/*
 * Holds typed references to the views of the people-group join screen, whose root is a
 * MotionLayout. Both inflate methods create the layout and pass its root to bind. bind looks up
 * each required child by id and stops at the first one that is missing. It then reports that view
 * by resource name instead of returning a binding. When every lookup succeeds, the private
 * constructor stores the views in public final fields that callers read directly.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.norrevex.genesisapp.R;

/**
 * An instance exists only once bind has found every view, so a caller holding one never sees a
 * null field.
 */
public final class FragmentPeopleGroupJoinBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, returned by getRoot. bind passes the same object as
   * motionLayoutContainer.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView filters;

  @NonNull
  public final LinearLayout groupsCountLayout;

  @NonNull
  public final TextView groupsCountText;

  @NonNull
  public final SearchView groupsSearchView;

  @NonNull
  public final ConstraintLayout home;

  @NonNull
  public final TextView joinsGroupsTitle;

  @NonNull
  public final MapView mapView;

  /**
   * bind does not look this field up by id; it is the root view cast to MotionLayout, so it is
   * identical to getRoot().
   */
  @NonNull
  public final MotionLayout motionLayoutContainer;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toggleMapVisibility;

  private FragmentPeopleGroupJoinBinding(@NonNull MotionLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView filters,
      @NonNull LinearLayout groupsCountLayout, @NonNull TextView groupsCountText,
      @NonNull SearchView groupsSearchView, @NonNull ConstraintLayout home,
      @NonNull TextView joinsGroupsTitle, @NonNull MapView mapView,
      @NonNull MotionLayout motionLayoutContainer, @NonNull RecyclerView recyclerview,
      @NonNull TextView title, @NonNull TextView toggleMapVisibility) {
    // Only bind calls this constructor, and only after every lookup returned a view, so the
    // constructor can assign without checks.
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.filters = filters;
    this.groupsCountLayout = groupsCountLayout;
    this.groupsCountText = groupsCountText;
    this.groupsSearchView = groupsSearchView;
    this.home = home;
    this.joinsGroupsTitle = joinsGroupsTitle;
    this.mapView = mapView;
    this.motionLayoutContainer = motionLayoutContainer;
    this.recyclerview = recyclerview;
    this.title = title;
    this.toggleMapVisibility = toggleMapVisibility;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleGroupJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no container is available to resolve the root's layout parameters,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleGroupJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root. attachToParent is always false
    // here, so the inflater returns the layout's own root rather than the parent, and bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.fragment_people_group_join, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleGroupJoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the return. The first null result breaks out with id
    // still set, so only the first missing view is reported. For example, if groups_search_view is
    // absent, four lookups succeed and id is left equal to R.id.groups_search_view. The message
    // then ends with that resource's name.
    missingId: {
      // Unlike most ids here, this one and toggleMapVisibility's come from the R class in package
      // com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.cancelButton;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.filters;
      TextView filters = rootView.findViewById(id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.groups_count_layout;
      LinearLayout groupsCountLayout = rootView.findViewById(id);
      if (groupsCountLayout == null) {
        break missingId;
      }

      id = R.id.groups_count_text;
      TextView groupsCountText = rootView.findViewById(id);
      if (groupsCountText == null) {
        break missingId;
      }

      id = R.id.groups_search_view;
      SearchView groupsSearchView = rootView.findViewById(id);
      if (groupsSearchView == null) {
        break missingId;
      }

      id = R.id.home;
      ConstraintLayout home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.joinsGroupsTitle;
      TextView joinsGroupsTitle = rootView.findViewById(id);
      if (joinsGroupsTitle == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // This view comes from the root itself, so id is left untouched. The cast throws
      // ClassCastException if the layout's root is not a MotionLayout.
      MotionLayout motionLayoutContainer = (MotionLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.toggleMapVisibility;
      TextView toggleMapVisibility = rootView.findViewById(id);
      if (toggleMapVisibility == null) {
        break missingId;
      }

      // rootView and motionLayoutContainer both receive the same root object.
      return new FragmentPeopleGroupJoinBinding((MotionLayout) rootView, cancelButton, filters,
          groupsCountLayout, groupsCountText, groupsSearchView, home, joinsGroupsTitle, mapView,
          motionLayoutContainer, recyclerview, title, toggleMapVisibility);
    }
    // getResourceName gives the package:type/entry form of the last id tried, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
