/*
 * Connects a person-entry form layout (names, birth, email, phone, badge note, gender and
 * relationship spinners, photo) to typed, final view references. The two inflate methods build the
 * view tree from R.layout.activity_sccrm_checkin_add_person and pass its root to bind. bind finds
 * each required view by id and hands them all to the private constructor, so code outside this
 * class gets an instance only through inflate or bind. Callers then read views from the public
 * fields without repeated lookups, and getRoot returns the RelativeLayout that bind received.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, whose contract is getRoot. Every public field is final and set once, so
 * a binding always describes the single view tree it was built from.
 */
public final class ActivitySccrmCheckinAddPersonBinding implements ViewBinding {
  /**
   * Holds the same object as rootAddPerson, because bind passes the cast rootView for both
   * constructor arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addBackground;

  @NonNull
  public final AppCompatTextView addPerson;

  @NonNull
  public final AppCompatTextView addPhotoTitle;

  @NonNull
  public final AppCompatTextView additionalInfo;

  @NonNull
  public final AppCompatEditText badgeNoteInput;

  @NonNull
  public final AppCompatTextView badgeNoteTitle;

  @NonNull
  public final AppCompatEditText birthInput;

  @NonNull
  public final AppCompatTextView birthTitle;

  /**
   * Typed as a text view rather than a Button, unlike nextBtn, so click handling is whatever the
   * caller attaches to a plain view.
   */
  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView checkInTitle;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final AppCompatTextView emailTitle;

  @NonNull
  public final AppCompatEditText firstNameInput;

  @NonNull
  public final AppCompatTextView firstNameTitle;

  /**
   * Each spinner is paired with an underline field typed as plain View, so any view class in the
   * layout satisfies that lookup.
   */
  @NonNull
  public final AppCompatSpinner genderSpinner;

  @NonNull
  public final View genderSpinnerUnderline;

  @NonNull
  public final AppCompatTextView genderTitle;

  /**
   * The seven guidelines are bound and null-checked like visible widgets. Removing one from the
   * layout makes bind fail even if no code reads the field.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineHeader;

  @NonNull
  public final Guideline guidelineInputEnd;

  @NonNull
  public final Guideline guidelineInputStart;

  @NonNull
  public final Guideline guidelineMiddleEnd;

  @NonNull
  public final Guideline guidelineMiddleStart;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayoutCompat headerLinearLayout;

  @NonNull
  public final AppCompatEditText lastNameInput;

  @NonNull
  public final AppCompatTextView lastNameTitle;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatTextView phoneTitle;

  @NonNull
  public final ImageView photoAdd;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the layout must declare that class
   * or a subclass under this id.
   */
  @NonNull
  public final CircleImageView profileFab;

  @NonNull
  public final AppCompatSpinner relationshipSpinner;

  @NonNull
  public final View relationshipSpinnerUnderline;

  @NonNull
  public final AppCompatTextView relationshipTitle;

  /**
   * Not looked up by id: bind fills it by casting the root passed in, so it is the outer layout
   * itself.
   */
  @NonNull
  public final RelativeLayout rootAddPerson;

  @NonNull
  public final ConstraintLayout sccrmAddPerson;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View topDivider;

  /**
   * Private, so bind is the only caller. Parameter order must match the argument list in bind
   * exactly. Many neighbouring parameters share a type, so swapping two of them would compile and
   * silently bind the wrong views.
   */
  private ActivitySccrmCheckinAddPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addBackground, @NonNull AppCompatTextView addPerson,
      @NonNull AppCompatTextView addPhotoTitle, @NonNull AppCompatTextView additionalInfo,
      @NonNull AppCompatEditText badgeNoteInput, @NonNull AppCompatTextView badgeNoteTitle,
      @NonNull AppCompatEditText birthInput, @NonNull AppCompatTextView birthTitle,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView checkInTitle,
      @NonNull AppCompatEditText emailInput, @NonNull AppCompatTextView emailTitle,
      @NonNull AppCompatEditText firstNameInput, @NonNull AppCompatTextView firstNameTitle,
      @NonNull AppCompatSpinner genderSpinner, @NonNull View genderSpinnerUnderline,
      @NonNull AppCompatTextView genderTitle, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineHeader, @NonNull Guideline guidelineInputEnd,
      @NonNull Guideline guidelineInputStart, @NonNull Guideline guidelineMiddleEnd,
      @NonNull Guideline guidelineMiddleStart, @NonNull Guideline guidelineStart,
      @NonNull LinearLayoutCompat headerLinearLayout, @NonNull AppCompatEditText lastNameInput,
      @NonNull AppCompatTextView lastNameTitle, @NonNull Button nextBtn,
      @NonNull AppCompatEditText phoneInput, @NonNull AppCompatTextView phoneTitle,
      @NonNull ImageView photoAdd, @NonNull CircleImageView profileFab,
      @NonNull AppCompatSpinner relationshipSpinner, @NonNull View relationshipSpinnerUnderline,
      @NonNull AppCompatTextView relationshipTitle, @NonNull RelativeLayout rootAddPerson,
      @NonNull ConstraintLayout sccrmAddPerson, @NonNull ScrollView scrollView,
      @NonNull View topDivider) {
    // No null checks here; the non-null guarantee rests on bind having checked every lookup first.
    this.rootView = rootView;
    this.addBackground = addBackground;
    this.addPerson = addPerson;
    this.addPhotoTitle = addPhotoTitle;
    this.additionalInfo = additionalInfo;
    this.badgeNoteInput = badgeNoteInput;
    this.badgeNoteTitle = badgeNoteTitle;
    this.birthInput = birthInput;
    this.birthTitle = birthTitle;
    this.cancelButton = cancelButton;
    this.checkInTitle = checkInTitle;
    this.emailInput = emailInput;
    this.emailTitle = emailTitle;
    this.firstNameInput = firstNameInput;
    this.firstNameTitle = firstNameTitle;
    this.genderSpinner = genderSpinner;
    this.genderSpinnerUnderline = genderSpinnerUnderline;
    this.genderTitle = genderTitle;
    this.guidelineEnd = guidelineEnd;
    this.guidelineHeader = guidelineHeader;
    this.guidelineInputEnd = guidelineInputEnd;
    this.guidelineInputStart = guidelineInputStart;
    this.guidelineMiddleEnd = guidelineMiddleEnd;
    this.guidelineMiddleStart = guidelineMiddleStart;
    this.guidelineStart = guidelineStart;
    this.headerLinearLayout = headerLinearLayout;
    this.lastNameInput = lastNameInput;
    this.lastNameTitle = lastNameTitle;
    this.nextBtn = nextBtn;
    this.phoneInput = phoneInput;
    this.phoneTitle = phoneTitle;
    this.photoAdd = photoAdd;
    this.profileFab = profileFab;
    this.relationshipSpinner = relationshipSpinner;
    this.relationshipSpinnerUnderline = relationshipSpinnerUnderline;
    this.relationshipTitle = relationshipTitle;
    this.rootAddPerson = rootAddPerson;
    this.sccrmAddPerson = sccrmAddPerson;
    this.scrollView = scrollView;
    this.topDivider = topDivider;
  }

  /**
   * Returns the RelativeLayout that bind cast, the top of the inflated tree that a host places on
   * screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout root's layout_* attributes have no parent to resolve against
   * and are ignored by LayoutInflater.
   */
  @NonNull
  public static ActivitySccrmCheckinAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySccrmCheckinAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return the parent
    // instead of the layout's root, and bind would then search and cast the wrong view. Attachment
    // is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_sccrm_checkin_add_person, parent, false);
    // With attachToParent true, parent must be non-null; a null parent makes addView throw a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a failed lookup throws while the root is already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySccrmCheckinAddPersonBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first missing one, reports its resource name.
    int id;
    // A break out of this labelled block skips the return and lands on the error code, with id
    // still holding the id that failed. Lookups run in a fixed order, so when several views are
    // absent the message names the earliest. For example, with both birthInput and emailInput
    // missing it reports birthInput.
    missingId: {
      id = R.id.addBackground;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type at the assignment, so a view with the right id but an incompatible class throws
      // ClassCastException rather than reaching the null check.
      ImageView addBackground = rootView.findViewById(id);
      if (addBackground == null) {
        break missingId;
      }

      id = R.id.addPerson;
      AppCompatTextView addPerson = rootView.findViewById(id);
      if (addPerson == null) {
        break missingId;
      }

      id = R.id.addPhotoTitle;
      AppCompatTextView addPhotoTitle = rootView.findViewById(id);
      if (addPhotoTitle == null) {
        break missingId;
      }

      id = R.id.additionalInfo;
      AppCompatTextView additionalInfo = rootView.findViewById(id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.badgeNoteInput;
      AppCompatEditText badgeNoteInput = rootView.findViewById(id);
      if (badgeNoteInput == null) {
        break missingId;
      }

      id = R.id.badgeNoteTitle;
      AppCompatTextView badgeNoteTitle = rootView.findViewById(id);
      if (badgeNoteTitle == null) {
        break missingId;
      }

      id = R.id.birthInput;
      AppCompatEditText birthInput = rootView.findViewById(id);
      if (birthInput == null) {
        break missingId;
      }

      id = R.id.birthTitle;
      AppCompatTextView birthTitle = rootView.findViewById(id);
      if (birthTitle == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.checkInTitle;
      AppCompatTextView checkInTitle = rootView.findViewById(id);
      if (checkInTitle == null) {
        break missingId;
      }

      id = R.id.emailInput;
      AppCompatEditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      AppCompatTextView emailTitle = rootView.findViewById(id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.firstNameInput;
      AppCompatEditText firstNameInput = rootView.findViewById(id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.firstNameTitle;
      AppCompatTextView firstNameTitle = rootView.findViewById(id);
      if (firstNameTitle == null) {
        break missingId;
      }

      id = R.id.genderSpinner;
      AppCompatSpinner genderSpinner = rootView.findViewById(id);
      if (genderSpinner == null) {
        break missingId;
      }

      // Declared as View, so this check only proves that some view carries the id.
      id = R.id.genderSpinnerUnderline;
      View genderSpinnerUnderline = rootView.findViewById(id);
      if (genderSpinnerUnderline == null) {
        break missingId;
      }

      id = R.id.genderTitle;
      AppCompatTextView genderTitle = rootView.findViewById(id);
      if (genderTitle == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineHeader;
      Guideline guidelineHeader = rootView.findViewById(id);
      if (guidelineHeader == null) {
        break missingId;
      }

      id = R.id.guidelineInputEnd;
      Guideline guidelineInputEnd = rootView.findViewById(id);
      if (guidelineInputEnd == null) {
        break missingId;
      }

      id = R.id.guidelineInputStart;
      Guideline guidelineInputStart = rootView.findViewById(id);
      if (guidelineInputStart == null) {
        break missingId;
      }

      id = R.id.guidelineMiddleEnd;
      Guideline guidelineMiddleEnd = rootView.findViewById(id);
      if (guidelineMiddleEnd == null) {
        break missingId;
      }

      id = R.id.guidelineMiddleStart;
      Guideline guidelineMiddleStart = rootView.findViewById(id);
      if (guidelineMiddleStart == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.headerLinearLayout;
      LinearLayoutCompat headerLinearLayout = rootView.findViewById(id);
      if (headerLinearLayout == null) {
        break missingId;
      }

      id = R.id.lastNameInput;
      AppCompatEditText lastNameInput = rootView.findViewById(id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.lastNameTitle;
      AppCompatTextView lastNameTitle = rootView.findViewById(id);
      if (lastNameTitle == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      // Typed as Button, so a Button subclass under this id also passes, but a text view under it
      // fails the cast.
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      AppCompatEditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phoneTitle;
      AppCompatTextView phoneTitle = rootView.findViewById(id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.photoAdd;
      ImageView photoAdd = rootView.findViewById(id);
      if (photoAdd == null) {
        break missingId;
      }

      id = R.id.profileFab;
      CircleImageView profileFab = rootView.findViewById(id);
      if (profileFab == null) {
        break missingId;
      }

      id = R.id.relationshipSpinner;
      AppCompatSpinner relationshipSpinner = rootView.findViewById(id);
      if (relationshipSpinner == null) {
        break missingId;
      }

      id = R.id.relationshipSpinnerUnderline;
      View relationshipSpinnerUnderline = rootView.findViewById(id);
      if (relationshipSpinnerUnderline == null) {
        break missingId;
      }

      id = R.id.relationshipTitle;
      AppCompatTextView relationshipTitle = rootView.findViewById(id);
      if (relationshipTitle == null) {
        break missingId;
      }

      // Reached only after the first 35 lookups succeed, so a missing view earlier surfaces as the
      // missing-view error before this cast can throw. No null check is needed because the root
      // was given.
      RelativeLayout rootAddPerson = (RelativeLayout) rootView;

      // Three more lookups follow the root cast, making 38 id lookups in all, plus the two
      // references to the root.
      id = R.id.sccrmAddPerson;
      ConstraintLayout sccrmAddPerson = rootView.findViewById(id);
      if (sccrmAddPerson == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only when all 38 lookups returned non-null, which makes every @NonNull field hold
      // true. rootView appears twice in the arguments: once as the root and once as rootAddPerson.
      return new ActivitySccrmCheckinAddPersonBinding((RelativeLayout) rootView, addBackground,
          addPerson, addPhotoTitle, additionalInfo, badgeNoteInput, badgeNoteTitle, birthInput,
          birthTitle, cancelButton, checkInTitle, emailInput, emailTitle, firstNameInput,
          firstNameTitle, genderSpinner, genderSpinnerUnderline, genderTitle, guidelineEnd,
          guidelineHeader, guidelineInputEnd, guidelineInputStart, guidelineMiddleEnd,
          guidelineMiddleStart, guidelineStart, headerLinearLayout, lastNameInput, lastNameTitle,
          nextBtn, phoneInput, phoneTitle, photoAdd, profileFab, relationshipSpinner,
          relationshipSpinnerUnderline, relationshipTitle, rootAddPerson, sccrmAddPerson,
          scrollView, topDivider);
    }
    // The id is turned into its full resource name for the message, for example
    // "com.norrevex.genesisapp:id/nextBtn". An id that is not in the app's resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so a caller never receives a half-filled
    // binding. The message is the fixed prefix joined to the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
