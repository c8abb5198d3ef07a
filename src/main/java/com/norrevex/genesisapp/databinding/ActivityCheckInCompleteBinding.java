/*
 * Binds the check-in-complete layout to typed fields so callers can reach its views without doing
 * their own lookups. Both inflate overloads load the layout and pass its root to bind. bind finds
 * every required child by ID and fails on the first one that is absent, and it can also be used on
 * a root inflated elsewhere. The root must be a ScrollView, which serves both as the value of
 * getRoot and as parentLayout. Each view is looked up once, and the final fields keep those same
 * objects for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class ActivityCheckInCompleteBinding implements ViewBinding {
  /**
   * This is the same object as parentLayout, and it is what getRoot returns.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView badgeLabel;

  @NonNull
  public final TextView badgeNumber;

  @NonNull
  public final Button checkInMorePeople;

  @NonNull
  public final RecyclerView checkedInPeopleList;

  @NonNull
  public final ImageView checkinCheckIcon;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEndRecycler;

  @NonNull
  public final Guideline guidelineEndShadow;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStartRecycler;

  @NonNull
  public final Guideline guidelineStartShadow;

  @NonNull
  public final ImageButton ministryoneClose;

  /**
   * This view is not found by ID, because bind casts the root itself into it, so it can never
   * trigger the missing-view error.
   */
  @NonNull
  public final ScrollView parentLayout;

  @NonNull
  public final ConstraintLayout sccrmSignInLayout;

  @NonNull
  public final TextView titleLayout;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * that every argument is non-null.
   */
  private ActivityCheckInCompleteBinding(@NonNull ScrollView rootView,
      @NonNull TextView badgeLabel, @NonNull TextView badgeNumber,
      @NonNull Button checkInMorePeople, @NonNull RecyclerView checkedInPeopleList,
      @NonNull ImageView checkinCheckIcon, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineEndRecycler, @NonNull Guideline guidelineEndShadow,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStartRecycler,
      @NonNull Guideline guidelineStartShadow, @NonNull ImageButton ministryoneClose,
      @NonNull ScrollView parentLayout, @NonNull ConstraintLayout sccrmSignInLayout,
      @NonNull TextView titleLayout) {
    this.rootView = rootView;
    this.badgeLabel = badgeLabel;
    this.badgeNumber = badgeNumber;
    this.checkInMorePeople = checkInMorePeople;
    this.checkedInPeopleList = checkedInPeopleList;
    this.checkinCheckIcon = checkinCheckIcon;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEndRecycler = guidelineEndRecycler;
    this.guidelineEndShadow = guidelineEndShadow;
    this.guidelineStart = guidelineStart;
    this.guidelineStartRecycler = guidelineStartRecycler;
    this.guidelineStartShadow = guidelineStartShadow;
    this.ministryoneClose = ministryoneClose;
    this.parentLayout = parentLayout;
    this.sccrmSignInLayout = sccrmSignInLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML have no container to be resolved
    // against, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while a non-null parent still supplies its layout params. Attaching is done by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_in_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInCompleteBinding bind(@NonNull View rootView) {
    // id always holds the ID most recently tried, so when a lookup breaks out, the error names
    // exactly that view.
    int id;
    // Any break in this labeled block skips the constructor and falls through to the throw below.
    // Lookups run in field order, so only the first missing view is reported.
    missingId: {
      // The IDs come from more than one R class. Each constant must match the ID used in the
      // inflated layout, or findViewById returns null and bind fails.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.badgeLabel;
      TextView badgeLabel = rootView.findViewById(id);
      if (badgeLabel == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.badgeNumber;
      TextView badgeNumber = rootView.findViewById(id);
      if (badgeNumber == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.checkInMorePeople;
      Button checkInMorePeople = rootView.findViewById(id);
      if (checkInMorePeople == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.checkedInPeopleList;
      RecyclerView checkedInPeopleList = rootView.findViewById(id);
      if (checkedInPeopleList == null) {
        break missingId;
      }

      id = R.id.checkinCheckIcon;
      ImageView checkinCheckIcon = rootView.findViewById(id);
      if (checkinCheckIcon == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineEndRecycler;
      Guideline guidelineEndRecycler = rootView.findViewById(id);
      if (guidelineEndRecycler == null) {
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

      id = R.id.guidelineStartRecycler;
      Guideline guidelineStartRecycler = rootView.findViewById(id);
      if (guidelineStartRecycler == null) {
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

      // The root is cast rather than looked up, so a root of any other type throws
      // ClassCastException here, after twelve lookups have already succeeded.
      ScrollView parentLayout = (ScrollView) rootView;

      id = mb.android.kits.ministryid.R.id.sccrmSignInLayout;
      ConstraintLayout sccrmSignInLayout = rootView.findViewById(id);
      if (sccrmSignInLayout == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.title_layout;
      TextView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups have found a view.
      return new ActivityCheckInCompleteBinding((ScrollView) rootView, badgeLabel, badgeNumber,
          checkInMorePeople, checkedInPeopleList, checkinCheckIcon, guidelineEnd,
          guidelineEndRecycler, guidelineEndShadow, guidelineStart, guidelineStartRecycler,
          guidelineStartShadow, ministryoneClose, parentLayout, sccrmSignInLayout, titleLayout);
    }
    // The failing int ID is turned into its resource name for the message, so a missing
    // badgeNumber is reported by name rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is an unchecked exception, inflate and other callers pass it on without
    // declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
