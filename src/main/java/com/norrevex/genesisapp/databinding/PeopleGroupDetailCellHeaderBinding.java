/*
 * Wraps the people_group_detail_cell_header layout in a holder of typed child views. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * in a fixed order, stops at the first one that is absent and throws with that id's resource name.
 * Only a complete set reaches the private constructor, so an instance never holds a null view. The
 * root is kept twice, as rootView and as scrollableBody.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.norrevex.genesisapp.R;

public final class PeopleGroupDetailCellHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores this same object again in scrollableBody.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupDescription;

  @NonNull
  public final TextView groupLocation;

  @NonNull
  public final View groupLocationBorder;

  @NonNull
  public final ImageView groupLocationIcon;

  @NonNull
  public final TextView groupMemberCount;

  @NonNull
  public final View groupMemberCountBorder;

  @NonNull
  public final TextView groupTime;

  @NonNull
  public final View groupTimeBorder;

  @NonNull
  public final TextView groupTitle;

  /**
   * The two guidelines are looked up and held like any other child, so a layout that lacks either
   * of them fails bind.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final MapView mapView;

  /**
   * This field is not found by id. bind fills it by casting the root, so it is always the same
   * object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout scrollableBody;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind calls it
   * only after all twelve lookups returned non-null.
   */
  private PeopleGroupDetailCellHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupDescription, @NonNull TextView groupLocation,
      @NonNull View groupLocationBorder, @NonNull ImageView groupLocationIcon,
      @NonNull TextView groupMemberCount, @NonNull View groupMemberCountBorder,
      @NonNull TextView groupTime, @NonNull View groupTimeBorder, @NonNull TextView groupTitle,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight, @NonNull MapView mapView,
      @NonNull ConstraintLayout scrollableBody) {
    this.rootView = rootView;
    this.groupDescription = groupDescription;
    this.groupLocation = groupLocation;
    this.groupLocationBorder = groupLocationBorder;
    this.groupLocationIcon = groupLocationIcon;
    this.groupMemberCount = groupMemberCount;
    this.groupMemberCountBorder = groupMemberCountBorder;
    this.groupTime = groupTime;
    this.groupTimeBorder = groupTimeBorder;
    this.groupTitle = groupTitle;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.mapView = mapView;
    this.scrollableBody = scrollableBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleGroupDetailCellHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleGroupDetailCellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, the parent still supplies layout params, but the call
    // returns the layout's own root, so bind receives that root and not the parent.
    View root = inflater.inflate(R.layout.people_group_detail_cell_header, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleGroupDetailCellHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block, skips the return and falls through to the throw,
    // with id still holding the id that failed.
    missingId: {
      // id is reassigned before every lookup. For example, if groupTime is absent while the six
      // views before it exist, id is R.id.groupTime when the block is left.
      id = R.id.groupDescription;
      TextView groupDescription = rootView.findViewById(id);
      if (groupDescription == null) {
        break missingId;
      }

      id = R.id.groupLocation;
      TextView groupLocation = rootView.findViewById(id);
      if (groupLocation == null) {
        break missingId;
      }

      id = R.id.groupLocationBorder;
      View groupLocationBorder = rootView.findViewById(id);
      if (groupLocationBorder == null) {
        break missingId;
      }

      id = R.id.groupLocationIcon;
      ImageView groupLocationIcon = rootView.findViewById(id);
      if (groupLocationIcon == null) {
        break missingId;
      }

      id = R.id.groupMemberCount;
      TextView groupMemberCount = rootView.findViewById(id);
      if (groupMemberCount == null) {
        break missingId;
      }

      id = R.id.groupMemberCountBorder;
      View groupMemberCountBorder = rootView.findViewById(id);
      if (groupMemberCountBorder == null) {
        break missingId;
      }

      id = R.id.groupTime;
      TextView groupTime = rootView.findViewById(id);
      if (groupTime == null) {
        break missingId;
      }

      id = R.id.groupTimeBorder;
      View groupTimeBorder = rootView.findViewById(id);
      if (groupTimeBorder == null) {
        break missingId;
      }

      id = R.id.groupTitle;
      TextView groupTitle = rootView.findViewById(id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = rootView.findViewById(id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = rootView.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a non-ConstraintLayout root, and it is reached
      // only after all twelve children were found.
      ConstraintLayout scrollableBody = (ConstraintLayout) rootView;

      return new PeopleGroupDetailCellHeaderBinding((ConstraintLayout) rootView, groupDescription,
          groupLocation, groupLocationBorder, groupLocationIcon, groupMemberCount,
          groupMemberCountBorder, groupTime, groupTimeBorder, groupTitle, guidelineLeft,
          guidelineRight, mapView, scrollableBody);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the missing
    // view's id name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
