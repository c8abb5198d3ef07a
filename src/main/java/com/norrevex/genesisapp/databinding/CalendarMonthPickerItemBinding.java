/*
 * Binds the calendar_month_picker_item layout, a LinearLayout with month and year texts, to final
 * fields. The inflate overloads inflate it detached, add it to the parent when attachToParent is
 * true, and pass it to bind. bind finds both texts by id, month first, and throws, naming the
 * first missing one.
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

public final class CalendarMonthPickerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendarMonthPickerItemMonth;

  @NonNull
  public final TextView calendarMonthPickerItemYear;

  private CalendarMonthPickerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarMonthPickerItemMonth,
      @NonNull TextView calendarMonthPickerItemYear) {
    this.rootView = rootView;
    this.calendarMonthPickerItemMonth = calendarMonthPickerItemMonth;
    this.calendarMonthPickerItemYear = calendarMonthPickerItemYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMonthPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the item gets no container layout params and is left detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMonthPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_month_picker_item, parent, false);
    // addView is called on the parent here, so the parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMonthPickerItemBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    missingId: {
      // If only the year text is missing, the month lookup succeeds, id is reassigned to
      // R.id.calendarMonthPickerItemYear, and that name appears in the exception message.
      id = R.id.calendarMonthPickerItemMonth;
      TextView calendarMonthPickerItemMonth = rootView.findViewById(id);
      if (calendarMonthPickerItemMonth == null) {
        break missingId;
      }

      id = R.id.calendarMonthPickerItemYear;
      TextView calendarMonthPickerItemYear = rootView.findViewById(id);
      if (calendarMonthPickerItemYear == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new CalendarMonthPickerItemBinding((LinearLayout) rootView,
          calendarMonthPickerItemMonth, calendarMonthPickerItemYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
