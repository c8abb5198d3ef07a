/*
 * Binds the views of the profile edit layout to typed fields, so callers reach each view without
 * doing their own lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up every view by id in a fixed order and stops at the first id that finds nothing, throwing with
 * that id's resource name. Only when every lookup succeeds does it call the private constructor,
 * which stores the views. The instance then keeps those references and hands back the root through
 * getRoot.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one final reference per view found under the root. The child views are public and assigned
 * once in the constructor, so a binding always describes the single view tree it was built from; a
 * new tree needs a new binding from inflate or bind.
 */
public final class ActivitySccrmProfileEditBinding implements ViewBinding {

  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;


  /**
   * add a second address form button.
   */
  @NonNull
  public final FrameLayout addSecondaryAddress;


  /**
   * address input.
   */
  @NonNull
  public final EditText addressInput;


  /**
   * second address input.
   */
  @NonNull
  public final EditText addressInput2;


  /**
   * Address title.
   */
  @NonNull
  public final TextView addressTitle;


  /**
   * second address title.
   */
  @NonNull
  public final TextView addressTitle2;


  /**
   * address type spinner.
   */
  @NonNull
  public final AppCompatSpinner addressTypeSpinner;


  /**
   * second address type spinner.
   */
  @NonNull
  public final AppCompatSpinner addressTypeSpinner2;


  /**
   * Address type title.
   */
  @NonNull
  public final TextView addressTypeTitle;


  /**
   * second address type title.
   */
  @NonNull
  public final TextView addressTypeTitle2;


  /**
   * cancel button.
   */
  @NonNull
  public final AppCompatTextView cancelButton;


  /**
   * city input.
   */
  @NonNull
  public final EditText cityInput;


  /**
   * second city input.
   */
  @NonNull
  public final EditText cityInput2;


  /**
   * City title.
   */
  @NonNull
  public final TextView cityTitle;


  /**
   * second city title.
   */
  @NonNull
  public final TextView cityTitle2;


  /**
   * country input.
   */
  @NonNull
  public final EditText countryInput;


  /**
   * second country input.
   */
  @NonNull
  public final EditText countryInput2;


  /**
   * Country title.
   */
  @NonNull
  public final TextView countryTitle;


  /**
   * second country title.
   */
  @NonNull
  public final TextView countryTitle2;


  /**
   * email input.
   */
  @NonNull
  public final EditText emailInput;


  /**
   * Email title.
   */
  @NonNull
  public final TextView emailTitle;


  /**
   * end date input.
   */
  @NonNull
  public final AppCompatEditText endDateInput;


  /**
   * end date input2.
   */
  @NonNull
  public final AppCompatEditText endDateInput2;


  /**
   * End Date title.
   */
  @NonNull
  public final TextView endDateTitle;


  /**
   * second End Date title.
   */
  @NonNull
  public final TextView endDateTitle2;


  /**
   * first name input.
   */
  @NonNull
  public final EditText firstNameInput;


  /**
   * First name title.
   */
  @NonNull
  public final TextView firstNameTitle;


  /**
   * guidelineEnd.
   */
  @NonNull
  public final Guideline guidelineEnd;


  /**
   * guidelineEndShadow.
   */
  @NonNull
  public final Guideline guidelineEndShadow;


  /**
   * guidelineEndbtn.
   */
  @NonNull
  public final Guideline guidelineEndbtn;


  /**
   * guidelineStart.
   */
  @NonNull
  public final Guideline guidelineStart;


  /**
   * guidelineStartShadow.
   */
  @NonNull
  public final Guideline guidelineStartShadow;


  /**
   * guidelineStartbtn.
   */
  @NonNull
  public final Guideline guidelineStartbtn;


  /**
   * guidelineSubmit.
   */
  @NonNull
  public final Guideline guidelineSubmit;


  /**
   * home phone input.
   */
  @NonNull
  public final EditText homePhoneInput;


  /**
   * Home phone title.
   */
  @NonNull
  public final TextView homePhoneTitle;


  /**
   * last name input.
   */
  @NonNull
  public final EditText lastNameInput;


  /**
   * Last name title.
   */
  @NonNull
  public final TextView lastNameTitle;


  /**
   * make this my primary address button.
   */
  @NonNull
  public final FrameLayout makeThisMyPrimaryAddress;


  /**
   * mobile phone input.
   */
  @NonNull
  public final EditText mobilePhoneInput;


  /**
   * mobile phone title.
   */
  @NonNull
  public final TextView mobilePhoneTitle;


  /**
   * Next btn.
   */
  @NonNull
  public final Button nextBtn;


  /**
   * personal and contact info label.
   */
  @NonNull
  public final TextView personalAndContactInfo;


  /**
   * photo add button.
   */
  @NonNull
  public final ImageView photoAdd;


  /**
   * preferred name input.
   */
  @NonNull
  public final EditText preferredNameInput;


  /**
   * preferred name title.
   */
  @NonNull
  public final TextView preferredNameTitle;


  /**
   * Primary address label.
   */
  @NonNull
  public final TextView primaryAddress;


  /**
   * profile fab.
   */
  @NonNull
  public final CircleImageView profileFab;


  /**
   * remove second address button.
   */
  @NonNull
  public final FrameLayout removeSecondaryAddress;


  /**
   * sccrm sign in layout.
   */
  @NonNull
  public final ConstraintLayout sccrmSignInLayout;


  /**
   * secondary address label.
   */
  @NonNull
  public final TextView secondaryAddress;


  /**
   * start date input.
   */
  @NonNull
  public final AppCompatEditText startDateInput;


  /**
   * start date input 2.
   */
  @NonNull
  public final AppCompatEditText startDateInput2;


  /**
   * Start Date title.
   */
  @NonNull
  public final TextView startDateTitle;


  /**
   * second Start Date title.
   */
  @NonNull
  public final TextView startDateTitle2;


  /**
   * state input.
   */
  @NonNull
  public final EditText stateInput;


  /**
   * second state input.
   */
  @NonNull
  public final EditText stateInput2;


  /**
   * State title.
   */
  @NonNull
  public final TextView stateTitle;


  /**
   * second State title.
   */
  @NonNull
  public final TextView stateTitle2;


  /**
   * title.
   */
  @NonNull
  public final TextView title;


  /**
   * white background.
   */
  @NonNull
  public final CircleImageView whiteBackground;


  /**
   * zip input.
   */
  @NonNull
  public final EditText zipInput;


  /**
   * second zip input.
   */
  @NonNull
  public final EditText zipInput2;


  /**
   * ZIP title.
   */
  @NonNull
  public final TextView zipTitle;


  /**
   * second ZIP title.
   */
  @NonNull
  public final TextView zipTitle2;

  /**
   * Only bind calls this, and it passes each view after checking that it is non-null. The
   * parameter order must match the argument list at the end of bind one to one. Long runs of
   * parameters share a type, such as EditText and TextView, so a swapped pair would still compile
   * but store the wrong view in a field.
   */
  private ActivitySccrmProfileEditBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout addSecondaryAddress,
      @NonNull EditText addressInput, @NonNull EditText addressInput2, @NonNull TextView addressTitle,
      @NonNull TextView addressTitle2, @NonNull AppCompatSpinner addressTypeSpinner,
      @NonNull AppCompatSpinner addressTypeSpinner2, @NonNull TextView addressTypeTitle,
      @NonNull TextView addressTypeTitle2, @NonNull AppCompatTextView cancelButton,
      @NonNull EditText cityInput, @NonNull EditText cityInput2, @NonNull TextView cityTitle,
      @NonNull TextView cityTitle2, @NonNull EditText countryInput, @NonNull EditText countryInput2,
      @NonNull TextView countryTitle, @NonNull TextView countryTitle2, @NonNull EditText emailInput,
      @NonNull TextView emailTitle, @NonNull AppCompatEditText endDateInput,
      @NonNull AppCompatEditText endDateInput2, @NonNull TextView endDateTitle,
      @NonNull TextView endDateTitle2, @NonNull EditText firstNameInput,
      @NonNull TextView firstNameTitle, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineEndShadow, @NonNull Guideline guidelineEndbtn,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStartShadow,
      @NonNull Guideline guidelineStartbtn, @NonNull Guideline guidelineSubmit,
      @NonNull EditText homePhoneInput, @NonNull TextView homePhoneTitle,
      @NonNull EditText lastNameInput, @NonNull TextView lastNameTitle,
      @NonNull FrameLayout makeThisMyPrimaryAddress, @NonNull EditText mobilePhoneInput,
      @NonNull TextView mobilePhoneTitle, @NonNull Button nextBtn,
      @NonNull TextView personalAndContactInfo, @NonNull ImageView photoAdd,
      @NonNull EditText preferredNameInput, @NonNull TextView preferredNameTitle,
      @NonNull TextView primaryAddress, @NonNull CircleImageView profileFab,
      @NonNull FrameLayout removeSecondaryAddress, @NonNull ConstraintLayout sccrmSignInLayout,
      @NonNull TextView secondaryAddress, @NonNull AppCompatEditText startDateInput,
      @NonNull AppCompatEditText startDateInput2, @NonNull TextView startDateTitle,
      @NonNull TextView startDateTitle2, @NonNull EditText stateInput,
      @NonNull EditText stateInput2, @NonNull TextView stateTitle, @NonNull TextView stateTitle2,
      @NonNull TextView title, @NonNull CircleImageView whiteBackground, @NonNull EditText zipInput,
      @NonNull EditText zipInput2, @NonNull TextView zipTitle, @NonNull TextView zipTitle2) {
    // The root stays private and is exposed only through getRoot, unlike the child views, which
    // callers read directly as public fields.
    this.rootView = rootView;
    // The constructor does no checks of its own and relies on bind having rejected every null
    // before this point.
    this.addSecondaryAddress = addSecondaryAddress;
    this.addressInput = addressInput;
    this.addressInput2 = addressInput2;
    this.addressTitle = addressTitle;
    this.addressTitle2 = addressTitle2;
    this.addressTypeSpinner = addressTypeSpinner;
    this.addressTypeSpinner2 = addressTypeSpinner2;
    this.addressTypeTitle = addressTypeTitle;
    this.addressTypeTitle2 = addressTypeTitle2;
    this.cancelButton = cancelButton;
    this.cityInput = cityInput;
    this.cityInput2 = cityInput2;
    this.cityTitle = cityTitle;
    this.cityTitle2 = cityTitle2;
    this.countryInput = countryInput;
    this.countryInput2 = countryInput2;
    this.countryTitle = countryTitle;
    this.countryTitle2 = countryTitle2;
    this.emailInput = emailInput;
    this.emailTitle = emailTitle;
    this.endDateInput = endDateInput;
    this.endDateInput2 = endDateInput2;
    this.endDateTitle = endDateTitle;
    this.endDateTitle2 = endDateTitle2;
    this.firstNameInput = firstNameInput;
    this.firstNameTitle = firstNameTitle;
    // Guidelines only position other views and show nothing, yet bind still requires each of them.
    // Removing one from the layout therefore makes bind throw, just as a missing input would.
    this.guidelineEnd = guidelineEnd;
    this.guidelineEndShadow = guidelineEndShadow;
    this.guidelineEndbtn = guidelineEndbtn;
    this.guidelineStart = guidelineStart;
    this.guidelineStartShadow = guidelineStartShadow;
    this.guidelineStartbtn = guidelineStartbtn;
    this.guidelineSubmit = guidelineSubmit;
    this.homePhoneInput = homePhoneInput;
    this.homePhoneTitle = homePhoneTitle;
    this.lastNameInput = lastNameInput;
    this.lastNameTitle = lastNameTitle;
    // makeThisMyPrimaryAddress, addSecondaryAddress and removeSecondaryAddress are all FrameLayout
    // fields. Keeping the assignments in name order makes a mix-up between them easy to spot.
    this.makeThisMyPrimaryAddress = makeThisMyPrimaryAddress;
    this.mobilePhoneInput = mobilePhoneInput;
    this.mobilePhoneTitle = mobilePhoneTitle;
    this.nextBtn = nextBtn;
    this.personalAndContactInfo = personalAndContactInfo;
    this.photoAdd = photoAdd;
    this.preferredNameInput = preferredNameInput;
    this.preferredNameTitle = preferredNameTitle;
    this.primaryAddress = primaryAddress;
    this.profileFab = profileFab;
    this.removeSecondaryAddress = removeSecondaryAddress;
    // sccrmSignInLayout is a nested ConstraintLayout of its own, separate from the private
    // rootView, even though both have the same type.
    this.sccrmSignInLayout = sccrmSignInLayout;
    this.secondaryAddress = secondaryAddress;
    this.startDateInput = startDateInput;
    this.startDateInput2 = startDateInput2;
    this.startDateTitle = startDateTitle;
    this.startDateTitle2 = startDateTitle2;
    this.stateInput = stateInput;
    this.stateInput2 = stateInput2;
    this.stateTitle = stateTitle;
    this.stateTitle2 = stateTitle2;
    this.title = title;
    // This field is filled from the id white_background, the one lookup whose id name differs in
    // form from its field name.
    this.whiteBackground = whiteBackground;
    this.zipInput = zipInput;
    this.zipInput2 = zipInput2;
    this.zipTitle = zipTitle;
    // After this last assignment every public field holds a non-null view, which is what the
    // NonNull annotations on the fields promise to callers.
    this.zipTitle2 = zipTitle2;
  }

  /**
   * Meets the ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view bind received, so it is the one a caller sets as an activity's content
    // or adds to a parent.
    return rootView;
  }

  /**
   * Convenience form for when no parent is known.
   */
  @NonNull
  public static ActivitySccrmProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the inflated root gets no layout params from a
    // parent. Use the three-argument form when the view will live inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced on that path.
   * When it is false, parent may be null and only affects layout params.
   */
  @NonNull
  public static ActivitySccrmProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot forced to false, so LayoutInflater uses parent only to build
    // layout params and returns the layout's own root. With true it would return the parent
    // instead, which bind could not use as the root.
    View root = inflater.inflate(R.layout.activity_sccrm_profile_edit, parent, false);
    // Attaching is done here by hand, so the returned view is always the layout root whichever
    // value attachToParent has.
    if (attachToParent) {
      // Adds the root as the parent's last child. This runs before bind, so if bind throws, the
      // view has already been added to the parent.
      parent.addView(root);
    }
    // bind receives the inflated layout root, so its cast to ConstraintLayout holds as long as the
    // layout's top element is a ConstraintLayout.
    return bind(root);
  }

  /**
   * Accepts any view, but that view must be a ConstraintLayout and must contain every id looked up
   * below. findViewById searches the view itself and all its descendants and returns the first
   * match for each id.
   */
  @NonNull
  public static ActivitySccrmProfileEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives every failure a single exit. Each break jumps past the return to the
    // error code after the block, so that code runs only when a lookup returned null, and id then
    // holds the failing id.
    missingId: {
      // Ids come from three generated R classes: this one, the app's own R, and a third one used
      // for emailTitle and sccrmSignInLayout. Each lookup must take its id from the same class as
      // the line that stores it in id. Otherwise a failure would report a different view's name
      // than the one that was missing.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.addSecondaryAddress;
      // findViewById infers its result type from the local variable. A view of another class under
      // this id therefore raises ClassCastException here instead of taking the null branch.
      FrameLayout addSecondaryAddress = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.addSecondaryAddress);
      if (addSecondaryAddress == null) {
        // If the layout lacks this view, id still holds addSecondaryAddress, so the message names
        // it and none of the later lookups run.
        break missingId;
      }

      // Lookups run in alphabetical order of field name. When several views are missing, only the
      // first in that order is reported, and correcting it can expose the next one on the
      // following run.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.addressInput;
      EditText addressInput = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.addressInput);
      if (addressInput == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.addressInput2;
      EditText addressInput2 = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.addressInput2);
      if (addressInput2 == null) {
        break missingId;
      }

      // This title takes its id from the app's own R, unlike the input just before it. Both ids
      // must exist in the inflated layout.
      id = R.id.addressTitle;
      TextView addressTitle = rootView.findViewById(R.id.addressTitle);
      if (addressTitle == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.addressTitle2;
      TextView addressTitle2 = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.addressTitle2);
      if (addressTitle2 == null) {
        break missingId;
      }

      // The spinner comes back as an AppCompatSpinner. A plain Spinner in the layout under this id
      // would fail the inferred cast rather than return null.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.addressTypeSpinner;
      AppCompatSpinner addressTypeSpinner = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.addressTypeSpinner);
      if (addressTypeSpinner == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.addressTypeSpinner2;
      AppCompatSpinner addressTypeSpinner2 = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.addressTypeSpinner2);
      if (addressTypeSpinner2 == null) {
        break missingId;
      }

      id = R.id.addressTypeTitle;
      TextView addressTypeTitle = rootView.findViewById(R.id.addressTypeTitle);
      if (addressTypeTitle == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.addressTypeTitle2;
      TextView addressTypeTitle2 = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.addressTypeTitle2);
      if (addressTypeTitle2 == null) {
        break missingId;
      }

      // cancelButton is looked up as an AppCompatTextView, not a Button, so the layout element
      // behind this id must be that class or a subclass of it.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.cancelButton;
      AppCompatTextView cancelButton = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.cancelButton);
      if (cancelButton == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.cityInput;
      EditText cityInput = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.cityInput);
      if (cityInput == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.cityInput2;
      EditText cityInput2 = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.cityInput2);
      if (cityInput2 == null) {
        break missingId;
      }

      id = R.id.cityTitle;
      TextView cityTitle = rootView.findViewById(R.id.cityTitle);
      if (cityTitle == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.cityTitle2;
      TextView cityTitle2 = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.cityTitle2);
      if (cityTitle2 == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.countryInput;
      EditText countryInput = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.countryInput);
      if (countryInput == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.countryInput2;
      EditText countryInput2 = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.countryInput2);
      if (countryInput2 == null) {
        break missingId;
      }

      id = R.id.countryTitle;
      TextView countryTitle = rootView.findViewById(R.id.countryTitle);
      if (countryTitle == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.countryTitle2;
      TextView countryTitle2 = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.countryTitle2);
      if (countryTitle2 == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.emailInput;
      EditText emailInput = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.emailInput);
      if (emailInput == null) {
        break missingId;
      }

      // emailTitle is the first lookup that uses the third R class. Both its stored id and its
      // searched id come from that class, which keeps the error name correct.
      id = mb.android.kits.ministryid.R.id.emailTitle;
      TextView emailTitle = rootView.findViewById(mb.android.kits.ministryid.R.id.emailTitle);
      if (emailTitle == null) {
        break missingId;
      }

      // Date inputs are typed as AppCompatEditText, while the other inputs are plain EditText.
      // Changing the element type in the layout means changing it here and in the field too.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.endDateInput;
      AppCompatEditText endDateInput = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.endDateInput);
      if (endDateInput == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.endDateInput2;
      AppCompatEditText endDateInput2 = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.endDateInput2);
      if (endDateInput2 == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.endDateTitle;
      TextView endDateTitle = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.endDateTitle);
      if (endDateTitle == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.endDateTitle2;
      TextView endDateTitle2 = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.endDateTitle2);
      if (endDateTitle2 == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.firstNameInput;
      EditText firstNameInput = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.firstNameInput);
      if (firstNameInput == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.firstNameTitle;
      TextView firstNameTitle = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.firstNameTitle);
      if (firstNameTitle == null) {
        break missingId;
      }

      // All seven guidelines take their ids from the app's own R. Each one found here becomes a
      // required part of the layout.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = rootView.findViewById(R.id.guidelineEnd);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineEndShadow;
      Guideline guidelineEndShadow = rootView.findViewById(R.id.guidelineEndShadow);
      if (guidelineEndShadow == null) {
        break missingId;
      }

      id = R.id.guidelineEndbtn;
      Guideline guidelineEndbtn = rootView.findViewById(R.id.guidelineEndbtn);
      if (guidelineEndbtn == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = rootView.findViewById(R.id.guidelineStart);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineStartShadow;
      Guideline guidelineStartShadow = rootView.findViewById(R.id.guidelineStartShadow);
      if (guidelineStartShadow == null) {
        break missingId;
      }

      id = R.id.guidelineStartbtn;
      Guideline guidelineStartbtn = rootView.findViewById(R.id.guidelineStartbtn);
      if (guidelineStartbtn == null) {
        break missingId;
      }

      id = R.id.guidelineSubmit;
      Guideline guidelineSubmit = rootView.findViewById(R.id.guidelineSubmit);
      if (guidelineSubmit == null) {
        break missingId;
      }

      // As with the other inputs, a null result stops the whole bind. There is no partial binding
      // with some fields left empty.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.homePhoneInput;
      EditText homePhoneInput = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.homePhoneInput);
      if (homePhoneInput == null) {
        break missingId;
      }

      id = R.id.homePhoneTitle;
      TextView homePhoneTitle = rootView.findViewById(R.id.homePhoneTitle);
      if (homePhoneTitle == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.lastNameInput;
      EditText lastNameInput = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.lastNameInput);
      if (lastNameInput == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.lastNameTitle;
      TextView lastNameTitle = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.lastNameTitle);
      if (lastNameTitle == null) {
        break missingId;
      }

      // This FrameLayout is looked up like the others. Being required, it must stay in the layout
      // tree, even if the screen normally hides it.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.makeThisMyPrimaryAddress;
      FrameLayout makeThisMyPrimaryAddress = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.makeThisMyPrimaryAddress);
      if (makeThisMyPrimaryAddress == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.mobilePhoneInput;
      EditText mobilePhoneInput = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.mobilePhoneInput);
      if (mobilePhoneInput == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.mobilePhoneTitle;
      TextView mobilePhoneTitle = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.mobilePhoneTitle);
      if (mobilePhoneTitle == null) {
        break missingId;
      }

      // nextBtn must be a Button or a subclass of it for the inferred cast to pass.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.nextBtn;
      Button nextBtn = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.nextBtn);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.personalAndContactInfo;
      TextView personalAndContactInfo = rootView.findViewById(R.id.personalAndContactInfo);
      if (personalAndContactInfo == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.photoAdd;
      ImageView photoAdd = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.photoAdd);
      if (photoAdd == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.preferredNameInput;
      EditText preferredNameInput = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.preferredNameInput);
      if (preferredNameInput == null) {
        break missingId;
      }

      id = R.id.preferredNameTitle;
      TextView preferredNameTitle = rootView.findViewById(R.id.preferredNameTitle);
      if (preferredNameTitle == null) {
        break missingId;
      }

      id = R.id.primaryAddress;
      TextView primaryAddress = rootView.findViewById(R.id.primaryAddress);
      if (primaryAddress == null) {
        break missingId;
      }

      // profileFab and whiteBackground are CircleImageView from the circleimageview library. The
      // layout has to use that class for these ids, or the cast fails.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.profileFab;
      CircleImageView profileFab = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.profileFab);
      if (profileFab == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.removeSecondaryAddress;
      FrameLayout removeSecondaryAddress = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.removeSecondaryAddress);
      if (removeSecondaryAddress == null) {
        break missingId;
      }

      // sccrmSignInLayout also uses the third R class and is the only nested ConstraintLayout
      // looked up. It is found by id among the descendants and is not the root passed in.
      id = mb.android.kits.ministryid.R.id.sccrmSignInLayout;
      ConstraintLayout sccrmSignInLayout = rootView.findViewById(mb.android.kits.ministryid.R.id.sccrmSignInLayout);
      if (sccrmSignInLayout == null) {
        break missingId;
      }

      // secondaryAddress is the label paired with the second set of address inputs looked up as
      // the numbered fields.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.secondaryAddress;
      TextView secondaryAddress = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.secondaryAddress);
      if (secondaryAddress == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.startDateInput;
      AppCompatEditText startDateInput = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.startDateInput);
      if (startDateInput == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.startDateInput2;
      AppCompatEditText startDateInput2 = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.startDateInput2);
      if (startDateInput2 == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.startDateTitle;
      TextView startDateTitle = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.startDateTitle);
      if (startDateTitle == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.startDateTitle2;
      TextView startDateTitle2 = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.startDateTitle2);
      if (startDateTitle2 == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.stateInput;
      EditText stateInput = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.stateInput);
      if (stateInput == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.stateInput2;
      EditText stateInput2 = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.stateInput2);
      if (stateInput2 == null) {
        break missingId;
      }

      id = R.id.stateTitle;
      TextView stateTitle = rootView.findViewById(R.id.stateTitle);
      if (stateTitle == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.stateTitle2;
      TextView stateTitle2 = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.stateTitle2);
      if (stateTitle2 == null) {
        break missingId;
      }

      // With a generic id such as title, findViewById returns the first match in its search. If
      // nested views reuse this id, the first one reached is bound.
      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The id uses an underscore name while the local variable and field use camel case. Renaming
      // either side means keeping this lookup and the id line in step.
      id = R.id.white_background;
      CircleImageView whiteBackground = rootView.findViewById(R.id.white_background);
      if (whiteBackground == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.zipInput;
      EditText zipInput = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.zipInput);
      if (zipInput == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.zipInput2;
      EditText zipInput2 = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.zipInput2);
      if (zipInput2 == null) {
        break missingId;
      }

      id = R.id.zipTitle;
      TextView zipTitle = rootView.findViewById(R.id.zipTitle);
      if (zipTitle == null) {
        break missingId;
      }

      // This is the last required lookup.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.zipTitle2;
      TextView zipTitle2 = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.zipTitle2);
      if (zipTitle2 == null) {
        // Getting past this check means every lookup succeeded, so the return below always
        // receives non-null views.
        break missingId;
      }

      // Casts the root without a check, so a root of any other type throws ClassCastException
      // rather than the missing-view error. The arguments follow the constructor's parameter order
      // one to one.
      return new ActivitySccrmProfileEditBinding((ConstraintLayout) rootView, addSecondaryAddress,
          addressInput, addressInput2, addressTitle, addressTitle2, addressTypeSpinner,
          addressTypeSpinner2, addressTypeTitle, addressTypeTitle2, cancelButton, cityInput,
          cityInput2, cityTitle, cityTitle2, countryInput, countryInput2, countryTitle,
          countryTitle2, emailInput, emailTitle, endDateInput, endDateInput2, endDateTitle,
          endDateTitle2, firstNameInput, firstNameTitle, guidelineEnd, guidelineEndShadow,
          guidelineEndbtn, guidelineStart, guidelineStartShadow, guidelineStartbtn,
          guidelineSubmit, homePhoneInput, homePhoneTitle, lastNameInput, lastNameTitle,
          makeThisMyPrimaryAddress, mobilePhoneInput, mobilePhoneTitle, nextBtn,
          personalAndContactInfo, photoAdd, preferredNameInput, preferredNameTitle,
          primaryAddress, profileFab, removeSecondaryAddress, sccrmSignInLayout, secondaryAddress,
          startDateInput, startDateInput2, startDateTitle, startDateTitle2, stateInput,
          stateInput2, stateTitle, stateTitle2, title, whiteBackground, zipInput, zipInput2,
          zipTitle, zipTitle2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name (package, type and entry). If the id is unknown to these resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that does not match this binding as a NullPointerException carrying that
    // name. For example, when the address input is absent, the message ends in id/addressInput.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
