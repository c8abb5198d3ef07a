/*
 * Binds a layout whose root is a single TextView with no child views, so bind only checks the root
 * and casts it.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

/**
 * A {@link ViewBinding} implementation for the {@code calendar_error.xml} layout file.
 */
public final class CalendarErrorBinding implements ViewBinding {
  /**
   * The whole layout is this TextView; callers reach it only through getRoot.
   */
  @NonNull
  private final TextView rootView;

  private CalendarErrorBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings, there is no ID lookup. A null root throws NullPointerException with
   * the message rootView, and a root that is not a TextView throws ClassCastException.
   */
  @NonNull
  public static CalendarErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CalendarErrorBinding((TextView) rootView);
  }
}
