/*
 * Binds the web view screen: a RelativeLayout root holding two RelativeLayouts and a
 * VideoEnabledWebView from the app's sermons package. bind finds the three views by ID in a fixed
 * order and constructs the binding. inflate creates the tree from R.layout.activity_view_webview
 * and calls bind.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.sermons.VideoEnabledWebView;

/**
 * A {@link ViewBinding} implementation for the {@code activity_view_webview.xml} layout file.
 */
public final class ActivityViewWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout nonVideoLayout;

  /**
   * Typed as the app's own WebView subclass so callers reach its methods without a cast. The view
   * under this ID must be of that class, or the assignment from findViewById fails with
   * ClassCastException.
   */
  @NonNull
  public final VideoEnabledWebView videoEnabledWebView;

  @NonNull
  public final RelativeLayout videoLayout;

  private ActivityViewWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout nonVideoLayout, @NonNull VideoEnabledWebView videoEnabledWebView,
      @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.nonVideoLayout = nonVideoLayout;
    this.videoEnabledWebView = videoEnabledWebView;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityViewWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error message.
    int id;
    // Checks run in the order nonVideoLayout, videoEnabledWebView, videoLayout; the first absent
    // one is the one reported.
    missingId: {
      id = R.id.nonVideoLayout;
      RelativeLayout nonVideoLayout = rootView.findViewById(id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = R.id.videoEnabledWebView;
      VideoEnabledWebView videoEnabledWebView = rootView.findViewById(id);
      if (videoEnabledWebView == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a RelativeLayout throws ClassCastException
      // even when all three children exist.
      return new ActivityViewWebviewBinding((RelativeLayout) rootView, nonVideoLayout,
          videoEnabledWebView, videoLayout);
    }
    // getResourceName gives the full package:type/entry name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
