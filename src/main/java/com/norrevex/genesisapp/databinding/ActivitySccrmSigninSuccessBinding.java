/*
 * Binds the sign-in success layout: inflate creates it from the app's layout resource, and bind
 * looks up two guidelines, a close button, a next button and a title by id, throwing with the
 * resource name of the first missing one. The root must be a ConstraintLayout and is exposed both
 * through getRoot and as sccrmSignInLayout.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class ActivitySccrmSigninSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageButton ministryoneClose;

  @NonNull
  public final Button nextBtn;

  /**
   * Same object as rootView; bind assigns it from the root instead of looking it up, so it can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout sccrmSignInLayout;

  @NonNull
  public final TextView title;

  private ActivitySccrmSigninSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageButton ministryoneClose, @NonNull Button nextBtn,
      @NonNull ConstraintLayout sccrmSignInLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ministryoneClose = ministryoneClose;
    this.nextBtn = nextBtn;
    this.sccrmSignInLayout = sccrmSignInLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySccrmSigninSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySccrmSigninSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false so bind gets this layout's root; addView below does the attaching
    // and throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_sccrm_signin_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySccrmSigninSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A break leaves id set to the lookup that failed, so the message after the block names the
    // first missing view in lookup order.
    missingId: {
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

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.ministryone_close;
      ImageButton ministryoneClose = rootView.findViewById(id);
      if (ministryoneClose == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.nextBtn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      // The root view itself is the sign-in layout.
      ConstraintLayout sccrmSignInLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root was already cast before the title
      // lookup, so a root that is not a ConstraintLayout fails there with ClassCastException.
      return new ActivitySccrmSigninSuccessBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, ministryoneClose, nextBtn, sccrmSignInLayout, title);
    }
    // Gives the failed id's name in package:type/entry form, e.g. package:id/title when the title
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
