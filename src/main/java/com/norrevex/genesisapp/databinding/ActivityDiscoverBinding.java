/*
 * Inflates or wraps the activity_discover layout and keeps direct references to its views, so
 * callers need no repeated lookups. Both inflate overloads lead into bind, and bind can also be
 * called on a root that is already inflated. bind looks up each required child by id, throws if
 * one is absent, and otherwise builds a holder whose fields never change. getRoot returns the
 * CoordinatorLayout at the top of the layout, and the sermons list field refers to that same root
 * object.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class ActivityDiscoverBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final CoordinatorLayout sermonsListCoordinatorLayout;

  private ActivityDiscoverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull CoordinatorLayout sermonsListCoordinatorLayout) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.sermonsListCoordinatorLayout = sermonsListCoordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // parameters. Attaching, when asked for, happens on the next line, which keeps a single path
    // into bind.
    View root = inflater.inflate(R.layout.activity_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labelled block lets any failed lookup break out to the shared error path below, with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.frameContainer;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      // This field is not looked up by id: the root is this view, so the field and rootView are
      // the same object. A root that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout sermonsListCoordinatorLayout = (CoordinatorLayout) rootView;

      return new ActivityDiscoverBinding((CoordinatorLayout) rootView, frameContainer,
          sermonsListCoordinatorLayout);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so a missing
    // frameContainer yields a message ending in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
