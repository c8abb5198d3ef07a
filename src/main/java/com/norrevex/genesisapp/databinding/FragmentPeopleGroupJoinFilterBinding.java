/*
 * Binds the filter form of the people-group join screen, whose root is a MotionLayout. The form
 * contains a location field, day and time spinners, guidelines and action controls. inflate
 * creates the layout and hands its root to bind. bind finds each required child in a fixed order
 * and throws, naming the first view that is absent. Otherwise it builds a binding whose public
 * final fields expose the views. The root is stored twice: as the private rootView, and as
 * motionLayoutContainer.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

/**
 * Holding an instance guarantees that every field refers to a view found in the inflated tree.
 */
public final class FragmentPeopleGroupJoinFilterBinding implements ViewBinding {
  /**
   * getRoot returns this root, and it is the same instance assigned to motionLayoutContainer.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * Guidelines are looked up like any other view, so if either one is missing from the layout,
   * bind fails just as it would for a visible control.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout home;

  /**
   * This field is typed as a plain View, so any widget with the id hrTitle satisfies the lookup.
   */
  @NonNull
  public final View hrTitle;

  @NonNull
  public final TextView joinsGroupsTitle;

  @NonNull
  public final EditText locationEditText;

  @NonNull
  public final TextView meetingDay;

  @NonNull
  public final Spinner meetingDaySpinner;

  @NonNull
  public final TextView meetingTime;

  @NonNull
  public final Spinner meetingTimeSpinner;

  /**
   * bind never looks this field up by id; it is the root cast to MotionLayout.
   */
  @NonNull
  public final MotionLayout motionLayoutContainer;

  @NonNull
  public final TextView nearMe;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final Button save;

  private FragmentPeopleGroupJoinFilterBinding(@NonNull MotionLayout rootView,
      @NonNull TextView cancelButton, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ConstraintLayout home, @NonNull View hrTitle,
      @NonNull TextView joinsGroupsTitle, @NonNull EditText locationEditText,
      @NonNull TextView meetingDay, @NonNull Spinner meetingDaySpinner,
      @NonNull TextView meetingTime, @NonNull Spinner meetingTimeSpinner,
      @NonNull MotionLayout motionLayoutContainer, @NonNull TextView nearMe,
      @NonNull TextView resetButton, @NonNull Button save) {
    // The constructor is private and only reached from bind after all lookups succeed, so no
    // argument can be null here.
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.home = home;
    this.hrTitle = hrTitle;
    this.joinsGroupsTitle = joinsGroupsTitle;
    this.locationEditText = locationEditText;
    this.meetingDay = meetingDay;
    this.meetingDaySpinner = meetingDaySpinner;
    this.meetingTime = meetingTime;
    this.meetingTimeSpinner = meetingTimeSpinner;
    this.motionLayoutContainer = motionLayoutContainer;
    this.nearMe = nearMe;
    this.resetButton = resetButton;
    this.save = save;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleGroupJoinFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes have no container to resolve against, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleGroupJoinFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout's root rather than the parent.
    // Attaching, when requested, happens separately below.
    View root = inflater.inflate(R.layout.fragment_people_group_join_filter, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleGroupJoinFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order of the fields. When one returns null, the block is left with id
    // naming that view, and later lookups are skipped. For example, if meetingDaySpinner is
    // missing, eight lookups succeed before the break. The exception then reports
    // R.id.meetingDaySpinner's resource name.
    missingId: {
      // This id is read from the R class in package
      // com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679; the others use this
      // module's R.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.cancelButton;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.home;
      ConstraintLayout home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.hrTitle;
      View hrTitle = rootView.findViewById(id);
      if (hrTitle == null) {
        break missingId;
      }

      id = R.id.joinsGroupsTitle;
      TextView joinsGroupsTitle = rootView.findViewById(id);
      if (joinsGroupsTitle == null) {
        break missingId;
      }

      id = R.id.locationEditText;
      EditText locationEditText = rootView.findViewById(id);
      if (locationEditText == null) {
        break missingId;
      }

      id = R.id.meetingDay;
      TextView meetingDay = rootView.findViewById(id);
      if (meetingDay == null) {
        break missingId;
      }

      id = R.id.meetingDaySpinner;
      Spinner meetingDaySpinner = rootView.findViewById(id);
      if (meetingDaySpinner == null) {
        break missingId;
      }

      id = R.id.meetingTime;
      TextView meetingTime = rootView.findViewById(id);
      if (meetingTime == null) {
        break missingId;
      }

      id = R.id.meetingTimeSpinner;
      Spinner meetingTimeSpinner = rootView.findViewById(id);
      if (meetingTimeSpinner == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.meetingTimeSpinner. A root that is not a
      // MotionLayout fails with ClassCastException.
      MotionLayout motionLayoutContainer = (MotionLayout) rootView;

      id = R.id.nearMe;
      TextView nearMe = rootView.findViewById(id);
      if (nearMe == null) {
        break missingId;
      }

      id = R.id.resetButton;
      TextView resetButton = rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and motionLayoutContainer
      // refer to one object.
      return new FragmentPeopleGroupJoinFilterBinding((MotionLayout) rootView, cancelButton,
          guidelineEnd, guidelineStart, home, hrTitle, joinsGroupsTitle, locationEditText, meetingDay,
          meetingDaySpinner, meetingTime, meetingTimeSpinner, motionLayoutContainer, nearMe,
          resetButton, save);
    }
    // The id left by the failing lookup is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
