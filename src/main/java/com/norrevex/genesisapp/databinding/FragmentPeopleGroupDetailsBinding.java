/*
 * Gives typed access to fragment_people_group_details: inflate builds the tree and bind fetches
 * nine descendants by id, in field order, before calling the constructor. Unlike the other
 * bindings in this package, no field is the root itself; the ConstraintLayout root appears only
 * through getRoot. Each lookup is checked right after it runs, and the first absent view ends bind
 * with a NullPointerException naming that id, so a layout missing several views reports only the
 * earliest in this order.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class FragmentPeopleGroupDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ImageView chevronBack;

  /**
   * A Guideline is a ConstraintLayout helper view, found by id like any other child.
   */
  @NonNull
  public final Guideline guidelineHeaderStart;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final TextView myGroupsTitle;

  @NonNull
  public final RecyclerView peopleList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView toggleMapVisibility;

  private FragmentPeopleGroupDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull ImageView chevronBack,
      @NonNull Guideline guidelineHeaderStart, @NonNull ConstraintLayout header,
      @NonNull Button joinButton, @NonNull TextView myGroupsTitle,
      @NonNull RecyclerView peopleList, @NonNull ScrollView scrollView,
      @NonNull TextView toggleMapVisibility) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.chevronBack = chevronBack;
    this.guidelineHeaderStart = guidelineHeaderStart;
    this.header = header;
    this.joinButton = joinButton;
    this.myGroupsTitle = myGroupsTitle;
    this.peopleList = peopleList;
    this.scrollView = scrollView;
    this.toggleMapVisibility = toggleMapVisibility;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment; the root is added to parent below only on request, and parent still
    // supplies layout params during inflation.
    View root = inflater.inflate(R.layout.fragment_people_group_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleGroupDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order; if header and scrollView are both absent, bind leaves the
      // block at header with id set to R.id.header.
      id = R.id.bodyLayout;
      // findViewById is generic here, so the assignment picks the target type; a view with this id
      // but another type throws ClassCastException instead of breaking out.
      ConstraintLayout bodyLayout = rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.chevronBack;
      ImageView chevronBack = rootView.findViewById(id);
      if (chevronBack == null) {
        break missingId;
      }

      id = R.id.guidelineHeaderStart;
      Guideline guidelineHeaderStart = rootView.findViewById(id);
      if (guidelineHeaderStart == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.joinButton;
      Button joinButton = rootView.findViewById(id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.myGroupsTitle;
      TextView myGroupsTitle = rootView.findViewById(id);
      if (myGroupsTitle == null) {
        break missingId;
      }

      id = R.id.peopleList;
      RecyclerView peopleList = rootView.findViewById(id);
      if (peopleList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toggleMapVisibility;
      TextView toggleMapVisibility = rootView.findViewById(id);
      if (toggleMapVisibility == null) {
        break missingId;
      }

      // The root cast sits only here, so a wrong root type surfaces after all nine views were
      // found.
      return new FragmentPeopleGroupDetailsBinding((ConstraintLayout) rootView, bodyLayout,
          chevronBack, guidelineHeaderStart, header, joinButton, myGroupsTitle, peopleList,
          scrollView, toggleMapVisibility);
    }
    // The message joins the fixed prefix with the resolved name, for example ending in
    // id/toggleMapVisibility when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
