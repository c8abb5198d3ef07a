/*
 * Binds the stream_bottom_bar layout, whose root is a CoordinatorLayout. bind finds five children
 * by id in a fixed order and casts the root into the layout field after the second lookup. It
 * throws naming the first missing id, so a created instance holds every view. The inflate
 * overloads create the tree and delegate to bind.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class StreamBottomBarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView description;

  /**
   * The root itself, identical to getRoot(), not a child.
   */
  @NonNull
  public final CoordinatorLayout layout;

  @NonNull
  public final ImageView liveIcon;

  /**
   * Unlike in the list-cell bindings, parent here is a child found by R.id.parent, not the root.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ImageButton pause;

  private StreamBottomBarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView description,
      @NonNull CoordinatorLayout layout, @NonNull ImageView liveIcon, @NonNull LinearLayout parent,
      @NonNull ImageButton pause) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.description = description;
    this.layout = layout;
    this.liveIcon = liveIcon;
    this.parent = parent;
    this.pause = pause;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stream_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamBottomBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // The description id is read from a different R class than the other ids, and the lookup
      // uses whatever value that class holds.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // This cast comes after two lookups, so a non-CoordinatorLayout root throws
      // ClassCastException only once closeButton and description were found.
      CoordinatorLayout layout = (CoordinatorLayout) rootView;

      id = R.id.live_icon;
      ImageView liveIcon = rootView.findViewById(id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageButton pause = rootView.findViewById(id);
      if (pause == null) {
        break missingId;
      }

      return new StreamBottomBarBinding((CoordinatorLayout) rootView, closeButton, description,
          layout, liveIcon, parent, pause);
    }
    // For example, with only pause absent, id is R.id.pause here, and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
