/*
 * Gives typed access to the activity_play_video layout: a nested toolbar binding and a VideoView
 * under a LinearLayout root. inflate inflates the layout and passes the root to bind. bind finds
 * the toolbar view and wraps it with ToolbarLayoutBinding.bind, then finds the VideoView. It
 * throws NullPointerException carrying the resource name of whichever of those two IDs is absent.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class ActivityPlayVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding, not a view. The toolbar's child views are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayoutWrapper;

  @NonNull
  public final VideoView videoViewItem;

  private ActivityPlayVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayoutBinding toolbarLayoutWrapper, @NonNull VideoView videoViewItem) {
    this.rootView = rootView;
    this.toolbarLayoutWrapper = toolbarLayoutWrapper;
    this.videoViewItem = videoViewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand so bind gets the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbarLayoutWrapper;
      View toolbarLayoutWrapper = rootView.findViewById(id);
      if (toolbarLayoutWrapper == null) {
        break missingId;
      }
      // Runs before the videoViewItem lookup, so the toolbar binding is built even when bind then
      // throws because the VideoView is missing.
      ToolbarLayoutBinding binding_toolbarLayoutWrapper = ToolbarLayoutBinding.bind(toolbarLayoutWrapper);

      id = R.id.videoViewItem;
      VideoView videoViewItem = rootView.findViewById(id);
      if (videoViewItem == null) {
        break missingId;
      }

      return new ActivityPlayVideoBinding((LinearLayout) rootView, binding_toolbarLayoutWrapper,
          videoViewItem);
    }
    // The message names the ID by its full resource name. A missing video view gives a name ending
    // in "id/videoViewItem".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
