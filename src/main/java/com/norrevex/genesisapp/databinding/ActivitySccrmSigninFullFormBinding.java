/*
 * Binds the views of the full sign-in form layout to typed final fields, so callers reach its
 * name, address, city, state, zip, birth and gender inputs, their titles, guidelines and buttons
 * without repeated lookups. Both inflate overloads create the layout and pass its root to bind.
 * bind looks up every required view by id and then either builds the binding or throws, naming the
 * first id it could not find. The view ids come from three different generated R classes, while
 * the layout itself comes from the app's own R. Fields are final, so an instance never changes its
 * view references after construction.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

/**
 * Each instance holds one inflated tree: getRoot returns its root, and every public field points
 * at a view that bind found in that tree, all non-null once bind returns.
 */
public final class ActivitySccrmSigninFullFormBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the given root, so the
   * layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText FirstNameInput;

  @NonNull
  public final TextView FirstNameTitle;

  @NonNull
  public final EditText LastNameInput;

  @NonNull
  public final TextView LastNameTitle;

  @NonNull
  public final TextView additionalInfo;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final TextView addressTitle;

  /**
   * Typed as AppCompatEditText rather than EditText, so the layout must use that class or a
   * subclass for this id, or the assignment in bind fails its cast.
   */
  @NonNull
  public final AppCompatEditText birthInput;

  @NonNull
  public final TextView birthdayTitle;

  @NonNull
  public final EditText cityInput;

  @NonNull
  public final TextView cityTitle;

  @NonNull
  public final TextView description;

  /**
   * Requires an AppCompatSpinner in the layout; a plain Spinner under this id fails the cast in
   * bind.
   */
  @NonNull
  public final AppCompatSpinner genderSpinner;

  @NonNull
  public final TextView genderTitle;

  /**
   * The seven Guideline fields are layout anchors, yet bind still requires each one, so removing
   * any of them from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEndShadow;

  @NonNull
  public final Guideline guidelineEndbtn;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStartShadow;

  @NonNull
  public final Guideline guidelineStartbtn;

  @NonNull
  public final Guideline guidelineSubmit;

  @NonNull
  public final ImageButton ministryoneBack;

  @NonNull
  public final ImageButton ministryoneClose;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView privacyText;

  /**
   * Found by id rather than taken from the root; since findViewById also checks the view it is
   * called on, this resolves to the root itself when the root carries this id.
   */
  @NonNull
  public final ConstraintLayout sccrmSignInLayout;

  @NonNull
  public final EditText stateInput;

  @NonNull
  public final TextView stateTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText zipInput;

  @NonNull
  public final TextView zipTitle;

  /**
   * Private so that only bind creates instances, after it has checked every reference; it stores
   * the arguments without further checks.
   */
  private ActivitySccrmSigninFullFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText FirstNameInput, @NonNull TextView FirstNameTitle,
      @NonNull EditText LastNameInput, @NonNull TextView LastNameTitle,
      @NonNull TextView additionalInfo, @NonNull EditText addressInput,
      @NonNull TextView addressTitle, @NonNull AppCompatEditText birthInput,
      @NonNull TextView birthdayTitle, @NonNull EditText cityInput, @NonNull TextView cityTitle,
      @NonNull TextView description, @NonNull AppCompatSpinner genderSpinner,
      @NonNull TextView genderTitle, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineEndShadow, @NonNull Guideline guidelineEndbtn,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStartShadow,
      @NonNull Guideline guidelineStartbtn, @NonNull Guideline guidelineSubmit,
      @NonNull ImageButton ministryoneBack, @NonNull ImageButton ministryoneClose,
      @NonNull Button nextBtn, @NonNull TextView privacyText,
      @NonNull ConstraintLayout sccrmSignInLayout, @NonNull EditText stateInput,
      @NonNull TextView stateTitle, @NonNull TextView title, @NonNull EditText zipInput,
      @NonNull TextView zipTitle) {
    this.rootView = rootView;
    this.FirstNameInput = FirstNameInput;
    this.FirstNameTitle = FirstNameTitle;
    this.LastNameInput = LastNameInput;
    this.LastNameTitle = LastNameTitle;
    this.additionalInfo = additionalInfo;
    this.addressInput = addressInput;
    this.addressTitle = addressTitle;
    this.birthInput = birthInput;
    this.birthdayTitle = birthdayTitle;
    this.cityInput = cityInput;
    this.cityTitle = cityTitle;
    this.description = description;
    this.genderSpinner = genderSpinner;
    this.genderTitle = genderTitle;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEndShadow = guidelineEndShadow;
    this.guidelineEndbtn = guidelineEndbtn;
    this.guidelineStart = guidelineStart;
    this.guidelineStartShadow = guidelineStartShadow;
    this.guidelineStartbtn = guidelineStartbtn;
    this.guidelineSubmit = guidelineSubmit;
    this.ministryoneBack = ministryoneBack;
    this.ministryoneClose = ministryoneClose;
    this.nextBtn = nextBtn;
    this.privacyText = privacyText;
    this.sccrmSignInLayout = sccrmSignInLayout;
    this.stateInput = stateInput;
    this.stateTitle = stateTitle;
    this.title = title;
    this.zipInput = zipInput;
    this.zipTitle = zipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySccrmSigninFullFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySccrmSigninFullFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attaching is always false
    // here; addView below attaches instead, so bind receives this layout's root rather than the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_sccrm_signin_full_form, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySccrmSigninFullFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each break skips the constructor and falls through to the error path after the block, with
    // id still holding the one that failed. Lookups run in field order and stop at the first
    // missing view, so only that one is reported; for example, if both stateTitle and zipTitle are
    // absent, the message names stateTitle.
    missingId: {
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.FirstNameInput;
      // findViewById searches the whole subtree and returns the first match, so a duplicated id
      // binds whichever view comes first. A view of another type fails the cast to EditText with
      // ClassCastException, not with the missing-view error.
      EditText FirstNameInput = rootView.findViewById(id);
      if (FirstNameInput == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.FirstNameTitle;
      TextView FirstNameTitle = rootView.findViewById(id);
      if (FirstNameTitle == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.LastNameInput;
      EditText LastNameInput = rootView.findViewById(id);
      if (LastNameInput == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.LastNameTitle;
      TextView LastNameTitle = rootView.findViewById(id);
      if (LastNameTitle == null) {
        break missingId;
      }

      id = mb.android.kits.ministryid.R.id.additionalInfo;
      TextView additionalInfo = rootView.findViewById(id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.addressInput;
      EditText addressInput = rootView.findViewById(id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.addressTitle;
      TextView addressTitle = rootView.findViewById(id);
      if (addressTitle == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.birthInput;
      AppCompatEditText birthInput = rootView.findViewById(id);
      if (birthInput == null) {
        break missingId;
      }

      id = R.id.birthdayTitle;
      TextView birthdayTitle = rootView.findViewById(id);
      if (birthdayTitle == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.cityInput;
      EditText cityInput = rootView.findViewById(id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.cityTitle;
      TextView cityTitle = rootView.findViewById(id);
      if (cityTitle == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.genderSpinner;
      AppCompatSpinner genderSpinner = rootView.findViewById(id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = mb.android.kits.ministryid.R.id.genderTitle;
      TextView genderTitle = rootView.findViewById(id);
      if (genderTitle == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineEndShadow;
      Guideline guidelineEndShadow = rootView.findViewById(id);
      if (guidelineEndShadow == null) {
        break missingId;
      }

      id = R.id.guidelineEndbtn;
      Guideline guidelineEndbtn = rootView.findViewById(id);
      if (guidelineEndbtn == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineStartShadow;
      Guideline guidelineStartShadow = rootView.findViewById(id);
      if (guidelineStartShadow == null) {
        break missingId;
      }

      id = R.id.guidelineStartbtn;
      Guideline guidelineStartbtn = rootView.findViewById(id);
      if (guidelineStartbtn == null) {
        break missingId;
      }

      id = R.id.guidelineSubmit;
      Guideline guidelineSubmit = rootView.findViewById(id);
      if (guidelineSubmit == null) {
        break missingId;
      }

      id = mb.android.kits.ministryid.R.id.ministryone_back;
      ImageButton ministryoneBack = rootView.findViewById(id);
      if (ministryoneBack == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.ministryone_close;
      ImageButton ministryoneClose = rootView.findViewById(id);
      if (ministryoneClose == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.nextBtn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.privacyText;
      TextView privacyText = rootView.findViewById(id);
      if (privacyText == null) {
        break missingId;
      }

      id = mb.android.kits.ministryid.R.id.sccrmSignInLayout;
      ConstraintLayout sccrmSignInLayout = rootView.findViewById(id);
      if (sccrmSignInLayout == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.stateInput;
      EditText stateInput = rootView.findViewById(id);
      if (stateInput == null) {
        break missingId;
      }

      id = R.id.stateTitle;
      TextView stateTitle = rootView.findViewById(id);
      if (stateTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.zipInput;
      EditText zipInput = rootView.findViewById(id);
      if (zipInput == null) {
        break missingId;
      }

      id = R.id.zipTitle;
      TextView zipTitle = rootView.findViewById(id);
      if (zipTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView throws ClassCastException,
      // not the missing-view error, if the inflated root is not a ConstraintLayout.
      return new ActivitySccrmSigninFullFormBinding((ConstraintLayout) rootView, FirstNameInput,
          FirstNameTitle, LastNameInput, LastNameTitle, additionalInfo, addressInput, addressTitle,
          birthInput, birthdayTitle, cityInput, cityTitle, description, genderSpinner, genderTitle,
          guidelineEnd, guidelineEndShadow, guidelineEndbtn, guidelineStart, guidelineStartShadow,
          guidelineStartbtn, guidelineSubmit, ministryoneBack, ministryoneClose, nextBtn,
          privacyText, sccrmSignInLayout, stateInput, stateTitle, title, zipInput, zipTitle);
    }
    // getResourceName gives the full package:type/entry form, e.g. package:id/zipTitle for a
    // missing zip title; an id unknown to these resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception rather than a null return, so bind never yields a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
