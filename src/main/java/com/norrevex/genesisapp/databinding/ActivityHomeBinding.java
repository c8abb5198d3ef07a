/*
 * Wraps the home screen's layout. The two inflate overloads create activity_home and pass its root
 * to bind, or a caller can pass an existing root to bind directly. bind finds eleven child views
 * by id and stores them in final fields, so callers can reach them without repeating the lookups.
 * bind either returns a fully populated instance or throws, so no binding it returns holds a null
 * view. getRoot returns the RelativeLayout root.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norrevex.genesisapp.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once, by the constructor, from bind's lookups, so none of them can be
   * null on an instance that bind returned.
   */
  @NonNull
  public final TextView captionTextView;

  @NonNull
  public final TextInputEditText demoEmailTextInputEditText;

  @NonNull
  public final TextInputLayout demoEmailTextInputLayout;

  @NonNull
  public final TextInputEditText demoPasswordTextInputEditText;

  @NonNull
  public final TextInputLayout demoPasswordTextInputLayout;

  @NonNull
  public final Button enviro1;

  @NonNull
  public final Button enviro2;

  @NonNull
  public final Button goButton;

  @NonNull
  public final Button noCodeButton;

  @NonNull
  public final ScrollView scrollViewForBackground;

  @NonNull
  public final TextView welcomeTextView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView captionTextView,
      @NonNull TextInputEditText demoEmailTextInputEditText,
      @NonNull TextInputLayout demoEmailTextInputLayout,
      @NonNull TextInputEditText demoPasswordTextInputEditText,
      @NonNull TextInputLayout demoPasswordTextInputLayout, @NonNull Button enviro1,
      @NonNull Button enviro2, @NonNull Button goButton, @NonNull Button noCodeButton,
      @NonNull ScrollView scrollViewForBackground, @NonNull TextView welcomeTextView) {
    this.rootView = rootView;
    this.captionTextView = captionTextView;
    this.demoEmailTextInputEditText = demoEmailTextInputEditText;
    this.demoEmailTextInputLayout = demoEmailTextInputLayout;
    this.demoPasswordTextInputEditText = demoPasswordTextInputEditText;
    this.demoPasswordTextInputLayout = demoPasswordTextInputLayout;
    this.enviro1 = enviro1;
    this.enviro2 = enviro2;
    this.goButton = goButton;
    this.noCodeButton = noCodeButton;
    this.scrollViewForBackground = scrollViewForBackground;
    this.welcomeTextView = welcomeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, because inflating with
    // attachToRoot true would return the parent instead of this layout's root. Passing parent
    // still lets the inflater build the root's layout params for it.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // When attachToParent is true, parent must be non-null, because otherwise the addView call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for use in the error message.
    int id;
    // Each step stores the id before searching, so a break leaves id set to the first missing view
    // in this order. For example, if captionTextView is found but demoEmailTextInputEditText is
    // not, the message names demoEmailTextInputEditText even if later views are also absent.
    missingId: {
      id = R.id.captionTextView;
      TextView captionTextView = rootView.findViewById(id);
      if (captionTextView == null) {
        break missingId;
      }

      id = R.id.demoEmailTextInputEditText;
      TextInputEditText demoEmailTextInputEditText = rootView.findViewById(id);
      if (demoEmailTextInputEditText == null) {
        break missingId;
      }

      id = R.id.demoEmailTextInputLayout;
      TextInputLayout demoEmailTextInputLayout = rootView.findViewById(id);
      if (demoEmailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.demoPasswordTextInputEditText;
      TextInputEditText demoPasswordTextInputEditText = rootView.findViewById(id);
      if (demoPasswordTextInputEditText == null) {
        break missingId;
      }

      id = R.id.demoPasswordTextInputLayout;
      TextInputLayout demoPasswordTextInputLayout = rootView.findViewById(id);
      if (demoPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.enviro1;
      Button enviro1 = rootView.findViewById(id);
      if (enviro1 == null) {
        break missingId;
      }

      id = R.id.enviro2;
      Button enviro2 = rootView.findViewById(id);
      if (enviro2 == null) {
        break missingId;
      }

      id = R.id.goButton;
      Button goButton = rootView.findViewById(id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.noCodeButton;
      Button noCodeButton = rootView.findViewById(id);
      if (noCodeButton == null) {
        break missingId;
      }

      id = R.id.scrollViewForBackground;
      ScrollView scrollViewForBackground = rootView.findViewById(id);
      if (scrollViewForBackground == null) {
        break missingId;
      }

      id = R.id.welcomeTextView;
      TextView welcomeTextView = rootView.findViewById(id);
      if (welcomeTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ActivityHomeBinding((RelativeLayout) rootView, captionTextView,
          demoEmailTextInputEditText, demoEmailTextInputLayout, demoPasswordTextInputEditText,
          demoPasswordTextInputLayout, enviro1, enviro2, goButton, noCodeButton,
          scrollViewForBackground, welcomeTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
