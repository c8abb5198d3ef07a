/*
 * Binds the tabbed_toolbar_layout layout, whose AppBarLayout root is also exposed as appBarLayout.
 * bind casts the root first, then finds the collapsing toolbar layout, the tab layout and the
 * toolbar by id, in that order. It throws with the resource name of the first missing id;
 * otherwise all the views reach the private constructor. inflate only builds the tree and calls
 * bind.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norrevex.genesisapp.R;

public final class TabbedToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * The same object as rootView, assigned by the cast in bind.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TabLayout customTabLayout;

  @NonNull
  public final Toolbar customToolbar;

  private TabbedToolbarLayoutBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull TabLayout customTabLayout, @NonNull Toolbar customToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.customTabLayout = customTabLayout;
    this.customToolbar = customToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabbedToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It must be non-null whenever attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.tabbed_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedToolbarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not an AppBarLayout throws
      // ClassCastException even when all three children exist.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.customTabLayout;
      TabLayout customTabLayout = rootView.findViewById(id);
      if (customTabLayout == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      Toolbar customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      return new TabbedToolbarLayoutBinding((AppBarLayout) rootView, appBarLayout,
          collapsingToolbarLayout, customTabLayout, customToolbar);
    }
    // id holds the last id tried. For example, with customTabLayout missing, the message names it,
    // and customToolbar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
