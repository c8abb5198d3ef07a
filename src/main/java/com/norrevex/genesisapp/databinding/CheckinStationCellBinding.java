/*
 * Binds the checkin_station_cell layout, whose root ConstraintLayout is also exposed as
 * entireCell, next to two chevron images and a label. Callers go through inflate, or call bind on
 * an existing root, which resolves the three children in order. bind builds the binding or throws,
 * naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class CheckinStationCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind assigns the cast root to this field rather than looking it
   * up, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout entireCell;

  @NonNull
  public final ImageView selectChevron;

  /**
   * Both chevron views are required, so a layout variant that has only one of them fails bind.
   */
  @NonNull
  public final ImageView selectChevronDarkTheme;

  @NonNull
  public final TextView stationSelectText;

  private CheckinStationCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout entireCell, @NonNull ImageView selectChevron,
      @NonNull ImageView selectChevronDarkTheme, @NonNull TextView stationSelectText) {
    this.rootView = rootView;
    this.entireCell = entireCell;
    this.selectChevron = selectChevron;
    this.selectChevronDarkTheme = selectChevronDarkTheme;
    this.stationSelectText = stationSelectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinStationCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters only; when attachToParent is true the root is added
   * afterwards, so parent must not be null then.
   */
  @NonNull
  public static CheckinStationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkin_station_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinStationCellBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when a child is also missing.
      ConstraintLayout entireCell = (ConstraintLayout) rootView;

      // With both chevrons absent, the error names select_chevron, because it is checked first.
      id = R.id.select_chevron;
      ImageView selectChevron = rootView.findViewById(id);
      if (selectChevron == null) {
        break missingId;
      }

      id = R.id.select_chevron_dark_theme;
      ImageView selectChevronDarkTheme = rootView.findViewById(id);
      if (selectChevronDarkTheme == null) {
        break missingId;
      }

      id = R.id.station_select_text;
      TextView stationSelectText = rootView.findViewById(id);
      if (stationSelectText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; entireCell and the first argument are the
      // same view.
      return new CheckinStationCellBinding((ConstraintLayout) rootView, entireCell, selectChevron,
          selectChevronDarkTheme, stationSelectText);
    }
    // getResourceName turns the failing integer ID back into its package:id/name string, for
    // example ending in id/station_select_text when the label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
