/*
 * Gives typed access to the activity_exit layout: a LinearLayout root containing a cancel control,
 * an exit Button and an explanatory TextView. bind resolves the children one at a time and throws,
 * naming the first id it cannot find. The cancel control's id comes from another package's R
 * class, and the rest come from this app's R. The wrapper layout field is the root itself, not a
 * looked-up child.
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

public final class ActivityExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the cancel control is a text view acting as a button, not a Button
   * widget.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final Button exitButton;

  @NonNull
  public final LinearLayout exitWrapperLayout;

  @NonNull
  public final TextView howToExitTextView;

  private ActivityExitBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull Button exitButton, @NonNull LinearLayout exitWrapperLayout,
      @NonNull TextView howToExitTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.exitButton = exitButton;
    this.exitWrapperLayout = exitWrapperLayout;
    this.howToExitTextView = howToExitTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // This id is read from a different R class than the other lookups. It must still match a
      // view in the inflated tree, or binding fails here.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.cancelButton;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.exitButton;
      Button exitButton = rootView.findViewById(id);
      if (exitButton == null) {
        break missingId;
      }

      // There is no lookup and no null check: the wrapper is the root view cast, so it cannot be
      // missing. It is the same object getRoot returns.
      LinearLayout exitWrapperLayout = (LinearLayout) rootView;

      id = R.id.howToExitTextView;
      TextView howToExitTextView = rootView.findViewById(id);
      if (howToExitTextView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. cancelButton and
      // howToExitTextView share a type, so swapping them would still compile.
      return new ActivityExitBinding((LinearLayout) rootView, cancelButton, exitButton,
          exitWrapperLayout, howToExitTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
