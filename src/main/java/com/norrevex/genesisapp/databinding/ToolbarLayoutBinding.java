/*
 * Inflates toolbar_layout or binds an already inflated copy, and keeps its root AppBarLayout and
 * the toolbar with id customToolbar. Both inflate variants go through bind, which fails fast with
 * the missing view's resource name.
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
import com.norrevex.genesisapp.R;

/**
 * Holds direct references to each id'd view of toolbar_layout, the plain toolbar that screens
 * include under their own id.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar customToolbar;

  private ToolbarLayoutBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar customToolbar) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added explicitly when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block jumps to the error path while id still holds the id that
    // was not found.
    missingId: {
      id = R.id.customToolbar;
      Toolbar customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      // The root passed in must be the AppBarLayout itself, or the cast throws ClassCastException.
      return new ToolbarLayoutBinding((AppBarLayout) rootView, customToolbar);
    }
    // getResourceName gives the "package:type/entry" form, which makes the message name the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
