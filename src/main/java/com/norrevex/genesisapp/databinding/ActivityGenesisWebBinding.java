/*
 * Wraps the activity_genesis_web layout under a CoordinatorLayout root, exposing its WebView and
 * an included toolbar as a nested ToolbarLayoutBinding. inflate builds the tree without attaching
 * it, adds it to the parent only when asked, and hands it to bind. bind looks up the WebView, then
 * the included toolbar's root view, and binds that nested layout. It throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class ActivityGenesisWebBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final WebView mainWebView;

  /**
   * This is a nested binding, not a view: its own fields give direct access to the toolbar's
   * children.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayoutWrapper;

  private ActivityGenesisWebBinding(@NonNull CoordinatorLayout rootView,
      @NonNull WebView mainWebView, @NonNull ToolbarLayoutBinding toolbarLayoutWrapper) {
    this.rootView = rootView;
    this.mainWebView = mainWebView;
    this.toolbarLayoutWrapper = toolbarLayoutWrapper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenesisWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenesisWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_genesis_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenesisWebBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.mainWebView;
      WebView mainWebView = rootView.findViewById(id);
      if (mainWebView == null) {
        break missingId;
      }

      id = R.id.toolbarLayoutWrapper;
      // Fetched as a plain View because only the included layout's root is needed here;
      // ToolbarLayoutBinding.bind then checks its contents.
      View toolbarLayoutWrapper = rootView.findViewById(id);
      if (toolbarLayoutWrapper == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayoutWrapper = ToolbarLayoutBinding.bind(toolbarLayoutWrapper);

      return new ActivityGenesisWebBinding((CoordinatorLayout) rootView, mainWebView,
          binding_toolbarLayoutWrapper);
    }
    // Reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
