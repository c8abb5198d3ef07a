/*
 * Binds the calendar_event_item_search_divider layout, a LinearLayout with day and year texts, to
 * final fields. The inflate overloads inflate the layout detached, add it to the parent only when
 * attachToParent is true, and then call bind. bind finds both texts by id and throws a
 * NullPointerException naming the first one absent.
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

public final class CalendarEventItemSearchDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendarEventItemDividerDay;

  @NonNull
  public final TextView calendarEventItemDividerYear;

  private CalendarEventItemSearchDividerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarEventItemDividerDay,
      @NonNull TextView calendarEventItemDividerYear) {
    this.rootView = rootView;
    this.calendarEventItemDividerDay = calendarEventItemDividerDay;
    this.calendarEventItemDividerYear = calendarEventItemDividerYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventItemSearchDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached, so the
    // caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEventItemSearchDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_event_item_search_divider, parent, false);
    // This branch calls addView on the parent, so the parent must be non-null when attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventItemSearchDividerBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    // Lookups run day first, then year. A layout missing only the year text passes the first
    // check, then breaks with id set to R.id.calendarEventItemDividerYear.
    missingId: {
      id = R.id.calendarEventItemDividerDay;
      TextView calendarEventItemDividerDay = rootView.findViewById(id);
      if (calendarEventItemDividerDay == null) {
        break missingId;
      }

      id = R.id.calendarEventItemDividerYear;
      TextView calendarEventItemDividerYear = rootView.findViewById(id);
      if (calendarEventItemDividerYear == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException even when both
      // texts were found.
      return new CalendarEventItemSearchDividerBinding((LinearLayout) rootView,
          calendarEventItemDividerDay, calendarEventItemDividerYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
