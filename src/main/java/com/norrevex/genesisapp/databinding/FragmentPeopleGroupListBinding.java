/*
 * Binds the group list screen, whose root is a SwipeRefreshLayout, to typed fields for its
 * directory layout, group count, list and join control. inflate creates the layout and forwards
 * the root to bind. bind checks five child views in turn and treats the root itself as
 * swipeRefreshLayout. It throws with the first missing view's name, or returns a binding holding
 * all the views.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

/**
 * Every public field is non-null once an instance exists, because bind refuses to construct one
 * otherwise.
 */
public final class FragmentPeopleGroupListBinding implements ViewBinding {
  /**
   * getRoot returns this root; it is the same object as swipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout directoryLinearLayout;

  @NonNull
  public final LinearLayout groupsCountLayout;

  @NonNull
  public final TextView groupsCountText;

  @NonNull
  public final RecyclerView groupsList;

  @NonNull
  public final TextView joinAGroup;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentPeopleGroupListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout directoryLinearLayout, @NonNull LinearLayout groupsCountLayout,
      @NonNull TextView groupsCountText, @NonNull RecyclerView groupsList,
      @NonNull TextView joinAGroup, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.directoryLinearLayout = directoryLinearLayout;
    this.groupsCountLayout = groupsCountLayout;
    this.groupsCountText = groupsCountText;
    this.groupsList = groupsList;
    this.joinAGroup = joinAGroup;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own root. The parent only
    // provides layout parameters, and addView attaches the root when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_people_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleGroupListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup jumps past the return with id holding the view that was missing. If groupsList
    // is absent, for example, three lookups succeed and the message reports R.id.groupsList.
    missingId: {
      id = R.id.directory_linear_layout;
      LinearLayout directoryLinearLayout = rootView.findViewById(id);
      if (directoryLinearLayout == null) {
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

      id = R.id.groupsList;
      RecyclerView groupsList = rootView.findViewById(id);
      if (groupsList == null) {
        break missingId;
      }

      id = R.id.join_a_group;
      TextView joinAGroup = rootView.findViewById(id);
      if (joinAGroup == null) {
        break missingId;
      }

      // The root doubles as the refresh container; the cast throws ClassCastException if the
      // layout's root has another type.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // rootView and swipeRefreshLayout are passed the same object.
      return new FragmentPeopleGroupListBinding((SwipeRefreshLayout) rootView,
          directoryLinearLayout, groupsCountLayout, groupsCountText, groupsList, joinAGroup,
          swipeRefreshLayout);
    }
    // Only the first missing view is named, since the lookups stop at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
