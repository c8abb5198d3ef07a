/*
 * Gives typed, non-null references to the views of the org search layout: title and description
 * texts, the search term field, a search button, a location control, buttons enviro1 and enviro2,
 * and a layoutFindChurch group. Both inflate overloads pass the inflated root to bind. bind looks
 * up each child in order and throws, naming the first missing id. mainLayout is not looked up; it
 * is the root itself, so mainLayout and getRoot return the same object.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class ActivityContainerOrgSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Description;

  @NonNull
  public final TextView Title;

  @NonNull
  public final Button churchSearchButton;

  @NonNull
  public final EditText churchSearchTerm;

  @NonNull
  public final FrameLayout churchSearchUseLocationClickable;

  @NonNull
  public final Button enviro1;

  @NonNull
  public final Button enviro2;

  @NonNull
  public final LinearLayout layoutFindChurch;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Stores the views bind found; rootView and mainLayout receive the same reference.
   */
  private ActivityContainerOrgSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView Description, @NonNull TextView Title, @NonNull Button churchSearchButton,
      @NonNull EditText churchSearchTerm, @NonNull FrameLayout churchSearchUseLocationClickable,
      @NonNull Button enviro1, @NonNull Button enviro2, @NonNull LinearLayout layoutFindChurch,
      @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.Description = Description;
    this.Title = Title;
    this.churchSearchButton = churchSearchButton;
    this.churchSearchTerm = churchSearchTerm;
    this.churchSearchUseLocationClickable = churchSearchUseLocationClickable;
    this.enviro1 = enviro1;
    this.enviro2 = enviro2;
    this.layoutFindChurch = layoutFindChurch;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is unattached and has no parent layout params.
   */
  @NonNull
  public static ActivityContainerOrgSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root itself. The root is
   * added to parent by hand, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityContainerOrgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_container_org_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All ids here come from the app's R class. Lookups stop at the first null, and id then holds
   * that view's id; for example, a missing enviro2 after enviro1 was found gives a message naming
   * enviro2.
   */
  @NonNull
  public static ActivityContainerOrgSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.Description;
      TextView Description = rootView.findViewById(id);
      if (Description == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = rootView.findViewById(id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.churchSearchButton;
      Button churchSearchButton = rootView.findViewById(id);
      if (churchSearchButton == null) {
        break missingId;
      }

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

      id = R.id.enviro1;
      Button enviro1 = rootView.findViewById(id);
      if (enviro1 == null) {
        break missingId;
      }

      id = R.id.enviro2;
      Button enviro2 = rootView.findViewById(id);
      if (enviro2 == null) {
        break missingId;
      }

      id = R.id.layoutFindChurch;
      LinearLayout layoutFindChurch = rootView.findViewById(id);
      if (layoutFindChurch == null) {
        break missingId;
      }

      // The root counts as a view in its own right, so no lookup is needed. This cast throws a
      // ClassCastException if the root is not a ConstraintLayout, and only after every child was
      // found.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      return new ActivityContainerOrgSearchBinding((ConstraintLayout) rootView, Description, Title,
          churchSearchButton, churchSearchTerm, churchSearchUseLocationClickable, enviro1, enviro2,
          layoutFindChurch, mainLayout);
    }
    // Reports the resource name of the first id that findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
