/*
 * Wraps the activity_sccrm_qrcode layout, whose root is a ConstraintLayout, in an object with one
 * typed final field per view: a QR code ImageView, three TextViews, a Button and two Guidelines.
 * The usual path is inflate, which builds the view tree and passes its root to bind. bind can also
 * be called on a tree that already exists. bind looks up each required view in a fixed order and
 * throws at the first one it cannot find, so a binding it returns never holds a null view.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

/**
 * All fields are final and are set only in the constructor, so a binding keeps pointing at the
 * views it was built with.
 */
public final class ActivitySccrmQrcodeBinding implements ViewBinding {

    // The root view of the layout file
    @NonNull
    private final ConstraintLayout rootView;

    // R.id.editSelections
    @NonNull
    public final TextView editSelections;

    // R.id.guidelineEnd
    @NonNull
    public final Guideline guidelineEnd;

    // R.id.guidelineStart
    @NonNull
    public final Guideline guidelineStart;

    // The root view itself
    @NonNull
    public final ConstraintLayout layoutParent;

    // R.id.nextBtn
    @NonNull
    public final Button nextBtn;

    // R.id.qrCodeImage
    @NonNull
    public final ImageView qrCodeImage;

    // R.id.qrdescription
    @NonNull
    public final TextView qrdescription;

    // R.id.qrtitle
    @NonNull
    public final TextView qrtitle;

    // Private constructor; instances come from inflate or bind
    private ActivitySccrmQrcodeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView editSelections,
            @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart,
            @NonNull ConstraintLayout layoutParent,
            @NonNull Button nextBtn,
            @NonNull ImageView qrCodeImage,
            @NonNull TextView qrdescription,
            @NonNull TextView qrtitle) {
        // bind passes the same object as rootView and layoutParent, so both refer to the layout's
        // root.
        this.rootView = rootView;
        this.editSelections = editSelections;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.layoutParent = layoutParent;
        this.nextBtn = nextBtn;
        this.qrCodeImage = qrCodeImage;
        this.qrdescription = qrdescription;
        this.qrtitle = qrtitle;
    }

    // Gets the root view so it can be used in other programmatic operations
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Meets the ViewBinding contract and returns the narrower ConstraintLayout type, so
        // callers need no cast.
        return rootView;
    }

    // Inflates the layout without a parent and binds its views
    @NonNull
    public static ActivitySccrmQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout parameters, and adds the
     * root itself when attachToParent is true; if attachToParent is true and parent is null,
     * parent.addView throws NullPointerException.
     */
    @NonNull
    public static ActivitySccrmQrcodeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sccrm_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view has been added, so if a view is missing, bind throws and the
        // root stays attached to parent.
        return bind(root);
    }

    /**
     * findViewById searches rootView and all of its descendants, rootView included, and returns
     * the first match. rootView must be a ConstraintLayout, because it is cast both for
     * layoutParent and for the constructor.
     */
    @NonNull
    public static ActivitySccrmQrcodeBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with id set to the first view that is missing
        missingId: {
            // The ids come from the app's R class and from a second R class; the app's R supplies
            // only the guidelines.
            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.editSelections;
            TextView editSelections = rootView.findViewById(id);
            if (editSelections == null) {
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

            // The root is used as the layout parent without a lookup. Because this cast comes
            // before the remaining lookups, a root of another type throws ClassCastException here,
            // even if later ids are missing.
            ConstraintLayout layoutParent = (ConstraintLayout) rootView;

            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.nextBtn;
            Button nextBtn = rootView.findViewById(id);
            if (nextBtn == null) {
                break missingId;
            }

            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.qrCodeImage;
            ImageView qrCodeImage = rootView.findViewById(id);
            if (qrCodeImage == null) {
                break missingId;
            }

            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.qrdescription;
            TextView qrdescription = rootView.findViewById(id);
            if (qrdescription == null) {
                break missingId;
            }

            id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.qrtitle;
            TextView qrtitle = rootView.findViewById(id);
            if (qrtitle == null) {
                break missingId;
            }

            // Reached only when all six lookups have found their views.
            return new ActivitySccrmQrcodeBinding((ConstraintLayout) rootView, editSelections,
                    guidelineEnd, guidelineStart, layoutParent, nextBtn, qrCodeImage, qrdescription,
                    qrtitle);
        }
        // getResourceName converts the failing id into its package:type/name form. For example, if
        // only qrtitle is absent, the first five lookups succeed, id holds the qrtitle constant,
        // and the message ends in id/qrtitle.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked and inflate does not catch it, so it goes straight to the
        // caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
