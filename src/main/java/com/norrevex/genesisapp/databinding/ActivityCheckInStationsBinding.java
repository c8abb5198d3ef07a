/*
 * Binds the check-in-stations layout to typed fields whose root is a ConstraintLayout. inflate
 * loads the layout and hands its root to bind, which looks up each required child by ID in a fixed
 * order. bind either returns a fully populated binding or throws on the first missing view. The
 * root doubles as layoutParent, so getRoot and that field return the same object.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityCheckInStationsBinding implements ViewBinding {
  /**
   * This is the same object as layoutParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkInTitle;

  @NonNull
  public final TextView churchName;

  /**
   * Typed as plain View, so the lookup accepts any widget carrying this ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineEndShadow;

  @NonNull
  public final Guideline guidelineStartShadow;

  /**
   * The root is cast into this field rather than found by ID, so it is never reported as missing.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final ImageButton ministryoneClose;

  @NonNull
  public final TextView stationDescription;

  @NonNull
  public final LinearLayout stationLayout;

  @NonNull
  public final RecyclerView stationList;

  /**
   * This is a CircleImageView from a third-party image library. The view with this ID must be of
   * that class for the assignment from findViewById to succeed.
   */
  @NonNull
  public final CircleImageView stationLogo;

  /**
   * Like divider, this is a plain View, so only its ID has to be present.
   */
  @NonNull
  public final View topBorder;

  private ActivityCheckInStationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkInTitle, @NonNull TextView churchName, @NonNull View divider,
      @NonNull Guideline guidelineEndShadow, @NonNull Guideline guidelineStartShadow,
      @NonNull ConstraintLayout layoutParent, @NonNull ImageButton ministryoneClose,
      @NonNull TextView stationDescription, @NonNull LinearLayout stationLayout,
      @NonNull RecyclerView stationList, @NonNull CircleImageView stationLogo,
      @NonNull View topBorder) {
    this.rootView = rootView;
    this.checkInTitle = checkInTitle;
    this.churchName = churchName;
    this.divider = divider;
    this.guidelineEndShadow = guidelineEndShadow;
    this.guidelineStartShadow = guidelineStartShadow;
    this.layoutParent = layoutParent;
    this.ministryoneClose = ministryoneClose;
    this.stationDescription = stationDescription;
    this.stationLayout = stationLayout;
    this.stationList = stationList;
    this.stationLogo = stationLogo;
    this.topBorder = topBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInStationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the returned root is detached and its XML
    // layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value. The parent,
    // if given, only supplies layout params until it is added below, and attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_in_stations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInStationsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that was not found.
    int id;
    // Every break leaves this block, skips the constructor and reaches the throw. The order of the
    // lookups decides which missing view is reported when several are absent.
    missingId: {
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.checkInTitle;
      TextView checkInTitle = rootView.findViewById(id);
      if (checkInTitle == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.churchName;
      TextView churchName = rootView.findViewById(id);
      if (churchName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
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

      // The root is cast in the middle of the lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only after the five lookups above have passed.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.ministryone_close;
      ImageButton ministryoneClose = rootView.findViewById(id);
      if (ministryoneClose == null) {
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

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.stationList;
      RecyclerView stationList = rootView.findViewById(id);
      if (stationList == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.stationLogo;
      CircleImageView stationLogo = rootView.findViewById(id);
      if (stationLogo == null) {
        break missingId;
      }

      id = R.id.topBorder;
      View topBorder = rootView.findViewById(id);
      if (topBorder == null) {
        break missingId;
      }

      // This line runs only after all eleven lookups have returned non-null views.
      return new ActivityCheckInStationsBinding((ConstraintLayout) rootView, checkInTitle, churchName,
          divider, guidelineEndShadow, guidelineStartShadow, layoutParent, ministryoneClose,
          stationDescription, stationLayout, stationList, stationLogo, topBorder);
    }
    // The int ID is converted to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
