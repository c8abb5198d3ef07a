/*
 * Binds the calendar_event_detail layout's views to typed final fields: a ScrollView root holding
 * a date-time text, a description text, a form button, an image and a title text. Callers either
 * inflate the layout through one of the two inflate methods, both of which end in bind, or pass an
 * already inflated root straight to bind. bind looks up each required view by id in a fixed order
 * and builds the instance only when all five are found. Otherwise it throws, naming the first
 * missing id. getRoot returns the same ScrollView that was handed to bind.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class CalendarEventDetailBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot, which narrows the ViewBinding
   * return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView calendarEventDetailDateTime;

  @NonNull
  public final TextView calendarEventDetailDescription;

  @NonNull
  public final Button calendarEventDetailFormButton;

  @NonNull
  public final ImageView calendarEventDetailImage;

  @NonNull
  public final TextView calendarEventDetailTitle;

  private CalendarEventDetailBinding(@NonNull ScrollView rootView,
      @NonNull TextView calendarEventDetailDateTime, @NonNull TextView calendarEventDetailDescription,
      @NonNull Button calendarEventDetailFormButton, @NonNull ImageView calendarEventDetailImage,
      @NonNull TextView calendarEventDetailTitle) {
    this.rootView = rootView;
    this.calendarEventDetailDateTime = calendarEventDetailDateTime;
    this.calendarEventDetailDescription = calendarEventDetailDescription;
    this.calendarEventDetailFormButton = calendarEventDetailFormButton;
    this.calendarEventDetailImage = calendarEventDetailImage;
    this.calendarEventDetailTitle = calendarEventDetailTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so the call returns the layout's own root
    // rather than the parent. The parent is still passed so that its layout params are applied to
    // that root.
    View root = inflater.inflate(R.layout.calendar_event_detail, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id on the
    // view that was not found. For example, if the date-time and description exist but the form
    // button does not, id is R.id.calendarEventDetailFormButton when the break runs.
    missingId: {
      id = R.id.calendarEventDetailDateTime;
      TextView calendarEventDetailDateTime = rootView.findViewById(id);
      if (calendarEventDetailDateTime == null) {
        break missingId;
      }

      id = R.id.calendarEventDetailDescription;
      TextView calendarEventDetailDescription = rootView.findViewById(id);
      if (calendarEventDetailDescription == null) {
        break missingId;
      }

      id = R.id.calendarEventDetailFormButton;
      Button calendarEventDetailFormButton = rootView.findViewById(id);
      if (calendarEventDetailFormButton == null) {
        break missingId;
      }

      id = R.id.calendarEventDetailImage;
      ImageView calendarEventDetailImage = rootView.findViewById(id);
      if (calendarEventDetailImage == null) {
        break missingId;
      }

      id = R.id.calendarEventDetailTitle;
      TextView calendarEventDetailTitle = rootView.findViewById(id);
      if (calendarEventDetailTitle == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so calling bind on a view of another type throws
      // ClassCastException even when all five children are found.
      return new CalendarEventDetailBinding((ScrollView) rootView, calendarEventDetailDateTime,
          calendarEventDetailDescription, calendarEventDetailFormButton, calendarEventDetailImage,
          calendarEventDetailTitle);
    }
    // Turns the id into its full resource name, e.g.
    // com.norrevex.genesisapp:id/calendarEventDetailTitle, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break from the block above reaches this point, and the failure is reported as an
    // exception rather than by returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
