/*
 * Wraps the activity_sccrm_signin layout in an object with typed final fields. The layout's root
 * is a ScrollView around a sign-in form containing email and phone inputs, titles, several buttons
 * and four Guidelines. inflate builds the tree without attaching it and hands the root to bind;
 * bind can also be used on an existing tree. bind performs twenty lookups in a fixed order and
 * throws at the first missing view, so a binding it returns has every field non-null. Here the
 * root is a ScrollView, and the form's ConstraintLayout is a descendant found by id rather than
 * the root.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

/**
 * Holds twenty view fields plus the private root; none is reassigned after the constructor.
 */
public final class ActivitySccrmSigninBinding implements ViewBinding {

    // The root view of the layout file
    @NonNull
    private final ScrollView rootView;

    // R.id.churchName
    @NonNull
    public final TextView churchName;

    // R.id.churchSearch
    @NonNull
    public final ImageButton churchSearch;

    // R.id.dashs
    @NonNull
    public final View dashs;

    // R.id.description
    @NonNull
    public final TextView description;

    // R.id.emailInput
    @NonNull
    public final EditText emailInput;

    // R.id.emailTitle
    @NonNull
    public final TextView emailTitle;

    // R.id.guidelineEnd
    @NonNull
    public final Guideline guidelineEnd;

    // R.id.guidelineEndShadow
    @NonNull
    public final Guideline guidelineEndShadow;

    // R.id.guidelineStart
    @NonNull
    public final Guideline guidelineStart;

    // R.id.guidelineStartShadow
    @NonNull
    public final Guideline guidelineStartShadow;

    // R.id.loginWithMinistryIdBtn
    @NonNull
    public final AppCompatButton loginWithMinistryIdBtn;

    // R.id.ministryone_close
    @NonNull
    public final ImageButton ministryoneClose;

    // R.id.nextBtn
    @NonNull
    public final Button nextBtn;

    // R.id.orText
    @NonNull
    public final TextView orText;

    // R.id.phoneInput
    @NonNull
    public final EditText phoneInput;

    // R.id.phoneTitle
    @NonNull
    public final TextView phoneTitle;

    // R.id.privacyText
    @NonNull
    public final TextView privacyText;

    // R.id.sccrmSignInLayout
    @NonNull
    public final ConstraintLayout sccrmSignInLayout;

    // R.id.signInWithUsernamePasswordBtn
    @NonNull
    public final FrameLayout signInWithUsernamePasswordBtn;

    // R.id.title
    @NonNull
    public final TextView title;

    // Private constructor; instances come from inflate or bind
    private ActivitySccrmSigninBinding(
            @NonNull ScrollView rootView,
            @NonNull TextView churchName,
            @NonNull ImageButton churchSearch,
            @NonNull View dashs,
            @NonNull TextView description,
            @NonNull EditText emailInput,
            @NonNull TextView emailTitle,
            @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineEndShadow,
            @NonNull Guideline guidelineStart,
            @NonNull Guideline guidelineStartShadow,
            @NonNull AppCompatButton loginWithMinistryIdBtn,
            @NonNull ImageButton ministryoneClose,
            @NonNull Button nextBtn,
            @NonNull TextView orText,
            @NonNull EditText phoneInput,
            @NonNull TextView phoneTitle,
            @NonNull TextView privacyText,
            @NonNull ConstraintLayout sccrmSignInLayout,
            @NonNull FrameLayout signInWithUsernamePasswordBtn,
            @NonNull TextView title) {
        // The parameters are positional and many share a type: seven TextViews, four Guidelines,
        // and two each of EditText and ImageButton. Swapping two arguments of the same type in
        // bind would still compile but put the wrong view in a field.
        this.rootView = rootView;
        this.churchName = churchName;
        this.churchSearch = churchSearch;
        this.dashs = dashs;
        this.description = description;
        this.emailInput = emailInput;
        this.emailTitle = emailTitle;
        this.guidelineEnd = guidelineEnd;
        this.guidelineEndShadow = guidelineEndShadow;
        this.guidelineStart = guidelineStart;
        this.guidelineStartShadow = guidelineStartShadow;
        this.loginWithMinistryIdBtn = loginWithMinistryIdBtn;
        this.ministryoneClose = ministryoneClose;
        this.nextBtn = nextBtn;
        this.orText = orText;
        this.phoneInput = phoneInput;
        this.phoneTitle = phoneTitle;
        this.privacyText = privacyText;
        this.sccrmSignInLayout = sccrmSignInLayout;
        this.signInWithUsernamePasswordBtn = signInWithUsernamePasswordBtn;
        this.title = title;
    }

    // Gets the root view so it can be used in other programmatic operations
    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the outer ScrollView, not the form; the form's ConstraintLayout is available
        // through sccrmSignInLayout.
        return rootView;
    }

    // Inflates the layout without a parent and binds its views
    @NonNull
    public static ActivitySccrmSigninBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so layout_ attributes on the root element have no parent to
        // resolve against.
        return inflate(inflater, null, false);
    }

    /**
     * With attachToRoot false, parent only provides layout parameters, and the root is added by
     * hand only when attachToParent is true. A true flag with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static ActivitySccrmSigninBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sccrm_signin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing, bind throws and leaves the root
        // attached to parent.
        return bind(root);
    }

    /**
     * rootView must be a ScrollView, but the cast happens only in the constructor call. A root of
     * another type therefore fails with ClassCastException only after all twenty lookups have
     * succeeded.
     */
    @NonNull
    public static ActivitySccrmSigninBinding bind(@NonNull View rootView) {
        // id always holds the constant of the lookup being tried, which lets the code after the
        // block name the view that was missing.
        int id;
        // Leaves the block with id set to the first view that is missing
        missingId: {
            // Ids are drawn from three R classes: this app's,
            // com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679 and
            // mb.android.kits.ministryid. Each constant must match the id the layout uses, or the
            // lookup returns null.
            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.churchName;
            TextView churchName = rootView.findViewById(id);
            if (churchName == null) {
                break missingId;
            }

            // churchSearch, dashs, orText, title and the four guidelines use the app's own R,
            // while the views around them use the other two classes.
            id = R.id.churchSearch;
            ImageButton churchSearch = rootView.findViewById(id);
            if (churchSearch == null) {
                break missingId;
            }

            // Typed as plain View, so a view of any class that carries this id satisfies the
            // lookup.
            id = R.id.dashs;
            View dashs = rootView.findViewById(id);
            if (dashs == null) {
                break missingId;
            }

            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.description;
            TextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.emailInput;
            EditText emailInput = rootView.findViewById(id);
            if (emailInput == null) {
                break missingId;
            }

            // emailTitle, phoneTitle and sccrmSignInLayout are the only ids taken from
            // mb.android.kits.ministryid.R.
            id = mb.android.kits.ministryid.R.id.emailTitle;
            TextView emailTitle = rootView.findViewById(id);
            if (emailTitle == null) {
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

            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.loginWithMinistryIdBtn;
            AppCompatButton loginWithMinistryIdBtn = rootView.findViewById(id);
            if (loginWithMinistryIdBtn == null) {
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

            id = R.id.orText;
            TextView orText = rootView.findViewById(id);
            if (orText == null) {
                break missingId;
            }

            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.phoneInput;
            EditText phoneInput = rootView.findViewById(id);
            if (phoneInput == null) {
                break missingId;
            }

            id = mb.android.kits.ministryid.R.id.phoneTitle;
            TextView phoneTitle = rootView.findViewById(id);
            if (phoneTitle == null) {
                break missingId;
            }

            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.privacyText;
            TextView privacyText = rootView.findViewById(id);
            if (privacyText == null) {
                break missingId;
            }

            // The form container is found by lookup because it sits inside the ScrollView. If the
            // layout made it the root, findViewById would still match the root itself, but the
            // ScrollView cast below would throw ClassCastException.
            id = mb.android.kits.ministryid.R.id.sccrmSignInLayout;
            ConstraintLayout sccrmSignInLayout = rootView.findViewById(id);
            if (sccrmSignInLayout == null) {
                break missingId;
            }

            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.signInWithUsernamePasswordBtn;
            FrameLayout signInWithUsernamePasswordBtn = rootView.findViewById(id);
            if (signInWithUsernamePasswordBtn == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded; the cast here is the only check that
            // the root is a ScrollView.
            return new ActivitySccrmSigninBinding((ScrollView) rootView, churchName, churchSearch,
                    dashs, description, emailInput, emailTitle, guidelineEnd, guidelineEndShadow,
                    guidelineStart, guidelineStartShadow, loginWithMinistryIdBtn, ministryoneClose,
                    nextBtn, orText, phoneInput, phoneTitle, privacyText, sccrmSignInLayout,
                    signInWithUsernamePasswordBtn, title);
        }
        // For example, if a layout lacks phoneTitle, the fifteen lookups before it succeed, the
        // sixteenth breaks out of the block, and the resource name in the message ends in
        // id/phoneTitle.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported. If several are missing, each shows up in turn
        // as the earlier ones are restored.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
