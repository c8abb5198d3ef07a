/*
 * Wraps the genesis_tab_layout layout, whose root is itself the TabLayout. customTabLayout and the
 * root are therefore one object, and bind performs no id lookups.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.norrevex.genesisapp.R;

public final class GenesisTabLayoutBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout customTabLayout;

  private GenesisTabLayoutBinding(@NonNull TabLayout rootView,
      @NonNull TabLayout customTabLayout) {
    this.rootView = rootView;
    this.customTabLayout = customTabLayout;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenesisTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenesisTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.genesis_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenesisTabLayoutBinding bind(@NonNull View rootView) {
    // bind checks for null explicitly, so a null view fails with a message naming the argument
    // rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TabLayout throws ClassCastException here.
    TabLayout customTabLayout = (TabLayout) rootView;

    return new GenesisTabLayoutBinding((TabLayout) rootView, customTabLayout);
  }
}
