/*
 * Binds the dialog_forgot_password layout, a LinearLayout with an email field, its label, an error
 * text and a success text. inflate creates the tree and passes the root to bind. bind looks up the
 * four children in order and returns a binding holding them, or throws naming the first ID it
 * could not find.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class DialogForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an EditText or a subclass of it, because bind assigns the lookup result to this type.
   */
  @NonNull
  public final EditText txtEmailAddress;

  @NonNull
  public final TextView txtEmailLabel;

  @NonNull
  public final TextView txtError;

  /**
   * Required in the layout like the other views, so a layout without the success text cannot be
   * bound at all.
   */
  @NonNull
  public final TextView txtSuccess;

  private DialogForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText txtEmailAddress, @NonNull TextView txtEmailLabel,
      @NonNull TextView txtError, @NonNull TextView txtSuccess) {
    this.rootView = rootView;
    this.txtEmailAddress = txtEmailAddress;
    this.txtEmailLabel = txtEmailLabel;
    this.txtError = txtError;
    this.txtSuccess = txtSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives the root its layout parameters; the root is attached by hand only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgotPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Checks stop at the first miss, so the email field is always the first one verified; if it
      // is absent, the three text views are not looked up.
      id = R.id.txtEmailAddress;
      EditText txtEmailAddress = rootView.findViewById(id);
      if (txtEmailAddress == null) {
        break missingId;
      }

      id = R.id.txtEmailLabel;
      TextView txtEmailLabel = rootView.findViewById(id);
      if (txtEmailLabel == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtSuccess;
      TextView txtSuccess = rootView.findViewById(id);
      if (txtSuccess == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found.
      return new DialogForgotPasswordBinding((LinearLayout) rootView, txtEmailAddress,
          txtEmailLabel, txtError, txtSuccess);
    }
    // The message carries the failing ID in package:id/name form, for example ending in
    // id/txtError; an ID unknown to the resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
