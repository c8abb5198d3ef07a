/*
 * Binds the calendar_event_item_month_divider layout, a LinearLayout with day and month texts, to
 * final fields, and exposes the root a second time under the container field. inflate inflates the
 * layout detached, optionally attaches it, and passes it to bind. bind finds the two texts by id
 * and throws, naming the first one missing.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class CalendarEventItemMonthDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendarEventItemDividerDay;

  @NonNull
  public final TextView calendarEventItemDividerMonth;

  /**
   * This field holds the same object as rootView, because bind sets both from the one cast root;
   * reading either gives the same LinearLayout.
   */
  @NonNull
  public final LinearLayout calendarEventItemDividerMonthContainer;

  private CalendarEventItemMonthDividerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarEventItemDividerDay,
      @NonNull TextView calendarEventItemDividerMonth,
      @NonNull LinearLayout calendarEventItemDividerMonthContainer) {
    this.rootView = rootView;
    this.calendarEventItemDividerDay = calendarEventItemDividerDay;
    this.calendarEventItemDividerMonth = calendarEventItemDividerMonth;
    this.calendarEventItemDividerMonthContainer = calendarEventItemDividerMonthContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventItemMonthDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEventItemMonthDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; adding the root to it happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.calendar_event_item_month_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventItemMonthDividerBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    // The day text is checked first, so if both texts are missing the message names
    // calendarEventItemDividerDay.
    missingId: {
      id = R.id.calendarEventItemDividerDay;
      TextView calendarEventItemDividerDay = rootView.findViewById(id);
      if (calendarEventItemDividerDay == null) {
        break missingId;
      }

      id = R.id.calendarEventItemDividerMonth;
      TextView calendarEventItemDividerMonth = rootView.findViewById(id);
      if (calendarEventItemDividerMonth == null) {
        break missingId;
      }

      // No lookup is done for the container because it is the root itself, so it can never be the
      // cause of the missing-view error. A root that is not a LinearLayout throws
      // ClassCastException here instead.
      LinearLayout calendarEventItemDividerMonthContainer = (LinearLayout) rootView;

      return new CalendarEventItemMonthDividerBinding((LinearLayout) rootView,
          calendarEventItemDividerDay, calendarEventItemDividerMonth,
          calendarEventItemDividerMonthContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
