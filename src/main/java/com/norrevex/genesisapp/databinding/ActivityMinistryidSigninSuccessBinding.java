/*
 * Binds the sign-in success layout, which has a ConstraintLayout root. bind finds two guidelines,
 * a close button and a title by id, and reuses the root as sccrmSignInLayout. The close button's
 * id comes from another package's R class, while the other lookups use this app's R. A missing
 * view makes bind throw instead of returning.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class ActivityMinistryidSigninSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageButton ministryoneClose;

  @NonNull
  public final ConstraintLayout sccrmSignInLayout;

  @NonNull
  public final TextView title;

  private ActivityMinistryidSigninSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageButton ministryoneClose, @NonNull ConstraintLayout sccrmSignInLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ministryoneClose = ministryoneClose;
    this.sccrmSignInLayout = sccrmSignInLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinistryidSigninSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinistryidSigninSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that bind receives this layout's root. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ministryid_signin_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinistryidSigninSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Guideline is a View subclass, so findViewById returns it like any other child. A missing
      // guideline therefore fails binding just as a missing button would.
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

      // Unlike the other lookups in bind, this id is read from the other package's R class.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.ministryone_close;
      ImageButton ministryoneClose = rootView.findViewById(id);
      if (ministryoneClose == null) {
        break missingId;
      }

      // The root is reused as this field instead of being looked up, so sccrmSignInLayout and
      // getRoot return the same object. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout sccrmSignInLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityMinistryidSigninSuccessBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, ministryoneClose, sccrmSignInLayout, title);
    }
    // Reached only through a break, with id holding the first missing view's id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
