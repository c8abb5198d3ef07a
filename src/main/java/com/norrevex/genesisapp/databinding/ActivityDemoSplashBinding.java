/*
 * Binds the demo splash layout, whose FrameLayout root holds a WebView exposed as splashWebView.
 * inflate passes the inflated root to bind, which throws if the WebView is absent and names its
 * id.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class ActivityDemoSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView splashWebView;

  private ActivityDemoSplashBinding(@NonNull FrameLayout rootView, @NonNull WebView splashWebView) {
    this.rootView = rootView;
    this.splashWebView = splashWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false in the inflater call, so the root itself is returned; when
   * attachToParent is true it is added by hand, which needs a non-null parent.
   */
  @NonNull
  public static ActivityDemoSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_demo_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoSplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.splashWebView;
      WebView splashWebView = rootView.findViewById(id);
      if (splashWebView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException after the WebView
      // was found.
      return new ActivityDemoSplashBinding((FrameLayout) rootView, splashWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
