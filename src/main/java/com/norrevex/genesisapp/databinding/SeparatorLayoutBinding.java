/*
 * Binds the separator_layout layout, which has a single required child. bind looks up
 * separatorLayout and throws with its resource name if it is absent; otherwise it wraps that child
 * together with the LinearLayout root.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class SeparatorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout separatorLayout;

  private SeparatorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout separatorLayout) {
    this.rootView = rootView;
    this.separatorLayout = separatorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeparatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.separator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorLayoutBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block, so R.id.separatorLayout is used directly in
    // both the search and the error.
    LinearLayout separatorLayout = rootView.findViewById(R.id.separatorLayout);
    if (separatorLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.separatorLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // findViewById also checks the view itself, so if the root carries the separatorLayout id,
    // both fields point at the same view. A non-LinearLayout root throws ClassCastException here.
    return new SeparatorLayoutBinding((LinearLayout) rootView, separatorLayout);
  }
}
