/*
 * Binds the activity_branded_splash layout, whose root ConstraintLayout is exposed both through
 * getRoot and as mainLayout. inflate creates the view detached, adds it to a parent only on
 * request, and passes it to bind, which wraps it.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class ActivityBrandedSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayout;

  private ActivityBrandedSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandedSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandedSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachment to it happens in the next step
    // when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_branded_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandedSplashBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is itself the view named mainLayout, so both fields hold the same object
    // and no child lookup is needed.
    ConstraintLayout mainLayout = (ConstraintLayout) rootView;

    return new ActivityBrandedSplashBinding((ConstraintLayout) rootView, mainLayout);
  }
}
