/*
 * Holds typed references to the views of the sign-up screen layout, so callers read fields instead
 * of calling findViewById themselves. inflate builds the view tree from R.layout.activity_sign_up
 * and hands its root to bind. bind looks up each required child by ID, binds the included toolbar
 * through ToolbarLayoutBinding, and passes everything to the private constructor. The root must be
 * a RelativeLayout. A missing child makes bind throw before any binding object exists, so a
 * returned instance has every field set.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

/**
 * A {@link ViewBinding} implementation for the {@code activity_sign_up.xml} layout file.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object that
   * signInCoordinatorLayout holds, because bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountDetailsTextView;

  @NonNull
  public final LinearLayout accountDetailsWrapper;

  @NonNull
  public final EditText addressEditText;

  @NonNull
  public final EditText cPasswordEditText;

  @NonNull
  public final EditText cPinEditText;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText firstNameEditText;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final EditText lastNameEditText;

  @NonNull
  public final LinearLayout nameInputsWrapper;

  @NonNull
  public final RelativeLayout noProfileWrapper;

  @NonNull
  public final LinearLayout passInputsWrapper;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextView personalInfoTextView;

  @NonNull
  public final LinearLayout personalInfoWrapper;

  @NonNull
  public final EditText pinEditText;

  @NonNull
  public final TextView privacyCaptionNoFormatTextView;

  @NonNull
  public final TextView privacyCaptionWithFormatTextView;

  @NonNull
  public final LinearLayout privacyWrapper;

  @NonNull
  public final LinearLayout securityInputsWrapper;

  @NonNull
  public final TextView securityTextView;

  @NonNull
  public final LinearLayout securityWrapper;

  /**
   * Not looked up by ID: bind fills this with the root view itself, so it refers to the screen's
   * top container, not to a child.
   */
  @NonNull
  public final RelativeLayout signInCoordinatorLayout;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout titleWrapper;

  /**
   * A nested binding for the included toolbar layout rather than a view; its own fields reach the
   * views inside that include.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayoutWrapper;

  @NonNull
  public final EditText zipcodeEditText;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found; the constructor only stores the references and checks nothing itself.
   */
  private ActivitySignUpBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountDetailsTextView, @NonNull LinearLayout accountDetailsWrapper,
      @NonNull EditText addressEditText, @NonNull EditText cPasswordEditText,
      @NonNull EditText cPinEditText, @NonNull NestedScrollView contentScrollView,
      @NonNull EditText emailEditText, @NonNull EditText firstNameEditText,
      @NonNull TextView headerTextView, @NonNull EditText lastNameEditText,
      @NonNull LinearLayout nameInputsWrapper, @NonNull RelativeLayout noProfileWrapper,
      @NonNull LinearLayout passInputsWrapper, @NonNull EditText passwordEditText,
      @NonNull TextView personalInfoTextView, @NonNull LinearLayout personalInfoWrapper,
      @NonNull EditText pinEditText, @NonNull TextView privacyCaptionNoFormatTextView,
      @NonNull TextView privacyCaptionWithFormatTextView, @NonNull LinearLayout privacyWrapper,
      @NonNull LinearLayout securityInputsWrapper, @NonNull TextView securityTextView,
      @NonNull LinearLayout securityWrapper, @NonNull RelativeLayout signInCoordinatorLayout,
      @NonNull TextView subTitleTextView, @NonNull Button submitButton,
      @NonNull LinearLayout titleWrapper, @NonNull ToolbarLayoutBinding toolbarLayoutWrapper,
      @NonNull EditText zipcodeEditText) {
    this.rootView = rootView;
    this.accountDetailsTextView = accountDetailsTextView;
    this.accountDetailsWrapper = accountDetailsWrapper;
    this.addressEditText = addressEditText;
    this.cPasswordEditText = cPasswordEditText;
    this.cPinEditText = cPinEditText;
    this.contentScrollView = contentScrollView;
    this.emailEditText = emailEditText;
    this.firstNameEditText = firstNameEditText;
    this.headerTextView = headerTextView;
    this.lastNameEditText = lastNameEditText;
    this.nameInputsWrapper = nameInputsWrapper;
    this.noProfileWrapper = noProfileWrapper;
    this.passInputsWrapper = passInputsWrapper;
    this.passwordEditText = passwordEditText;
    this.personalInfoTextView = personalInfoTextView;
    this.personalInfoWrapper = personalInfoWrapper;
    this.pinEditText = pinEditText;
    this.privacyCaptionNoFormatTextView = privacyCaptionNoFormatTextView;
    this.privacyCaptionWithFormatTextView = privacyCaptionWithFormatTextView;
    this.privacyWrapper = privacyWrapper;
    this.securityInputsWrapper = securityInputsWrapper;
    this.securityTextView = securityTextView;
    this.securityWrapper = securityWrapper;
    this.signInCoordinatorLayout = signInCoordinatorLayout;
    this.subTitleTextView = subTitleTextView;
    this.submitButton = submitButton;
    this.titleWrapper = titleWrapper;
    this.toolbarLayoutWrapper = toolbarLayoutWrapper;
    this.zipcodeEditText = zipcodeEditText;
  }

  /**
   * Returns the root of this binding's tree; the covariant RelativeLayout return type spares
   * callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a standalone tree: with no parent, the root's layout_ attributes get no container to
   * produce layout params, and the root is attached nowhere.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false even when a parent is given, so the parent only supplies
   * layout params. LayoutInflater returns the parent instead of the layout root when attaching, so
   * attaching is done afterwards by addView and bind still receives the layout's own root. parent
   * must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds this layout, not only one made by inflate. Lookups run in a
   * fixed order and stop at the first missing ID, so only that one is reported even if several are
   * absent.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error message.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it names exactly the view
      // that was not found.
      id = R.id.accountDetailsTextView;
      TextView accountDetailsTextView = rootView.findViewById(id);
      // findViewById returns null rather than throwing when no view in the tree has the ID, which
      // is why every result is tested.
      if (accountDetailsTextView == null) {
        break missingId;
      }

      id = R.id.accountDetailsWrapper;
      LinearLayout accountDetailsWrapper = rootView.findViewById(id);
      if (accountDetailsWrapper == null) {
        break missingId;
      }

      id = R.id.addressEditText;
      EditText addressEditText = rootView.findViewById(id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.cPasswordEditText;
      EditText cPasswordEditText = rootView.findViewById(id);
      if (cPasswordEditText == null) {
        break missingId;
      }

      id = R.id.cPinEditText;
      EditText cPinEditText = rootView.findViewById(id);
      if (cPinEditText == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      NestedScrollView contentScrollView = rootView.findViewById(id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = rootView.findViewById(id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      EditText firstNameEditText = rootView.findViewById(id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      EditText lastNameEditText = rootView.findViewById(id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.nameInputsWrapper;
      LinearLayout nameInputsWrapper = rootView.findViewById(id);
      if (nameInputsWrapper == null) {
        break missingId;
      }

      id = R.id.noProfileWrapper;
      RelativeLayout noProfileWrapper = rootView.findViewById(id);
      if (noProfileWrapper == null) {
        break missingId;
      }

      id = R.id.passInputsWrapper;
      LinearLayout passInputsWrapper = rootView.findViewById(id);
      if (passInputsWrapper == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.personalInfoTextView;
      TextView personalInfoTextView = rootView.findViewById(id);
      if (personalInfoTextView == null) {
        break missingId;
      }

      id = R.id.personalInfoWrapper;
      LinearLayout personalInfoWrapper = rootView.findViewById(id);
      if (personalInfoWrapper == null) {
        break missingId;
      }

      id = R.id.pinEditText;
      EditText pinEditText = rootView.findViewById(id);
      if (pinEditText == null) {
        break missingId;
      }

      id = R.id.privacyCaptionNoFormatTextView;
      TextView privacyCaptionNoFormatTextView = rootView.findViewById(id);
      if (privacyCaptionNoFormatTextView == null) {
        break missingId;
      }

      id = R.id.privacyCaptionWithFormatTextView;
      TextView privacyCaptionWithFormatTextView = rootView.findViewById(id);
      if (privacyCaptionWithFormatTextView == null) {
        break missingId;
      }

      id = R.id.privacyWrapper;
      LinearLayout privacyWrapper = rootView.findViewById(id);
      if (privacyWrapper == null) {
        break missingId;
      }

      id = R.id.securityInputsWrapper;
      LinearLayout securityInputsWrapper = rootView.findViewById(id);
      if (securityInputsWrapper == null) {
        break missingId;
      }

      id = R.id.securityTextView;
      TextView securityTextView = rootView.findViewById(id);
      if (securityTextView == null) {
        break missingId;
      }

      id = R.id.securityWrapper;
      LinearLayout securityWrapper = rootView.findViewById(id);
      if (securityWrapper == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout signInCoordinatorLayout = (RelativeLayout) rootView;

      id = R.id.subTitleTextView;
      TextView subTitleTextView = rootView.findViewById(id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleWrapper;
      LinearLayout titleWrapper = rootView.findViewById(id);
      if (titleWrapper == null) {
        break missingId;
      }

      // The include is first found as a plain View; its contents are then bound by
      // ToolbarLayoutBinding.bind with that view as its root.
      id = R.id.toolbarLayoutWrapper;
      View toolbarLayoutWrapper = rootView.findViewById(id);
      if (toolbarLayoutWrapper == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayoutWrapper = ToolbarLayoutBinding.bind(toolbarLayoutWrapper);

      id = R.id.zipcodeEditText;
      EditText zipcodeEditText = rootView.findViewById(id);
      if (zipcodeEditText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same cast root is passed both as rootView
      // and as signInCoordinatorLayout.
      return new ActivitySignUpBinding((RelativeLayout) rootView, accountDetailsTextView,
          accountDetailsWrapper, addressEditText, cPasswordEditText, cPinEditText,
          contentScrollView, emailEditText, firstNameEditText, headerTextView, lastNameEditText,
          nameInputsWrapper, noProfileWrapper, passInputsWrapper, passwordEditText,
          personalInfoTextView, personalInfoWrapper, pinEditText, privacyCaptionNoFormatTextView,
          privacyCaptionWithFormatTextView, privacyWrapper, securityInputsWrapper, securityTextView,
          securityWrapper, signInCoordinatorLayout, subTitleTextView, submitButton, titleWrapper,
          binding_toolbarLayoutWrapper, zipcodeEditText);
    }
    // Turns the last ID tried into its full resource name in package:type/entry form, so a missing
    // submit button yields a name ending in id/submitButton that points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
