/*
 * Binds the calendar_event_item_day_divider layout, a LinearLayout whose one required child is the
 * day text, so callers get a typed reference without a lookup of their own. The inflate overloads
 * inflate the layout detached, add it to the parent when asked, and pass it to bind. bind throws a
 * NullPointerException naming the id when the text view is absent.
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

public final class CalendarEventItemDayDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendarEventItemDividerDay;

  private CalendarEventItemDayDividerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarEventItemDividerDay) {
    this.rootView = rootView;
    this.calendarEventItemDividerDay = calendarEventItemDividerDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventItemDayDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEventItemDayDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the returned view as the divider root. The parent must be
    // non-null if attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.calendar_event_item_day_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventItemDayDividerBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.calendarEventItemDividerDay;
      TextView calendarEventItemDividerDay = rootView.findViewById(id);
      if (calendarEventItemDividerDay == null) {
        break missingId;
      }

      // With only one child to find, any break from this block means the day text was missing. The
      // root must also be a LinearLayout, or the cast throws ClassCastException.
      return new CalendarEventItemDayDividerBinding((LinearLayout) rootView,
          calendarEventItemDividerDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
