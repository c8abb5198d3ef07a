/*
 * Binds the validation-code screen's layout to typed fields. Callers either inflate the layout,
 * which hands the new root to bind, or pass an existing root to bind themselves. bind looks up
 * each required view in a fixed order and throws, naming the first ID it cannot find, so a
 * returned binding never has a null field. The root view itself fills the sccrmSignInLayout field,
 * and the lookups draw IDs from the app's resource class and one other.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

/**
 * Every field is final and assigned once by the private constructor, so the static inflate and
 * bind methods are the only ways to create an instance.
 */
public final class ActivitySccrmValidationCodeAnswerBinding implements ViewBinding {
    /**
     * This is the root handed to bind, exposed through getRoot and also stored as
     * sccrmSignInLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final TextView codeTitle;

    @NonNull
    public final TextView description;

    /**
     * The error text view is bound like any other view, so it has to exist in the layout even when
     * nothing is being shown in it.
     */
    @NonNull
    public final TextView errorText;

    /**
     * These guidelines only position other views, but bind still treats each one as required.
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
    public final ImageButton ministryoneClose;

    @NonNull
    public final Button nextBtn;

    @NonNull
    public final TextView privacyText;

    /**
     * This field is typed as FrameLayout, not Button, so only View and ViewGroup methods are
     * available on it.
     */
    @NonNull
    public final FrameLayout resendCode;

    /**
     * This is not found by ID; bind assigns the root view here after checking resendCode.
     */
    @NonNull
    public final ConstraintLayout sccrmSignInLayout;

    @NonNull
    public final TextView title;

    /**
     * The constructor stores its arguments without checking them, relying on bind having rejected
     * any null view.
     */
    private ActivitySccrmValidationCodeAnswerBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText codeInput, @NonNull TextView codeTitle, @NonNull TextView description,
            @NonNull TextView errorText, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineEndShadow, @NonNull Guideline guidelineStart,
            @NonNull Guideline guidelineStartShadow, @NonNull ImageButton ministryoneClose,
            @NonNull Button nextBtn, @NonNull TextView privacyText,
            @NonNull FrameLayout resendCode, @NonNull ConstraintLayout sccrmSignInLayout,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.codeInput = codeInput;
        this.codeTitle = codeTitle;
        this.description = description;
        this.errorText = errorText;
        this.guidelineEnd = guidelineEnd;
        this.guidelineEndShadow = guidelineEndShadow;
        this.guidelineStart = guidelineStart;
        this.guidelineStartShadow = guidelineStartShadow;
        this.ministryoneClose = ministryoneClose;
        this.nextBtn = nextBtn;
        this.privacyText = privacyText;
        this.resendCode = resendCode;
        this.sccrmSignInLayout = sccrmSignInLayout;
        this.title = title;
    }

    /**
     * This returns the root as a ConstraintLayout, a narrower type than the View that ViewBinding
     * declares.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This overload passes a null parent with no attaching, so the root's layout params are not
     * taken from any container.
     */
    @NonNull
    public static ActivitySccrmValidationCodeAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false so that the inflater returns the layout root, which is what
     * bind needs. Attaching, when asked for, is done with addView, so parent must not be null in
     * that case.
     */
    @NonNull
    public static ActivitySccrmValidationCodeAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sccrm_validation_code_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout. It is cast without a check after the resendCode lookup,
     * so a root of another type fails there with ClassCastException rather than the missing-view
     * error.
     */
    @NonNull
    public static ActivitySccrmValidationCodeAnswerBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID kept for the error message.
        int id;
        // For example, if only errorText is absent, codeInput, codeTitle and description are found
        // first, id is then set to errorText's value, and the thrown message names errorText.
        missingId: {
            // findViewById searches the whole tree below the root, so a view may be nested at any
            // depth; with a repeated ID, the first match in the traversal is used.
            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.codeInput;
            EditText codeInput = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.codeInput);
            if (codeInput == null) {
                break missingId;
            }

            // codeTitle's ID comes from the app's own resource class, while codeInput's comes from
            // the other one, so the layout must carry both.
            id = R.id.codeTitle;
            TextView codeTitle = rootView.findViewById(R.id.codeTitle);
            if (codeTitle == null) {
                break missingId;
            }

            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.description;
            TextView description = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.description);
            if (description == null) {
                break missingId;
            }

            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.errorText;
            TextView errorText = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.errorText);
            if (errorText == null) {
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

            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.privacyText;
            TextView privacyText = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.privacyText);
            if (privacyText == null) {
                break missingId;
            }

            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.resendCode;
            FrameLayout resendCode = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.resendCode);
            if (resendCode == null) {
                break missingId;
            }

            // This step sets no id and makes no null check, because the root is used directly; if
            // the cast fails, id still holds resendCode's value, but the message is never built.
            ConstraintLayout sccrmSignInLayout = (ConstraintLayout) rootView;

            // title is the last lookup, so it is checked after the root cast has already
            // succeeded.
            id = R.id.title;
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // This line is reached only if every lookup succeeded; the root appears twice, once as
            // rootView and once as sccrmSignInLayout.
            return new ActivitySccrmValidationCodeAnswerBinding((ConstraintLayout) rootView, codeInput,
                    codeTitle, description, errorText, guidelineEnd, guidelineEndShadow, guidelineStart,
                    guidelineStartShadow, ministryoneClose, nextBtn, privacyText, resendCode,
                    sccrmSignInLayout, title);
        }
        // getResourceName gives a package:id/entry name, so a missing resendCode yields a message
        // ending in id/resendCode. The exception is thrown instead of returning null, so no caller
        // receives a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
