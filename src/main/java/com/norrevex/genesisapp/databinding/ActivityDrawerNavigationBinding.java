/*
 * Binds the activity_drawer_navigation layout: a CoordinatorLayout root holding a frame container,
 * a RelativeLayout main content area and an included toolbar. The toolbar's own views are exposed
 * through a nested TabbedToolbarLayoutBinding. inflate creates the view tree unattached, adds it
 * to the parent if asked, and passes it to bind. bind resolves the children in a fixed order,
 * stops at the first missing one and names it in a NullPointerException. The resulting holder
 * cannot change, so binding a new root means calling bind again.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class ActivityDrawerNavigationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final TabbedToolbarLayoutBinding toolbarLayout;

  private ActivityDrawerNavigationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull RelativeLayout mainContent,
      @NonNull TabbedToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.mainContent = mainContent;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawerNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawerNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drawer_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawerNavigationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order frameContainer, main_content, toolbarLayout. The first one missing
    // is the one reported, even if later ones are missing too.
    missingId: {
      id = R.id.frameContainer;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.main_content;
      RelativeLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // This is found as a plain View because it is the root of an included layout. Its children
      // are resolved by the nested binding below, not here.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested binding runs its own required-view checks and may throw for a missing view
      // inside the included toolbar.
      TabbedToolbarLayoutBinding binding_toolbarLayout = TabbedToolbarLayoutBinding.bind(toolbarLayout);

      // The cast assumes the layout root is a CoordinatorLayout, which matches the type getRoot
      // declares.
      return new ActivityDrawerNavigationBinding((CoordinatorLayout) rootView, frameContainer,
          mainContent, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
