/*
 * Wraps the activity_sccrm_signin_failure layout in an object with typed final fields. Its root is
 * a ConstraintLayout holding a CircleImageView, a description TextView, a close Button, a close
 * ImageButton and two Guidelines. inflate creates the tree without attaching it and passes the
 * root to bind. bind looks up six views in order and throws at the first missing one, so a binding
 * it returns never holds a null view. The root itself serves as the sccrmSignInLayout field.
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
 * churchImage is typed as CircleImageView from the de.hdodenhof circleimageview library, so the
 * layout must use that view class for this id.
 */
public final class ActivitySccrmSigninFailureBinding implements ViewBinding {

    // The root view of the layout file
    @NonNull
    private final ConstraintLayout rootView;

    // R.id.churchImage
    @NonNull
    public final CircleImageView churchImage;

    // R.id.closeBtn
    @NonNull
    public final Button closeBtn;

    // R.id.description
    @NonNull
    public final TextView description;

    // R.id.guidelineEnd
    @NonNull
    public final Guideline guidelineEnd;

    // R.id.guidelineStart
    @NonNull
    public final Guideline guidelineStart;

    // R.id.ministryone_close
    @NonNull
    public final ImageButton ministryoneClose;

    // The root view itself
    @NonNull
    public final ConstraintLayout sccrmSignInLayout;

    // Private constructor; instances come from inflate or bind
    private ActivitySccrmSigninFailureBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CircleImageView churchImage,
            @NonNull Button closeBtn,
            @NonNull TextView description,
            @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart,
            @NonNull ImageButton ministryoneClose,
            @NonNull ConstraintLayout sccrmSignInLayout) {
        // rootView and sccrmSignInLayout receive the same object from bind.
        this.rootView = rootView;
        this.churchImage = churchImage;
        this.closeBtn = closeBtn;
        this.description = description;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ministryoneClose = ministryoneClose;
        this.sccrmSignInLayout = sccrmSignInLayout;
    }

    // Gets the root view so it can be used in other programmatic operations
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Inflates the layout without a parent and binds its views
    @NonNull
    public static ActivitySccrmSigninFailureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySccrmSigninFailureBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, parent only supplies layout parameters; the root is added by
        // hand when attachToParent is true, and in that case a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_sccrm_signin_failure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout. Unlike in the QR code binding, the cast comes after all
     * six lookups, so a root of another type fails only when every id is present.
     */
    @NonNull
    public static ActivitySccrmSigninFailureBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with id set to the first view that is missing
        missingId: {
            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.churchImage;
            // findViewById is generic, so assigning its result casts the view it found. A view
            // with this id but of another class throws ClassCastException here instead of
            // producing a missing-id message.
            CircleImageView churchImage = rootView.findViewById(id);
            if (churchImage == null) {
                break missingId;
            }

            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.closeBtn;
            Button closeBtn = rootView.findViewById(id);
            if (closeBtn == null) {
                break missingId;
            }

            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.description;
            TextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.guidelineEnd;
            Guideline guidelineEnd = rootView.findViewById(id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = rootView.findViewById(id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.ministryone_close;
            ImageButton ministryoneClose = rootView.findViewById(id);
            if (ministryoneClose == null) {
                break missingId;
            }

            // The root is reused as the layout field rather than looked up.
            ConstraintLayout sccrmSignInLayout = (ConstraintLayout) rootView;

            return new ActivitySccrmSigninFailureBinding((ConstraintLayout) rootView, churchImage,
                    closeBtn, description, guidelineEnd, guidelineStart, ministryoneClose,
                    sccrmSignInLayout);
        }
        // For example, if closeBtn is absent, churchImage is found, the second lookup breaks out
        // with id holding the closeBtn constant, and the message ends in id/closeBtn.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is named; later missing views are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
