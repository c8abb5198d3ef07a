/*
 * Holds the activity_events layout after inflating it or wrapping an existing root: a LinearLayout
 * root with one required FrameLayout container. Both inflate overloads end in bind, which checks
 * that the container exists and otherwise throws, naming its id.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class ActivityEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  private ActivityEventsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters, while attachToParent
    // alone decides whether the view is added.
    View root = inflater.inflate(R.layout.activity_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Only one child is required here, so the labelled block has a single exit. A view added later
    // needs only another lookup and break inside the block.
    missingId: {
      id = R.id.frameContainer;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException rather than
      // the missing-view error.
      return new ActivityEventsBinding((LinearLayout) rootView, frameContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
