/*
 * Binds the views of the activity_sccrm_validation_code_question layout to typed final fields so
 * callers can use them without their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds each required child by id in a fixed order and passes them
 * all to the private constructor. A caller that already holds an inflated root can call bind
 * directly. Every field is set once, so an instance stays tied to the one tree it was built from,
 * and a missing required view stops construction with a NullPointerException naming that view.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class ActivitySccrmValidationCodeQuestionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind passes the same root object here and to
   * sccrmSignInLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout emailCodeBtn;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEndShadow;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStartShadow;

  @NonNull
  public final ImageButton ministryoneClose;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final ConstraintLayout sccrmSignInLayout;

  @NonNull
  public final FrameLayout textCodeBtn;

  @NonNull
  public final TextView title;

  private ActivitySccrmValidationCodeQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull FrameLayout emailCodeBtn,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineEndShadow,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStartShadow,
      @NonNull ImageButton ministryoneClose, @NonNull TextView privacyText,
      @NonNull ConstraintLayout sccrmSignInLayout, @NonNull FrameLayout textCodeBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.emailCodeBtn = emailCodeBtn;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEndShadow = guidelineEndShadow;
    this.guidelineStart = guidelineStart;
    this.guidelineStartShadow = guidelineStartShadow;
    this.ministryoneClose = ministryoneClose;
    this.privacyText = privacyText;
    this.sccrmSignInLayout = sccrmSignInLayout;
    this.textCodeBtn = textCodeBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySccrmValidationCodeQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySccrmValidationCodeQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the root can get layout params
    // built for that parent without being added to it. Adding happens separately on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_sccrm_validation_code_question, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly. The one-argument inflate always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySccrmValidationCodeQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids for description, emailCodeBtn, ministryone_close, privacyText and textCodeBtn are
      // read from the com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R class, while the
      // layout, the guidelines and title use this app's R. Each id must still match a view inside
      // this layout for its lookup to succeed.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.emailCodeBtn;
      FrameLayout emailCodeBtn = rootView.findViewById(id);
      if (emailCodeBtn == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineEndShadow;
      Guideline guidelineEndShadow = rootView.findViewById(id);
      if (guidelineEndShadow == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineStartShadow;
      Guideline guidelineStartShadow = rootView.findViewById(id);
      if (guidelineStartShadow == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.ministryone_close;
      ImageButton ministryoneClose = rootView.findViewById(id);
      if (ministryoneClose == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.privacyText;
      TextView privacyText = rootView.findViewById(id);
      if (privacyText == null) {
        break missingId;
      }

      // The root is taken as sccrmSignInLayout without a lookup. If the layout's root is not a
      // ConstraintLayout, this cast throws ClassCastException rather than the NullPointerException
      // below.
      ConstraintLayout sccrmSignInLayout = (ConstraintLayout) rootView;

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.textCodeBtn;
      FrameLayout textCodeBtn = rootView.findViewById(id);
      if (textCodeBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten child lookups returned non-null; the root is cast again for the
      // rootView argument, so rootView and sccrmSignInLayout refer to the same view.
      return new ActivitySccrmValidationCodeQuestionBinding((ConstraintLayout) rootView,
          description, emailCodeBtn, guidelineEnd, guidelineEndShadow, guidelineStart,
          guidelineStartShadow, ministryoneClose, privacyText, sccrmSignInLayout, textCodeBtn,
          title);
    }
    // id still holds the last value assigned before the break. For example, a missing guidelineEnd
    // leaves id at R.id.guidelineEnd, and getResourceName turns that into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
