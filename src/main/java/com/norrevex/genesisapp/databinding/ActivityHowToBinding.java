/*
 * Binds the how-to screen's layout: the inflate overloads create activity_how_to and pass its root
 * to bind. bind finds three child views by id and returns them together with the LinearLayout
 * root.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class ActivityHowToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView howToExitTextView;

  @NonNull
  public final LinearLayout howToWrapperLayout;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView touchAndHoldTextView;

  private ActivityHowToBinding(@NonNull LinearLayout rootView,
      @NonNull TextView howToExitTextView, @NonNull LinearLayout howToWrapperLayout,
      @NonNull Button okButton, @NonNull TextView touchAndHoldTextView) {
    this.rootView = rootView;
    this.howToExitTextView = howToExitTextView;
    this.howToWrapperLayout = howToWrapperLayout;
    this.okButton = okButton;
    this.touchAndHoldTextView = touchAndHoldTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that bind receives this layout's root. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_how_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to that view's id. The order of
    // the lookups decides which id is reported when several views are absent.
    missingId: {
      id = R.id.howToExitTextView;
      TextView howToExitTextView = rootView.findViewById(id);
      if (howToExitTextView == null) {
        break missingId;
      }

      // The wrapper is the root view itself rather than a child found by id, so howToWrapperLayout
      // and getRoot return the same object and no null check is needed. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout howToWrapperLayout = (LinearLayout) rootView;

      id = R.id.okButton;
      Button okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.touchAndHoldTextView;
      TextView touchAndHoldTextView = rootView.findViewById(id);
      if (touchAndHoldTextView == null) {
        break missingId;
      }

      return new ActivityHowToBinding((LinearLayout) rootView, howToExitTextView,
          howToWrapperLayout, okButton, touchAndHoldTextView);
    }
    // Runs only after a break, and names the first missing view's resource in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
