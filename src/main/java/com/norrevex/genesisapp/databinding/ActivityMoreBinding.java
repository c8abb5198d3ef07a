/*
 * Binds activity_more, whose ConstraintLayout root holds a single looked-up child, frameContainer.
 * bind also exposes the root itself as moreCoordinatorLayout, and throws if frameContainer is
 * absent.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class ActivityMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout moreCoordinatorLayout;

  private ActivityMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ConstraintLayout moreCoordinatorLayout) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.moreCoordinatorLayout = moreCoordinatorLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that bind receives this layout's root. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a missing frameContainer is the only way to reach the throw
      // below.
      id = R.id.frameContainer;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      // Holds the same object as rootView. A root that is not a ConstraintLayout throws
      // ClassCastException on this cast.
      ConstraintLayout moreCoordinatorLayout = (ConstraintLayout) rootView;

      return new ActivityMoreBinding((ConstraintLayout) rootView, frameContainer,
          moreCoordinatorLayout);
    }
    // Turns the failing id into its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
