/*
 * Binds the tabbed navigation layout: a CoordinatorLayout root holding an AHBottomNavigation bar,
 * a FrameLayout, a RelativeLayout and an included toolbar. bind finds the three plain views by ID,
 * casts the root, then binds the include through TabbedToolbarLayoutBinding, and inflate just
 * creates the tree and calls bind. A missing view stops bind with an exception naming its ID, so a
 * returned binding has all fields set.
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

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.norrevex.genesisapp.R;

/**
 * A {@link ViewBinding} implementation for the {@code activity_tabbed_navigation.xml} layout file.
 */
public final class ActivityTabbedNavigationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AHBottomNavigation bottomNavigationBar;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Found under the resource ID main_content; the field name is that ID in camel case.
   */
  @NonNull
  public final RelativeLayout mainContent;

  /**
   * The root itself, the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout tabbedNavigationParent;

  /**
   * Nested binding for the included toolbar; its fields reach the toolbar's own views.
   */
  @NonNull
  public final TabbedToolbarLayoutBinding tabbedToolbarWrapper;

  private ActivityTabbedNavigationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AHBottomNavigation bottomNavigationBar, @NonNull FrameLayout frameContainer,
      @NonNull RelativeLayout mainContent, @NonNull CoordinatorLayout tabbedNavigationParent,
      @NonNull TabbedToolbarLayoutBinding tabbedToolbarWrapper) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.frameContainer = frameContainer;
    this.mainContent = mainContent;
    this.tabbedNavigationParent = tabbedNavigationParent;
    this.tabbedToolbarWrapper = tabbedToolbarWrapper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabbedNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent only provides layout params; attaching is a separate addView, so parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityTabbedNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tabbed_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabbedNavigationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error message.
    int id;
    missingId: {
      id = R.id.bottomNavigationBar;
      AHBottomNavigation bottomNavigationBar = rootView.findViewById(id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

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

      // The cast comes between lookups, so a wrong root type throws ClassCastException before the
      // toolbar include is checked.
      CoordinatorLayout tabbedNavigationParent = (CoordinatorLayout) rootView;

      id = R.id.tabbedToolbarWrapper;
      // The include is fetched as a plain View and handed to TabbedToolbarLayoutBinding.bind as
      // that binding's root.
      View tabbedToolbarWrapper = rootView.findViewById(id);
      if (tabbedToolbarWrapper == null) {
        break missingId;
      }
      TabbedToolbarLayoutBinding binding_tabbedToolbarWrapper = TabbedToolbarLayoutBinding.bind(tabbedToolbarWrapper);

      return new ActivityTabbedNavigationBinding((CoordinatorLayout) rootView, bottomNavigationBar,
          frameContainer, mainContent, tabbedNavigationParent, binding_tabbedToolbarWrapper);
    }
    // Reports the first ID that failed in lookup order, as a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
