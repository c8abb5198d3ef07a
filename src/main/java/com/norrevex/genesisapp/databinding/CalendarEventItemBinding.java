/*
 * Binds the calendar_event_item layout's views to final fields: a ConstraintLayout row with an
 * event image inside a RoundedCornerFrameLayout container, a Space used as the image margin, and
 * time and title texts. Both inflate overloads inflate the layout without attaching it, optionally
 * add the root to the parent, and then delegate to bind. bind is also the entry point for a row
 * that is already inflated. It finds the five children by id in declaration order and constructs
 * the binding only when each one exists, so every public field is non-null once the binding is
 * built.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.widgets.RoundedCornerFrameLayout;

public final class CalendarEventItemBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendarEventItemImage;

  @NonNull
  public final RoundedCornerFrameLayout calendarEventItemImageContainer;

  @NonNull
  public final Space calendarEventItemImageMargin;

  @NonNull
  public final TextView calendarEventItemTime;

  @NonNull
  public final TextView calendarEventItemTitle;

  private CalendarEventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calendarEventItemImage,
      @NonNull RoundedCornerFrameLayout calendarEventItemImageContainer,
      @NonNull Space calendarEventItemImageMargin, @NonNull TextView calendarEventItemTime,
      @NonNull TextView calendarEventItemTitle) {
    this.rootView = rootView;
    this.calendarEventItemImage = calendarEventItemImage;
    this.calendarEventItemImageContainer = calendarEventItemImageContainer;
    this.calendarEventItemImageMargin = calendarEventItemImageMargin;
    this.calendarEventItemTime = calendarEventItemTime;
    this.calendarEventItemTitle = calendarEventItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the row root itself; the parent, if any,
    // only supplies layout params at this step.
    View root = inflater.inflate(R.layout.calendar_event_item, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventItemBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    // Because id is reassigned before each lookup, a break leaves it on the first absent view. For
    // example, if the image and container exist but the Space does not, id holds
    // R.id.calendarEventItemImageMargin when control leaves the block.
    missingId: {
      id = R.id.calendarEventItemImage;
      ImageView calendarEventItemImage = rootView.findViewById(id);
      if (calendarEventItemImage == null) {
        break missingId;
      }

      id = R.id.calendarEventItemImageContainer;
      // The container is looked up on its own, apart from the image it holds; findViewById
      // searches the whole subtree, so the nested image was already found directly from the root.
      RoundedCornerFrameLayout calendarEventItemImageContainer = rootView.findViewById(id);
      if (calendarEventItemImageContainer == null) {
        break missingId;
      }

      id = R.id.calendarEventItemImageMargin;
      Space calendarEventItemImageMargin = rootView.findViewById(id);
      if (calendarEventItemImageMargin == null) {
        break missingId;
      }

      id = R.id.calendarEventItemTime;
      TextView calendarEventItemTime = rootView.findViewById(id);
      if (calendarEventItemTime == null) {
        break missingId;
      }

      id = R.id.calendarEventItemTitle;
      TextView calendarEventItemTitle = rootView.findViewById(id);
      if (calendarEventItemTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CalendarEventItemBinding((ConstraintLayout) rootView, calendarEventItemImage,
          calendarEventItemImageContainer, calendarEventItemImageMargin, calendarEventItemTime,
          calendarEventItemTitle);
    }
    // Only a break reaches this line. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
