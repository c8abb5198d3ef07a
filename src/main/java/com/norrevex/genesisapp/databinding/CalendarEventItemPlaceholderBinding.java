/*
 * Binds the calendar_event_item_placeholder layout to final fields: a ConstraintLayout holding an
 * image shimmer inside a RoundedCornerFrameLayout and a ShimmerView for the time. Both inflate
 * overloads inflate the layout detached, attach it by hand only when asked, and end in bind. bind
 * looks up the two views by id and builds the binding only when both exist; otherwise it throws,
 * naming the missing id.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.calendar.view.ShimmerView;
import com.norrevex.genesisapp.widgets.RoundedCornerFrameLayout;

public final class CalendarEventItemPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedCornerFrameLayout calendarEventItemImageShimmer;

  @NonNull
  public final ShimmerView calendarEventItemTimeShimmer;

  private CalendarEventItemPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedCornerFrameLayout calendarEventItemImageShimmer,
      @NonNull ShimmerView calendarEventItemTimeShimmer) {
    this.rootView = rootView;
    this.calendarEventItemImageShimmer = calendarEventItemImageShimmer;
    this.calendarEventItemTimeShimmer = calendarEventItemTimeShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEventItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the placeholder root rather than the parent, so bind
    // receives the view it expects. The parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_event_item_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventItemPlaceholderBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    // If the image shimmer is found but the time shimmer is not, id has already moved on to
    // R.id.calendarEventItemTimeShimmer, so the message names that view.
    missingId: {
      id = R.id.calendarEventItemImageShimmer;
      RoundedCornerFrameLayout calendarEventItemImageShimmer = rootView.findViewById(id);
      if (calendarEventItemImageShimmer == null) {
        break missingId;
      }

      id = R.id.calendarEventItemTimeShimmer;
      // The found view is assigned as a ShimmerView without a check, so a view of another class
      // under this id fails with ClassCastException rather than the missing-view error.
      ShimmerView calendarEventItemTimeShimmer = rootView.findViewById(id);
      if (calendarEventItemTimeShimmer == null) {
        break missingId;
      }

      return new CalendarEventItemPlaceholderBinding((ConstraintLayout) rootView,
          calendarEventItemImageShimmer, calendarEventItemTimeShimmer);
    }
    // Reached only by a break from the block above, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
