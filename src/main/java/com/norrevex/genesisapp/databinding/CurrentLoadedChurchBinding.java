/*
 * Binds the current_loaded_church layout, a LinearLayout that holds a church name label and a
 * search image button. inflate creates the views and bind resolves both of them. bind returns a
 * binding or throws with the resource name of the first view not found.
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
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class CurrentLoadedChurchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView churchName;

  /**
   * The view under churchSearch must be an ImageButton; any other view type there throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final ImageButton churchSearch;

  private CurrentLoadedChurchBinding(@NonNull LinearLayout rootView, @NonNull TextView churchName,
      @NonNull ImageButton churchSearch) {
    this.rootView = rootView;
    this.churchName = churchName;
    this.churchSearch = churchSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentLoadedChurchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for the root's layout parameters; with attachToParent true the root is
   * added afterwards, which requires a non-null parent.
   */
  @NonNull
  public static CurrentLoadedChurchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.current_loaded_church, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentLoadedChurchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // churchName is resolved through the
      // com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R class, while churchSearch
      // uses the app's R.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.churchName;
      TextView churchName = rootView.findViewById(id);
      if (churchName == null) {
        break missingId;
      }

      // Checked only after churchName is found, so when both views are missing the error names
      // churchName.
      id = R.id.churchSearch;
      ImageButton churchSearch = rootView.findViewById(id);
      if (churchSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new CurrentLoadedChurchBinding((LinearLayout) rootView, churchName, churchSearch);
    }
    // Resolves the failing ID to its package:id/name form for the message; an ID unknown to these
    // resources makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
