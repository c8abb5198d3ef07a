/*
 * Binds the sign-in prompt screen, whose root is a LinearLayout holding a guidance text, a lock
 * icon, a status text and a sign-in button. inflate creates the layout and passes its root to
 * bind. bind finds the four children in order and either constructs the binding or throws, naming
 * the first child it could not find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

/**
 * The fields are final and set once, so they keep pointing at the views of the tree that was
 * bound.
 */
public final class FragmentPleaseSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guestDirectionsTextView;

  @NonNull
  public final AppCompatImageView lockIconImageView;

  @NonNull
  public final TextView notSignedIn;

  @NonNull
  public final Button signInButton;

  /**
   * The constructor is reachable only through bind, after all four lookups have returned views.
   */
  private FragmentPleaseSignInBinding(@NonNull LinearLayout rootView,
      @NonNull TextView guestDirectionsTextView, @NonNull AppCompatImageView lockIconImageView,
      @NonNull TextView notSignedIn, @NonNull Button signInButton) {
    this.rootView = rootView;
    this.guestDirectionsTextView = guestDirectionsTextView;
    this.lockIconImageView = lockIconImageView;
    this.notSignedIn = notSignedIn;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPleaseSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPleaseSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the inflater returns the layout root. A true attachToParent then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_please_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPleaseSignInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to that view. For example, if
    // lockIconImageView is missing, one lookup has succeeded and the message names
    // R.id.lockIconImageView.
    missingId: {
      id = R.id.guestDirectionsTextView;
      TextView guestDirectionsTextView = rootView.findViewById(id);
      if (guestDirectionsTextView == null) {
        break missingId;
      }

      id = R.id.lockIconImageView;
      AppCompatImageView lockIconImageView = rootView.findViewById(id);
      if (lockIconImageView == null) {
        break missingId;
      }

      id = R.id.notSignedIn;
      TextView notSignedIn = rootView.findViewById(id);
      if (notSignedIn == null) {
        break missingId;
      }

      id = R.id.signInButton;
      Button signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's root is
      // another type.
      return new FragmentPleaseSignInBinding((LinearLayout) rootView, guestDirectionsTextView,
          lockIconImageView, notSignedIn, signInButton);
    }
    // getResourceName converts the failing id into a readable package:type/entry name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
