/*
 * Binds the calendar_list_fragment layout's views to final fields: a ConstraintLayout holding an
 * empty-state container with two texts, the RecyclerView list, a MonthPickerView and a search text
 * view. The inflate overloads inflate the layout without attaching it, add it to the parent on
 * request, and hand it to bind. bind also serves a root the caller already has. It finds all six
 * views by id in a fixed order and constructs the binding only when every one is present, so
 * callers can use any field without a null check.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.calendar.view.MonthPickerView;

public final class CalendarListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calendarEmptySubtext;

  @NonNull
  public final TextView calendarEmptyText;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MonthPickerView monthPicker;

  @NonNull
  public final TextView search;

  private CalendarListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calendarEmptySubtext, @NonNull TextView calendarEmptyText,
      @NonNull LinearLayout emptyView, @NonNull RecyclerView list,
      @NonNull MonthPickerView monthPicker, @NonNull TextView search) {
    this.rootView = rootView;
    this.calendarEmptySubtext = calendarEmptySubtext;
    this.calendarEmptyText = calendarEmptyText;
    this.emptyView = emptyView;
    this.list = list;
    this.monthPicker = monthPicker;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the fragment root itself, not the parent; the parent,
    // when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.calendar_list_fragment, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarListFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    // A layout lacking only monthPicker passes four checks, then breaks with id equal to
    // R.id.monthPicker. A missing search view after it would not be reported, because the first
    // failure ends all further lookups.
    missingId: {
      id = R.id.calendarEmptySubtext;
      TextView calendarEmptySubtext = rootView.findViewById(id);
      if (calendarEmptySubtext == null) {
        break missingId;
      }

      id = R.id.calendarEmptyText;
      TextView calendarEmptyText = rootView.findViewById(id);
      if (calendarEmptyText == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.monthPicker;
      // The result is typed as MonthPickerView by assignment, so a different view class under this
      // id throws ClassCastException instead of the missing-view error.
      MonthPickerView monthPicker = rootView.findViewById(id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type fails here after
      // all six lookups succeed.
      return new CalendarListFragmentBinding((ConstraintLayout) rootView, calendarEmptySubtext,
          calendarEmptyText, emptyView, list, monthPicker, search);
    }
    // Only a break reaches this line; the resource name it builds becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
