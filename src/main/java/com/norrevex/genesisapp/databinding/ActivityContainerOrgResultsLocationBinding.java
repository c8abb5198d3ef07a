/*
 * Gives typed, non-null references to the views of the location-based org results layout, which
 * has a back button and no search field or search buttons. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each view in order, then either builds an
 * instance or throws, naming the first id it could not find. The constructor is private, so
 * instances come only from inflate or bind, and every field is final once set.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class ActivityContainerOrgResultsLocationBinding implements ViewBinding {
  /**
   * Private layout root, returned by getRoot with its ConstraintLayout type kept.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final LinearLayout headerLinearLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout noResults;

  @NonNull
  public final TextView noResultsTextDescription;

  @NonNull
  public final TextView noResultsTextHeader;

  @NonNull
  public final TextView noResultsTextSubHeader;

  @NonNull
  public final RecyclerView orgsRecyclerView;

  @NonNull
  public final NestedScrollView resultsScrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView;

  /**
   * Stores views that bind has already found and checked; nothing here validates them again.
   */
  private ActivityContainerOrgResultsLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backButton, @NonNull LinearLayout headerLinearLayout,
      @NonNull ImageView imageView, @NonNull ConstraintLayout noResults,
      @NonNull TextView noResultsTextDescription, @NonNull TextView noResultsTextHeader,
      @NonNull TextView noResultsTextSubHeader, @NonNull RecyclerView orgsRecyclerView,
      @NonNull NestedScrollView resultsScrollView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headerLinearLayout = headerLinearLayout;
    this.imageView = imageView;
    this.noResults = noResults;
    this.noResultsTextDescription = noResultsTextDescription;
    this.noResultsTextHeader = noResultsTextHeader;
    this.noResultsTextSubHeader = noResultsTextSubHeader;
    this.orgsRecyclerView = orgsRecyclerView;
    this.resultsScrollView = resultsScrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller must place the returned root into a
   * hierarchy.
   */
  @NonNull
  public static ActivityContainerOrgResultsLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so layout params can be built for the root, and always inflates with attach
   * false so the root itself comes back. When attachToParent is true, parent must be non-null or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityContainerOrgResultsLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_container_org_results_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so a bind failure leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Each lookup overwrites id before it is tried. For example, if backButton and
   * headerLinearLayout are found but imageView is not, the exception names imageView.
   */
  @NonNull
  public static ActivityContainerOrgResultsLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // backButton, headerLinearLayout and textView take their ids from the other package's R
      // class, and the rest come from the app's R; the layout's views must carry the matching ids.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.backButton;
      FrameLayout backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.headerLinearLayout;
      LinearLayout headerLinearLayout = rootView.findViewById(id);
      if (headerLinearLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.noResults;
      ConstraintLayout noResults = rootView.findViewById(id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.noResultsTextDescription;
      TextView noResultsTextDescription = rootView.findViewById(id);
      if (noResultsTextDescription == null) {
        break missingId;
      }

      id = R.id.noResultsTextHeader;
      TextView noResultsTextHeader = rootView.findViewById(id);
      if (noResultsTextHeader == null) {
        break missingId;
      }

      id = R.id.noResultsTextSubHeader;
      TextView noResultsTextSubHeader = rootView.findViewById(id);
      if (noResultsTextSubHeader == null) {
        break missingId;
      }

      id = R.id.orgsRecyclerView;
      RecyclerView orgsRecyclerView = rootView.findViewById(id);
      if (orgsRecyclerView == null) {
        break missingId;
      }

      id = R.id.resultsScrollView;
      NestedScrollView resultsScrollView = rootView.findViewById(id);
      if (resultsScrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of the wrong type throws a ClassCastException
      // only when every child exists.
      return new ActivityContainerOrgResultsLocationBinding((ConstraintLayout) rootView, backButton,
          headerLinearLayout, imageView, noResults, noResultsTextDescription, noResultsTextHeader,
          noResultsTextSubHeader, orgsRecyclerView, resultsScrollView, swipeRefreshLayout,
          textView);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
