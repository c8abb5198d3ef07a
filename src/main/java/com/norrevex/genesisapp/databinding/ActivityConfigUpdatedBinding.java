/*
 * Binds the config-updated layout to typed fields whose root is a LinearLayout. inflate loads the
 * layout and calls bind, which finds the two buttons and the text view by ID and throws on the
 * first one absent. The root itself is kept as configUpdatedWrapperLayout, so that field and
 * getRoot refer to the same view.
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

public final class ActivityConfigUpdatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView configUpdatedTextView;

  /**
   * This is the root cast into a field rather than a looked-up child, so it cannot be reported as
   * missing.
   */
  @NonNull
  public final LinearLayout configUpdatedWrapperLayout;

  @NonNull
  public final Button okButton;

  private ActivityConfigUpdatedBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull TextView configUpdatedTextView,
      @NonNull LinearLayout configUpdatedWrapperLayout, @NonNull Button okButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.configUpdatedTextView = configUpdatedTextView;
    this.configUpdatedWrapperLayout = configUpdatedWrapperLayout;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is added to the
    // parent below only on request. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_config_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigUpdatedBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last ID tried. A break jumps past the constructor to the throw, which names
    // that ID.
    missingId: {
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.cancelButton;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.configUpdatedTextView;
      TextView configUpdatedTextView = rootView.findViewById(id);
      if (configUpdatedTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after cancelButton and
      // configUpdatedTextView have been found.
      LinearLayout configUpdatedWrapperLayout = (LinearLayout) rootView;

      id = R.id.okButton;
      Button okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      return new ActivityConfigUpdatedBinding((LinearLayout) rootView, cancelButton,
          configUpdatedTextView, configUpdatedWrapperLayout, okButton);
    }
    // The ID of the first missing view is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
