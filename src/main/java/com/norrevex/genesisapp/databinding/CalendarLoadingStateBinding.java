/*
 * Binds the calendar_loading_state layout, a ConstraintLayout whose one required child is a
 * ShimmerFrameLayout, to a final field. The inflate overloads inflate the layout detached, attach
 * it to the parent only when asked, and end in bind. bind throws a NullPointerException naming the
 * shimmer id if that view is absent.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norrevex.genesisapp.R;

public final class CalendarLoadingStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout calendarLoadingShimmer;

  private CalendarLoadingStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout calendarLoadingShimmer) {
    this.rootView = rootView;
    this.calendarLoadingShimmer = calendarLoadingShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root for bind. A null
    // parent combined with attachToParent true makes the addView call below throw.
    View root = inflater.inflate(R.layout.calendar_loading_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLoadingStateBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.calendarLoadingShimmer;
      ShimmerFrameLayout calendarLoadingShimmer = rootView.findViewById(id);
      if (calendarLoadingShimmer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even when the shimmer is found.
      return new CalendarLoadingStateBinding((ConstraintLayout) rootView, calendarLoadingShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
