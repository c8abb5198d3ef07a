/*
 * Binds the activity_group_in_person layout, a ConstraintLayout screen. It has a back control, a
 * badge input and title, a RecyclerView of groups, and a selected-person area with two images and
 * a name. It also has a station area, a next button and two guidelines. bind looks up fifteen
 * children in declaration order and stops at the first missing one, throwing a
 * NullPointerException with that id's resource name. Thirteen ids come from another package's R
 * class, the two guidelines come from this app's R, and layoutParent is the root itself.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityGroupInPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView, so the back control is shown as text or a text glyph, not as an image view.
   */
  @NonNull
  public final TextView backButtonIcon;

  @NonNull
  public final EditText badgeInput;

  @NonNull
  public final TextView badgeTitle;

  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final TextView groupSelectedText;

  /**
   * Guidelines are invisible helper views that serve only as constraint anchors. They are still
   * looked up and null-checked like visible views, so removing one from the layout makes binding
   * throw.
   */
  @NonNull
  public final Guideline guidelineEndShadow;

  @NonNull
  public final Guideline guidelineStartShadow;

  /**
   * This refers to the root view, not a separate child, so it always equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final LinearLayout peopleSelectedLayout;

  @NonNull
  public final ImageView personLogo;

  /**
   * The circular image view comes from the de.hdodenhof library and is required alongside the
   * plain personLogo ImageView. The layout must define both, or binding fails.
   */
  @NonNull
  public final CircleImageView personLogoTextVersion;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView stationDescription;

  @NonNull
  public final LinearLayout stationLayout;

  /**
   * Despite its name, this is a TextView, not a layout container.
   */
  @NonNull
  public final TextView titleLayout;

  /**
   * Stores each reference without checks. The constructor is private, so only bind calls it, and
   * bind has already ensured that none of the references is null.
   */
  private ActivityGroupInPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backButtonIcon, @NonNull EditText badgeInput, @NonNull TextView badgeTitle,
      @NonNull RecyclerView groupList, @NonNull TextView groupSelectedText,
      @NonNull Guideline guidelineEndShadow, @NonNull Guideline guidelineStartShadow,
      @NonNull ConstraintLayout layoutParent, @NonNull Button nextBtn,
      @NonNull LinearLayout peopleSelectedLayout, @NonNull ImageView personLogo,
      @NonNull CircleImageView personLogoTextVersion, @NonNull TextView personName,
      @NonNull TextView stationDescription, @NonNull LinearLayout stationLayout,
      @NonNull TextView titleLayout) {
    this.rootView = rootView;
    this.backButtonIcon = backButtonIcon;
    this.badgeInput = badgeInput;
    this.badgeTitle = badgeTitle;
    this.groupList = groupList;
    this.groupSelectedText = groupSelectedText;
    this.guidelineEndShadow = guidelineEndShadow;
    this.guidelineStartShadow = guidelineStartShadow;
    this.layoutParent = layoutParent;
    this.nextBtn = nextBtn;
    this.peopleSelectedLayout = peopleSelectedLayout;
    this.personLogo = personLogo;
    this.personLogoTextVersion = personLogoTextVersion;
    this.personName = personName;
    this.stationDescription = stationDescription;
    this.stationLayout = stationLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupInPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupInPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the ConstraintLayout root gets the parent's layout parameters
    // without being added to it yet.
    View root = inflater.inflate(R.layout.activity_group_in_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupInPersonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id first so the error path can name it. For example, if the first ten
    // lookups succeed and personName is missing, the break leaves id at personName's id and the
    // message names it.
    missingId: {
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.backButtonIcon;
      TextView backButtonIcon = rootView.findViewById(id);
      if (backButtonIcon == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.badgeInput;
      // findViewById is generic, so the assignment casts the result. A view with this id but of
      // another type throws ClassCastException, not the missing-view error.
      EditText badgeInput = rootView.findViewById(id);
      if (badgeInput == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.badgeTitle;
      TextView badgeTitle = rootView.findViewById(id);
      if (badgeTitle == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.groupList;
      RecyclerView groupList = rootView.findViewById(id);
      if (groupList == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.groupSelectedText;
      TextView groupSelectedText = rootView.findViewById(id);
      if (groupSelectedText == null) {
        break missingId;
      }

      // Unlike the lookups around it, this id comes from this app's R class; the same holds for
      // guidelineStartShadow below.
      id = R.id.guidelineEndShadow;
      Guideline guidelineEndShadow = rootView.findViewById(id);
      if (guidelineEndShadow == null) {
        break missingId;
      }

      id = R.id.guidelineStartShadow;
      Guideline guidelineStartShadow = rootView.findViewById(id);
      if (guidelineStartShadow == null) {
        break missingId;
      }

      // Taken from the root by casting with no lookup, so it can never be reported missing.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.nextBtn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.peopleSelectedLayout;
      LinearLayout peopleSelectedLayout = rootView.findViewById(id);
      if (peopleSelectedLayout == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.personLogo;
      ImageView personLogo = rootView.findViewById(id);
      if (personLogo == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.personLogoTextVersion;
      // The declared type is the library's CircleImageView, so the layout must use that class for
      // this id or the cast fails.
      CircleImageView personLogoTextVersion = rootView.findViewById(id);
      if (personLogoTextVersion == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.personName;
      TextView personName = rootView.findViewById(id);
      if (personName == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.stationDescription;
      TextView stationDescription = rootView.findViewById(id);
      if (stationDescription == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.stationLayout;
      LinearLayout stationLayout = rootView.findViewById(id);
      if (stationLayout == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.titleLayout;
      TextView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Arguments are positional and several share the TextView type, so their order must match
      // the constructor exactly. A swap would compile and bind the wrong views.
      return new ActivityGroupInPersonBinding((ConstraintLayout) rootView, backButtonIcon,
          badgeInput, badgeTitle, groupList, groupSelectedText, guidelineEndShadow,
          guidelineStartShadow, layoutParent, nextBtn, peopleSelectedLayout, personLogo,
          personLogoTextVersion, personName, stationDescription, stationLayout, titleLayout);
    }
    // Reached only by a break inside the block, so id is the last lookup attempted, the one that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
