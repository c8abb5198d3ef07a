/*
 * Binds the tabbed forms screen, a LinearLayout root containing a ViewPager. inflate passes the
 * root to bind, which requires the ViewPager and throws, naming it, when the pager is absent.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.norrevex.genesisapp.R;

public final class FragmentTabbedFormsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager containerViewPager;

  private FragmentTabbedFormsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager containerViewPager) {
    this.rootView = rootView;
    this.containerViewPager = containerViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabbedFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabbedFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind. A true attachToParent then calls
    // addView on parent, so parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_tabbed_forms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabbedFormsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing ViewPager breaks out of this block, and its id is reported below.
    missingId: {
      id = R.id.containerViewPager;
      ViewPager containerViewPager = rootView.findViewById(id);
      if (containerViewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentTabbedFormsBinding((LinearLayout) rootView, containerViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
