/*
 * Binds the tiled navigation layout, which has the FrameLayout container, main_content area and
 * tabbed toolbar include but no bottom navigation bar. bind looks up the two plain views by ID and
 * binds the include through TabbedToolbarLayoutBinding. It casts the root to CoordinatorLayout
 * only when constructing. A missing view ends in an exception naming its ID.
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

/**
 * A {@link ViewBinding} implementation for the {@code activity_tiled_navigation.xml} layout file.
 */
public final class ActivityTiledNavigationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RelativeLayout mainContent;

  /**
   * Same type as the tabbed screen's toolbar field, so code working on a
   * TabbedToolbarLayoutBinding can take either screen's wrapper.
   */
  @NonNull
  public final TabbedToolbarLayoutBinding tabbedToolbarWrapper;

  private ActivityTiledNavigationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull RelativeLayout mainContent,
      @NonNull TabbedToolbarLayoutBinding tabbedToolbarWrapper) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.mainContent = mainContent;
    this.tabbedToolbarWrapper = tabbedToolbarWrapper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiledNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other bindings, parent must be non-null when attachToParent is true, because addView
   * is called on it.
   */
  @NonNull
  public static ActivityTiledNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tiled_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiledNavigationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error message.
    int id;
    missingId: {
      id = R.id.frameContainer;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      // Resource ID main_content maps to the field mainContent.
      id = R.id.main_content;
      RelativeLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.tabbedToolbarWrapper;
      View tabbedToolbarWrapper = rootView.findViewById(id);
      if (tabbedToolbarWrapper == null) {
        break missingId;
      }
      TabbedToolbarLayoutBinding binding_tabbedToolbarWrapper = TabbedToolbarLayoutBinding.bind(tabbedToolbarWrapper);

      // No field other than rootView keeps the root, so it is reachable only through getRoot. The
      // cast happens here, after every lookup has passed.
      return new ActivityTiledNavigationBinding((CoordinatorLayout) rootView, frameContainer,
          mainContent, binding_tabbedToolbarWrapper);
    }
    // Names the first missing ID in lookup order: frameContainer, then main_content, then
    // tabbedToolbarWrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
