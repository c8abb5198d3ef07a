/*
 * Binds the activity_sermons layout, a CoordinatorLayout root with one FrameLayout child named
 * frameContainer, to a typed holder. inflate creates the tree, and bind checks for the child and
 * wraps both.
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

public final class ActivitySermonsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final CoordinatorLayout sermonsListCoordinatorLayout;

  private ActivitySermonsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameContainer,
      @NonNull CoordinatorLayout sermonsListCoordinatorLayout) {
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
  public static ActivitySermonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySermonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sermons, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySermonsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the single missing-view check jump to the error path below, with id
    // still set to R.id.frameContainer.
    missingId: {
      id = R.id.frameContainer;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      // The root doubles as sermonsListCoordinatorLayout; a root of another type fails this cast
      // with ClassCastException.
      CoordinatorLayout sermonsListCoordinatorLayout = (CoordinatorLayout) rootView;

      return new ActivitySermonsBinding((CoordinatorLayout) rootView, frameContainer,
          sermonsListCoordinatorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
