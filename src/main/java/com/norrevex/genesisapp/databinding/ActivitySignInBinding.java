/*
 * Holds typed references to the views of the activity_sign_in layout. These are the email and
 * password fields, the sign-in button, the forgot-password and no-profile frames, the header and
 * subtitle text, and the wrapping LinearLayouts. inflate builds the tree, optionally adds it to a
 * parent, and passes the root to bind. bind resolves nine children by id, takes the root itself as
 * signInCoordinatorLayout, and calls the private constructor once. If any child is missing, no
 * binding is returned and a NullPointerException names that view.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same LinearLayout as signInCoordinatorLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText emailTextInputEditText;

  @NonNull
  public final FrameLayout forgotPassword;

  @NonNull
  public final LinearLayout inputsWrapper;

  @NonNull
  public final FrameLayout noProfileButton;

  @NonNull
  public final EditText passwordTextInputEditText;

  @NonNull
  public final Button signInButton;

  /**
   * Typed as LinearLayout because it is the layout's root, which bind casts to LinearLayout.
   */
  @NonNull
  public final LinearLayout signInCoordinatorLayout;

  @NonNull
  public final TextView signInHeaderTextView;

  @NonNull
  public final TextView signInSubTitleTextView;

  @NonNull
  public final LinearLayout titleWrapper;

  private ActivitySignInBinding(@NonNull LinearLayout rootView,
      @NonNull EditText emailTextInputEditText, @NonNull FrameLayout forgotPassword,
      @NonNull LinearLayout inputsWrapper, @NonNull FrameLayout noProfileButton,
      @NonNull EditText passwordTextInputEditText, @NonNull Button signInButton,
      @NonNull LinearLayout signInCoordinatorLayout, @NonNull TextView signInHeaderTextView,
      @NonNull TextView signInSubTitleTextView, @NonNull LinearLayout titleWrapper) {
    this.rootView = rootView;
    this.emailTextInputEditText = emailTextInputEditText;
    this.forgotPassword = forgotPassword;
    this.inputsWrapper = inputsWrapper;
    this.noProfileButton = noProfileButton;
    this.passwordTextInputEditText = passwordTextInputEditText;
    this.signInButton = signInButton;
    this.signInCoordinatorLayout = signInCoordinatorLayout;
    this.signInHeaderTextView = signInHeaderTextView;
    this.signInSubTitleTextView = signInSubTitleTextView;
    this.titleWrapper = titleWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the root is not yet in the
    // hierarchy when bind runs unless the next lines add it.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    // Requires a non-null parent whenever attachToParent is true; the one-argument inflate avoids
    // this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. With the email field present and forgotPassword absent, the
      // break leaves id at R.id.forgotPassword and nothing after it is searched.
      id = R.id.emailTextInputEditText;
      EditText emailTextInputEditText = rootView.findViewById(id);
      if (emailTextInputEditText == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      FrameLayout forgotPassword = rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.inputsWrapper;
      LinearLayout inputsWrapper = rootView.findViewById(id);
      if (inputsWrapper == null) {
        break missingId;
      }

      id = R.id.noProfileButton;
      FrameLayout noProfileButton = rootView.findViewById(id);
      if (noProfileButton == null) {
        break missingId;
      }

      id = R.id.passwordTextInputEditText;
      EditText passwordTextInputEditText = rootView.findViewById(id);
      if (passwordTextInputEditText == null) {
        break missingId;
      }

      id = R.id.signInButton;
      Button signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      // The root is used directly as signInCoordinatorLayout; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout signInCoordinatorLayout = (LinearLayout) rootView;

      id = R.id.signInHeaderTextView;
      TextView signInHeaderTextView = rootView.findViewById(id);
      if (signInHeaderTextView == null) {
        break missingId;
      }

      id = R.id.signInSubTitleTextView;
      TextView signInSubTitleTextView = rootView.findViewById(id);
      if (signInSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleWrapper;
      LinearLayout titleWrapper = rootView.findViewById(id);
      if (titleWrapper == null) {
        break missingId;
      }

      return new ActivitySignInBinding((LinearLayout) rootView, emailTextInputEditText,
          forgotPassword, inputsWrapper, noProfileButton, passwordTextInputEditText, signInButton,
          signInCoordinatorLayout, signInHeaderTextView, signInSubTitleTextView, titleWrapper);
    }
    // getResourceName turns the int id left by the break into its full resource name, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
