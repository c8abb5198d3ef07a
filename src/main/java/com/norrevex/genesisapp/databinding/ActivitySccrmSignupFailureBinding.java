/*
 * Binds the sign-up failure screen's layout to typed fields. The inflate overloads build the view
 * tree and pass its root to bind. bind then looks up each required view in a fixed order and
 * throws as soon as one is missing, so a returned binding holds all of them. The root doubles as
 * the sccrmSignInLayout field, and the lookup IDs come from the app's resource class and one
 * other.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set only by the private constructor, so instances come from the static
 * inflate and bind methods alone.
 */
public final class ActivitySccrmSignupFailureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * CircleImageView comes from the hdodenhof library, so the layout must use that view class at
     * this ID, or the assignment in bind fails.
     */
    @NonNull
    public final CircleImageView churchImage;

    @NonNull
    public final Button closeBtn;

    @NonNull
    public final Button credentialsBtn;

    @NonNull
    public final TextView description;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ImageButton ministryoneClose;

    /**
     * bind does not look this up; it is the root view itself, the same object that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout sccrmSignInLayout;

    /**
     * The constructor only stores its arguments; the null checks are done beforehand in bind.
     */
    private ActivitySccrmSignupFailureBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView churchImage, @NonNull Button closeBtn,
            @NonNull Button credentialsBtn, @NonNull TextView description,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
            @NonNull ImageButton ministryoneClose, @NonNull ConstraintLayout sccrmSignInLayout) {
        this.rootView = rootView;
        this.churchImage = churchImage;
        this.closeBtn = closeBtn;
        this.credentialsBtn = credentialsBtn;
        this.description = description;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ministryoneClose = ministryoneClose;
        this.sccrmSignInLayout = sccrmSignInLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySccrmSignupFailureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false so that the inflater returns the layout's own root rather than the
     * parent. parent must be non-null when attachToParent is true, since addView is then called on
     * it.
     */
    @NonNull
    public static ActivitySccrmSignupFailureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sccrm_signup_failure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout holding all seven looked-up IDs; it is cast without an
     * instanceof check.
     */
    @NonNull
    public static ActivitySccrmSignupFailureBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID kept for the error message.
        int id;
        // For example, if closeBtn is absent, churchImage passes, id is set to closeBtn's value,
        // the lookup returns null, and the error names closeBtn.
        missingId: {
            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.churchImage;
            CircleImageView churchImage = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.churchImage);
            if (churchImage == null) {
                break missingId;
            }

            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.closeBtn;
            Button closeBtn = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.closeBtn);
            if (closeBtn == null) {
                break missingId;
            }

            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.credentialsBtn;
            Button credentialsBtn = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.credentialsBtn);
            if (credentialsBtn == null) {
                break missingId;
            }

            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.description;
            TextView description = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.description);
            if (description == null) {
                break missingId;
            }

            id = R.id.guidelineEnd;
            Guideline guidelineEnd = rootView.findViewById(R.id.guidelineEnd);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = rootView.findViewById(R.id.guidelineStart);
            if (guidelineStart == null) {
                break missingId;
            }

            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.ministryone_close;
            ImageButton ministryoneClose = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.ministryone_close);
            if (ministryoneClose == null) {
                break missingId;
            }

            // This is the next-to-last step: the cast comes after every lookup, so a root of the
            // wrong type throws ClassCastException here instead of the missing-view error.
            ConstraintLayout sccrmSignInLayout = (ConstraintLayout) rootView;

            return new ActivitySccrmSignupFailureBinding((ConstraintLayout) rootView, churchImage,
                    closeBtn, credentialsBtn, description, guidelineEnd, guidelineStart,
                    ministryoneClose, sccrmSignInLayout);
        }
        // This is reached only through a break, so id holds the value of the lookup that failed;
        // getResourceName turns it into a package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
