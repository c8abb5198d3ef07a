/*
 * Gives typed, non-null references to the views of the org results layout, so callers reach each
 * view through a field instead of looking it up by id. Both inflate overloads inflate the layout
 * resource and pass its root to bind. bind looks up each child in a fixed order, then either
 * builds an instance through the private constructor or throws, naming the first id it could not
 * find. Because the constructor is private, inflate and bind are the only ways to get an instance.
 * All fields are final, so the references never change after binding.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

public final class ActivityContainerOrgResultsBinding implements ViewBinding {
  /**
   * The layout root, kept private and handed out only through getRoot as the ViewBinding interface
   * expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText churchSearchTerm;

  @NonNull
  public final FrameLayout churchSearchUseLocationClickable;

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
  public final FrameLayout searchLocationButton;

  @NonNull
  public final ImageButton searchQueryButton;

  @NonNull
  public final TextView searchResultsDescription;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView;

  /**
   * Only stores views that bind has already found; it does no lookups or null checks itself, so
   * the non-null promise on every field depends on bind checking each view first.
   */
  private ActivityContainerOrgResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText churchSearchTerm, @NonNull FrameLayout churchSearchUseLocationClickable,
      @NonNull LinearLayout headerLinearLayout, @NonNull ImageView imageView,
      @NonNull ConstraintLayout noResults, @NonNull TextView noResultsTextDescription,
      @NonNull TextView noResultsTextHeader, @NonNull TextView noResultsTextSubHeader,
      @NonNull RecyclerView orgsRecyclerView, @NonNull NestedScrollView resultsScrollView,
      @NonNull FrameLayout searchLocationButton, @NonNull ImageButton searchQueryButton,
      @NonNull TextView searchResultsDescription, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.churchSearchTerm = churchSearchTerm;
    this.churchSearchUseLocationClickable = churchSearchUseLocationClickable;
    this.headerLinearLayout = headerLinearLayout;
    this.imageView = imageView;
    this.noResults = noResults;
    this.noResultsTextDescription = noResultsTextDescription;
    this.noResultsTextHeader = noResultsTextHeader;
    this.noResultsTextSubHeader = noResultsTextSubHeader;
    this.orgsRecyclerView = orgsRecyclerView;
    this.resultsScrollView = resultsScrollView;
    this.searchLocationButton = searchLocationButton;
    this.searchQueryButton = searchQueryButton;
    this.searchResultsDescription = searchResultsDescription;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityContainerOrgResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build layout params for the root. Attach is
   * always false, so the inflater returns the layout root rather than the parent, and the root is
   * added by hand when attachToParent is true. In that case parent must be non-null, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityContainerOrgResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_container_org_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Looks up the views one after another and stops at the first null. For example, if
   * churchSearchTerm is found but churchSearchUseLocationClickable is not, id still holds the
   * second id when the block is left, and the message names that view. findViewById also matches
   * the root itself. A view of the wrong type fails with a ClassCastException on assignment, not
   * with the missing-view message.
   */
  @NonNull
  public static ActivityContainerOrgResultsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.churchSearchTerm;
      EditText churchSearchTerm = rootView.findViewById(id);
      if (churchSearchTerm == null) {
        break missingId;
      }

      id = R.id.churchSearchUseLocationClickable;
      FrameLayout churchSearchUseLocationClickable = rootView.findViewById(id);
      if (churchSearchUseLocationClickable == null) {
        break missingId;
      }

      // This id is read from the com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679 R
      // class, not the app's R. The view in the layout must carry that id for the lookup to
      // succeed.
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

      id = R.id.searchLocationButton;
      FrameLayout searchLocationButton = rootView.findViewById(id);
      if (searchLocationButton == null) {
        break missingId;
      }

      id = R.id.searchQueryButton;
      ImageButton searchQueryButton = rootView.findViewById(id);
      if (searchQueryButton == null) {
        break missingId;
      }

      id = R.id.searchResultsDescription;
      TextView searchResultsDescription = rootView.findViewById(id);
      if (searchResultsDescription == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // As with headerLinearLayout, this id is not the app's own; the other package's R must still
      // declare textView or this line does not compile.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a
      // ConstraintLayout fails with a ClassCastException rather than the missing-view message.
      return new ActivityContainerOrgResultsBinding((ConstraintLayout) rootView, churchSearchTerm,
          churchSearchUseLocationClickable, headerLinearLayout, imageView, noResults,
          noResultsTextDescription, noResultsTextHeader, noResultsTextSubHeader, orgsRecyclerView,
          resultsScrollView, searchLocationButton, searchQueryButton, searchResultsDescription,
          swipeRefreshLayout, textView);
    }
    // Turns the numeric id held in id into its package:type/name form, so the message names the
    // resource instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
