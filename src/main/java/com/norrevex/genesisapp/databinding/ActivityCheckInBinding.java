/*
 * Binds the activity_check_in layout: a ScrollView root, also exposed as scrollParent, with
 * thirteen child views looked up by id. inflate creates the view detached, adds it to a parent
 * only on request, and passes it to bind. bind resolves the children in a fixed order and throws
 * NullPointerException naming the first id it cannot find, so a returned binding always has every
 * field set.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class ActivityCheckInBinding implements ViewBinding {
  /**
   * The same ScrollView object is also stored in scrollParent.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView checkInTitle;

  @NonNull
  public final ImageView churchIcon;

  @NonNull
  public final TextView description;

  /**
   * The four Guideline fields are found by id like the other children, so a layout lacking any of
   * them also fails binding.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEndShadow;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStartShadow;

  /**
   * Field names are camel-cased from the view ids, for example large_close_button becomes
   * largeCloseButton.
   */
  @NonNull
  public final Button largeCloseButton;

  @NonNull
  public final TextView laterText;

  @NonNull
  public final ImageButton ministryoneClose;

  @NonNull
  public final TextView notActiveTitle;

  @NonNull
  public final ImageView pinIcon;

  @NonNull
  public final ConstraintLayout sccrmCheckInLayout;

  @NonNull
  public final ScrollView scrollParent;

  /**
   * Private, so instances only come from bind, which guarantees no argument is null.
   */
  private ActivityCheckInBinding(@NonNull ScrollView rootView, @NonNull TextView checkInTitle,
      @NonNull ImageView churchIcon, @NonNull TextView description, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineEndShadow, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineStartShadow, @NonNull Button largeCloseButton,
      @NonNull TextView laterText, @NonNull ImageButton ministryoneClose,
      @NonNull TextView notActiveTitle, @NonNull ImageView pinIcon,
      @NonNull ConstraintLayout sccrmCheckInLayout, @NonNull ScrollView scrollParent) {
    this.rootView = rootView;
    this.checkInTitle = checkInTitle;
    this.churchIcon = churchIcon;
    this.description = description;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEndShadow = guidelineEndShadow;
    this.guidelineStart = guidelineStart;
    this.guidelineStartShadow = guidelineStartShadow;
    this.largeCloseButton = largeCloseButton;
    this.laterText = laterText;
    this.ministryoneClose = ministryoneClose;
    this.notActiveTitle = notActiveTitle;
    this.pinIcon = pinIcon;
    this.sccrmCheckInLayout = sccrmCheckInLayout;
    this.scrollParent = scrollParent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No explicit null check here: a null rootView fails at the first findViewById.
   */
  @NonNull
  public static ActivityCheckInBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both description and pin_icon are
      // absent, description is checked first and named in the exception.
      TextView checkInTitle = rootView.findViewById(R.id.checkInTitle);
      if (checkInTitle == null) {
        id = R.id.checkInTitle;
        break missingId;
      }

      ImageView churchIcon = rootView.findViewById(R.id.churchIcon);
      if (churchIcon == null) {
        id = R.id.churchIcon;
        break missingId;
      }

      TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }

      Guideline guidelineEnd = rootView.findViewById(R.id.guidelineEnd);
      if (guidelineEnd == null) {
        id = R.id.guidelineEnd;
        break missingId;
      }

      Guideline guidelineEndShadow = rootView.findViewById(R.id.guidelineEndShadow);
      if (guidelineEndShadow == null) {
        id = R.id.guidelineEndShadow;
        break missingId;
      }

      Guideline guidelineStart = rootView.findViewById(R.id.guidelineStart);
      if (guidelineStart == null) {
        id = R.id.guidelineStart;
        break missingId;
      }

      Guideline guidelineStartShadow = rootView.findViewById(R.id.guidelineStartShadow);
      if (guidelineStartShadow == null) {
        id = R.id.guidelineStartShadow;
        break missingId;
      }

      // The id uses underscores while the field does not; the same holds for ministryone_close,
      // not_active_title and pin_icon.
      Button largeCloseButton = rootView.findViewById(R.id.large_close_button);
      if (largeCloseButton == null) {
        id = R.id.large_close_button;
        break missingId;
      }

      TextView laterText = rootView.findViewById(R.id.laterText);
      if (laterText == null) {
        id = R.id.laterText;
        break missingId;
      }

      ImageButton ministryoneClose = rootView.findViewById(R.id.ministryone_close);
      if (ministryoneClose == null) {
        id = R.id.ministryone_close;
        break missingId;
      }

      TextView notActiveTitle = rootView.findViewById(R.id.not_active_title);
      if (notActiveTitle == null) {
        id = R.id.not_active_title;
        break missingId;
      }

      ImageView pinIcon = rootView.findViewById(R.id.pin_icon);
      if (pinIcon == null) {
        id = R.id.pin_icon;
        break missingId;
      }

      // A nested layout is found by id like any other child; only the root itself is taken without
      // a lookup.
      ConstraintLayout sccrmCheckInLayout = rootView.findViewById(R.id.sccrmCheckInLayout);
      if (sccrmCheckInLayout == null) {
        id = R.id.sccrmCheckInLayout;
        break missingId;
      }

      // The root needs no lookup; the cast throws ClassCastException if the layout root is not a
      // ScrollView.
      ScrollView scrollParent = (ScrollView) rootView;

      // rootView is passed both as the root and, through scrollParent, as the last argument.
      return new ActivityCheckInBinding((ScrollView) rootView, checkInTitle, churchIcon,
          description, guidelineEnd, guidelineEndShadow, guidelineStart, guidelineStartShadow,
          largeCloseButton, laterText, ministryoneClose, notActiveTitle, pinIcon, sccrmCheckInLayout,
          scrollParent);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
