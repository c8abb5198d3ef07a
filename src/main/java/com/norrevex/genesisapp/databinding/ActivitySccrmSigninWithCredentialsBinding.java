/*
 * Binds the credentials sign-in screen's layout to typed fields, so callers reach each view
 * without doing their own lookups. A caller either inflates the layout through an inflate
 * overload, which then passes the new root to bind, or hands an already inflated root straight to
 * bind. bind looks up every required view under that root in a fixed order and stops at the first
 * one that is absent, so a returned binding never holds a null field. The IDs come from three
 * resource classes, the app's own and two others, and the layout has to carry IDs from each.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

/**
 * Every field is final and set once in the private constructor, so the static inflate and bind
 * methods are the only ways to get an instance.
 */
public final class ActivitySccrmSigninWithCredentialsBinding implements ViewBinding {
    /**
     * This is the root given to bind, reachable from outside only through getRoot;
     * sccrmSignInLayout refers to the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final TextView emailTitle;

    /**
     * The four guidelines are invisible positioning helpers for ConstraintLayout, but bind
     * requires them like any other view, so a layout that lacks one fails just the same.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineEndShadow;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineStartShadow;

    @NonNull
    public final AppCompatButton loginWithMinistryIdBtn;

    @NonNull
    public final ImageButton ministryoneBack;

    @NonNull
    public final ImageButton ministryoneClose;

    @NonNull
    public final Button nextBtn;

    @NonNull
    public final TextView orText;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final Button passwordResetButton;

    @NonNull
    public final TextView passwordTitle;

    /**
     * This field is not found by ID: bind assigns the root view itself here, so it and getRoot
     * return the same instance.
     */
    @NonNull
    public final ConstraintLayout sccrmSignInLayout;

    /**
     * This field is typed as FrameLayout rather than Button, so callers only get View and
     * ViewGroup methods on it.
     */
    @NonNull
    public final FrameLayout signInWithUsernamePasswordBtn;

    @NonNull
    public final TextView title;

    /**
     * The constructor is private so that every instance goes through bind's null checks. It only
     * stores its arguments and checks nothing itself.
     */
    private ActivitySccrmSigninWithCredentialsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView description, @NonNull EditText emailInput, @NonNull TextView emailTitle,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineEndShadow,
            @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStartShadow,
            @NonNull AppCompatButton loginWithMinistryIdBtn, @NonNull ImageButton ministryoneBack,
            @NonNull ImageButton ministryoneClose, @NonNull Button nextBtn, @NonNull TextView orText,
            @NonNull EditText passwordInput, @NonNull Button passwordResetButton,
            @NonNull TextView passwordTitle, @NonNull ConstraintLayout sccrmSignInLayout,
            @NonNull FrameLayout signInWithUsernamePasswordBtn, @NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.emailInput = emailInput;
        this.emailTitle = emailTitle;
        this.guidelineEnd = guidelineEnd;
        this.guidelineEndShadow = guidelineEndShadow;
        this.guidelineStart = guidelineStart;
        this.guidelineStartShadow = guidelineStartShadow;
        this.loginWithMinistryIdBtn = loginWithMinistryIdBtn;
        this.ministryoneBack = ministryoneBack;
        this.ministryoneClose = ministryoneClose;
        this.nextBtn = nextBtn;
        this.orText = orText;
        this.passwordInput = passwordInput;
        this.passwordResetButton = passwordResetButton;
        this.passwordTitle = passwordTitle;
        this.sccrmSignInLayout = sccrmSignInLayout;
        this.signInWithUsernamePasswordBtn = signInWithUsernamePasswordBtn;
        this.title = title;
    }

    /**
     * This returns the root as a ConstraintLayout, a narrower type than the View declared by the
     * ViewBinding interface.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This overload inflates with no parent and no attaching, so the root gets no layout params
     * from a parent container.
     */
    @NonNull
    public static ActivitySccrmSigninWithCredentialsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflate call, even when a parent is given. With true,
     * the inflater would return the parent rather than the layout's root, and bind would search
     * from the wrong view. The parent is still used to build layout params, and attaching is done
     * afterwards with addView.
     */
    @NonNull
    public static ActivitySccrmSigninWithCredentialsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sccrm_signin_with_credentials, parent, false);
        // parent must be non-null whenever attachToParent is true, because it is dereferenced
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout that holds every required ID. The root is cast without a
     * check partway through, so a root of another type throws ClassCastException once the lookups
     * before the cast have passed.
     */
    @NonNull
    public static ActivitySccrmSigninWithCredentialsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID kept for the error message.
        int id;
        // For example, if only passwordInput is absent, the checks pass from description through
        // orText, id is then set to passwordInput's value, the lookup returns null, and the error
        // names passwordInput.
        missingId: {
            // findViewById searches the root and all of its descendants, so a view may sit at any
            // depth; if an ID is repeated, only the first match in the traversal is bound.
            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.description;
            TextView description = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.description);
            if (description == null) {
                break missingId;
            }

            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.emailInput;
            EditText emailInput = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.emailInput);
            if (emailInput == null) {
                break missingId;
            }

            // emailTitle and ministryoneBack take their IDs from a resource class different from
            // the one used for most inputs, so the layout must assign exactly those ints.
            id = mb.android.kits.ministryid.R.id.emailTitle;
            TextView emailTitle = rootView.findViewById(mb.android.kits.ministryid.R.id.emailTitle);
            if (emailTitle == null) {
                break missingId;
            }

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

            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.loginWithMinistryIdBtn;
            AppCompatButton loginWithMinistryIdBtn = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.loginWithMinistryIdBtn);
            if (loginWithMinistryIdBtn == null) {
                break missingId;
            }

            id = mb.android.kits.ministryid.R.id.ministryone_back;
            ImageButton ministryoneBack = rootView.findViewById(mb.android.kits.ministryid.R.id.ministryone_back);
            if (ministryoneBack == null) {
                break missingId;
            }

            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.ministryone_close;
            ImageButton ministryoneClose = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.ministryone_close);
            if (ministryoneClose == null) {
                break missingId;
            }

            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.nextBtn;
            Button nextBtn = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.nextBtn);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.orText;
            TextView orText = rootView.findViewById(R.id.orText);
            if (orText == null) {
                break missingId;
            }

            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.passwordInput;
            EditText passwordInput = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.passwordInput);
            if (passwordInput == null) {
                break missingId;
            }

            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.passwordResetButton;
            Button passwordResetButton = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.passwordResetButton);
            if (passwordResetButton == null) {
                break missingId;
            }

            id = R.id.passwordTitle;
            TextView passwordTitle = rootView.findViewById(R.id.passwordTitle);
            if (passwordTitle == null) {
                break missingId;
            }

            // There is no lookup and no null check here, because the root itself serves as this
            // view. id still holds passwordTitle's value at this point, and the cast fails if the
            // root is not a ConstraintLayout.
            ConstraintLayout sccrmSignInLayout = (ConstraintLayout) rootView;

            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.signInWithUsernamePasswordBtn;
            FrameLayout signInWithUsernamePasswordBtn = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.signInWithUsernamePasswordBtn);
            if (signInWithUsernamePasswordBtn == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // This line is reached only when every lookup has succeeded; the root is passed twice,
            // once as rootView and once as sccrmSignInLayout.
            return new ActivitySccrmSigninWithCredentialsBinding((ConstraintLayout) rootView, description,
                    emailInput, emailTitle, guidelineEnd, guidelineEndShadow, guidelineStart,
                    guidelineStartShadow, loginWithMinistryIdBtn, ministryoneBack, ministryoneClose,
                    nextBtn, orText, passwordInput, passwordResetButton, passwordTitle,
                    sccrmSignInLayout, signInWithUsernamePasswordBtn, title);
        }
        // This turns the int ID into a name of the form package:id/entry, so if only title is
        // missing the message ends in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, so a caller never gets a partly bound object and
        // needs no null check.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
