/*
 * Binds the activity_calendar layout: a CoordinatorLayout root, exposed also as
 * calendarCoordinatorLayout, containing a FrameLayout found by id. inflate creates the view
 * detached, optionally adds it to a parent, then bind looks up the child and fails with a
 * NullPointerException naming the id if it is absent.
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

public final class ActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout calendarCoordinatorLayout;

  @NonNull
  public final FrameLayout frameContainer;

  private ActivityCalendarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout calendarCoordinatorLayout, @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.calendarCoordinatorLayout = calendarCoordinatorLayout;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent with a null parent throws
    // NullPointerException at the addView.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // There is no explicit null check in this bind: a null rootView passes the cast and then
    // throws at findViewById.
    CoordinatorLayout calendarCoordinatorLayout = (CoordinatorLayout) rootView;

    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so the container need not be a
      // direct child.
      FrameLayout frameContainer = rootView.findViewById(R.id.frameContainer);
      if (frameContainer == null) {
        id = R.id.frameContainer;
        break missingId;
      }

      // The root is passed twice, once as the root and once as the named coordinator view.
      return new ActivityCalendarBinding((CoordinatorLayout) rootView, calendarCoordinatorLayout,
          frameContainer);
    }
    // Turns the numeric id into its full resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
