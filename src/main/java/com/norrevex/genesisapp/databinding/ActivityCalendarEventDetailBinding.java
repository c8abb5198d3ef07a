/*
 * Binds the activity_calendar_event_detail layout, a single FrameLayout that is both the root and
 * the exposed calendarEventDetailContainer. inflate makes the view without attaching, adds it to
 * the parent only when asked, and bind wraps the same view in both fields.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class ActivityCalendarEventDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout calendarEventDetailContainer;

  private ActivityCalendarEventDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout calendarEventDetailContainer) {
    this.rootView = rootView;
    this.calendarEventDetailContainer = calendarEventDetailContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; adding to it happens afterwards and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_calendar_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarEventDetailBinding bind(@NonNull View rootView) {
    // A null rootView is reported by name here rather than failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a FrameLayout.
    FrameLayout calendarEventDetailContainer = (FrameLayout) rootView;

    return new ActivityCalendarEventDetailBinding((FrameLayout) rootView,
        calendarEventDetailContainer);
  }
}
