/*
 * Gives typed access to the views of activity_people_select under a ConstraintLayout root. These
 * are back and close buttons with their icons, a title, a station name, description and logo, a
 * RecyclerView of people, selection texts and layouts, a next button in a frame, two borders and
 * two guidelines. inflate inflates the layout and passes the root to bind. bind looks up 21
 * required children by ID and takes the root itself as layoutParent. It returns a binding holding
 * them all, or throws NullPointerException carrying the resource name of the ID that was not
 * found.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

public final class ActivityPeopleSelectBinding implements ViewBinding {
  /**
   * The same object as layoutParent. bind casts the given view to ConstraintLayout for both, so
   * the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addPersonText;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final ImageButton backIcon;

  /**
   * Typed only as View, so bind accepts any view class with this ID, but callers get no subclass
   * methods through this field.
   */
  @NonNull
  public final View bottomBorder;

  @NonNull
  public final FrameLayout buttonFrame;

  @NonNull
  public final FrameLayout closeButton;

  @NonNull
  public final ImageButton closeIcon;

  /**
   * ConstraintLayout Guideline views are bound like any other child, so the layout must declare
   * both guideline IDs or bind throws.
   */
  @NonNull
  public final Guideline guidelineEndShadow;

  @NonNull
  public final Guideline guidelineStartShadow;

  @NonNull
  public final ConstraintLayout header;

  /**
   * Not looked up by ID. bind assigns the root itself, so this can never be the view reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final LinearLayout peopleSelectedLayout;

  @NonNull
  public final TextView peopleSelectedText;

  @NonNull
  public final RecyclerView personList;

  @NonNull
  public final ConstraintLayout personSelectedLayout;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextView stationDescription;

  @NonNull
  public final LinearLayout stationLayout;

  /**
   * Comes from the de.hdodenhof circleimageview library. The view with this ID must be a
   * CircleImageView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView stationLogo;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final View topBorder;

  private ActivityPeopleSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addPersonText, @NonNull FrameLayout backButton,
      @NonNull ImageButton backIcon, @NonNull View bottomBorder, @NonNull FrameLayout buttonFrame,
      @NonNull FrameLayout closeButton, @NonNull ImageButton closeIcon,
      @NonNull Guideline guidelineEndShadow, @NonNull Guideline guidelineStartShadow,
      @NonNull ConstraintLayout header, @NonNull ConstraintLayout layoutParent,
      @NonNull Button nextBtn, @NonNull LinearLayout peopleSelectedLayout,
      @NonNull TextView peopleSelectedText, @NonNull RecyclerView personList,
      @NonNull ConstraintLayout personSelectedLayout, @NonNull TextView screenTitle,
      @NonNull TextView stationDescription, @NonNull LinearLayout stationLayout,
      @NonNull CircleImageView stationLogo, @NonNull TextView stationName, @NonNull View topBorder) {
    this.rootView = rootView;
    this.addPersonText = addPersonText;
    this.backButton = backButton;
    this.backIcon = backIcon;
    this.bottomBorder = bottomBorder;
    this.buttonFrame = buttonFrame;
    this.closeButton = closeButton;
    this.closeIcon = closeIcon;
    this.guidelineEndShadow = guidelineEndShadow;
    this.guidelineStartShadow = guidelineStartShadow;
    this.header = header;
    this.layoutParent = layoutParent;
    this.nextBtn = nextBtn;
    this.peopleSelectedLayout = peopleSelectedLayout;
    this.peopleSelectedText = peopleSelectedText;
    this.personList = personList;
    this.personSelectedLayout = personSelectedLayout;
    this.screenTitle = screenTitle;
    this.stationDescription = stationDescription;
    this.stationLayout = stationLayout;
    this.stationLogo = stationLogo;
    this.stationName = stationName;
    this.topBorder = topBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached. The
    // caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated from the app's own R. Each view ID in it must still match the
    // constants bind reads from either R class.
    View root = inflater.inflate(R.layout.activity_people_select, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleSelectBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. A break leaves it set to the missing view's ID for
    // the throw below.
    int id;
    missingId: {
      // IDs here come from two R classes: most from
      // com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R, some from the app's own
      // R. Each must equal the ID the inflated layout actually assigns, or the lookup returns null
      // and bind throws naming that ID. Views are checked in this order, and the first one missing
      // is reported.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.addPersonText;
      TextView addPersonText = rootView.findViewById(id);
      if (addPersonText == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.backButton;
      FrameLayout backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.backIcon;
      ImageButton backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      // bottomBorder, buttonFrame, closeButton, both guidelines and topBorder are the lookups that
      // go through the app's own R. Every other ID comes from the other R class.
      id = R.id.bottomBorder;
      View bottomBorder = rootView.findViewById(id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.buttonFrame;
      FrameLayout buttonFrame = rootView.findViewById(id);
      if (buttonFrame == null) {
        break missingId;
      }

      id = R.id.closeButton;
      FrameLayout closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.closeIcon;
      ImageButton closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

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

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // The root is cast at this point, before nextBtn and the later lookups. A root that is not a
      // ConstraintLayout throws ClassCastException even if one of those views is also missing.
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

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.peopleSelectedText;
      TextView peopleSelectedText = rootView.findViewById(id);
      if (peopleSelectedText == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.personList;
      RecyclerView personList = rootView.findViewById(id);
      if (personList == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.personSelectedLayout;
      ConstraintLayout personSelectedLayout = rootView.findViewById(id);
      if (personSelectedLayout == null) {
        break missingId;
      }

      // The ID is screen_title while the field is screenTitle. Renaming the ID in the layout means
      // changing this constant, not the field.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.screen_title;
      TextView screenTitle = rootView.findViewById(id);
      if (screenTitle == null) {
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

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.stationLogo;
      // The assignment casts the found view to CircleImageView, so a view of another class with
      // this ID fails here rather than returning null.
      CircleImageView stationLogo = rootView.findViewById(id);
      if (stationLogo == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.stationName;
      TextView stationName = rootView.findViewById(id);
      if (stationName == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 21 IDs resolved to views of the expected
      // types.
      id = R.id.topBorder;
      View topBorder = rootView.findViewById(id);
      if (topBorder == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Five TextViews, three
      // FrameLayouts, two ImageButtons, two Guidelines and the ConstraintLayouts share types, so a
      // swap among them would still compile.
      return new ActivityPeopleSelectBinding((ConstraintLayout) rootView, addPersonText, backButton,
          backIcon, bottomBorder, buttonFrame, closeButton, closeIcon, guidelineEndShadow,
          guidelineStartShadow, header, layoutParent, nextBtn, peopleSelectedLayout,
          peopleSelectedText, personList, personSelectedLayout, screenTitle, stationDescription,
          stationLayout, stationLogo, stationName, topBorder);
    }
    // getResourceName gives the full package:type/name form of the last ID tried. A missing
    // nextBtn produces a name ending in "id/nextBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
