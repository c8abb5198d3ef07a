/*
 * Binds the custom_material_drawer_header layout: check-in and messages icons with their labels, a
 * round church image, a sign-in text, a welcome text and a placeholder text, all under a
 * ConstraintLayout root that is also exposed as header. inflate creates the tree and bind resolves
 * eight children in a fixed order. bind returns a binding holding them or throws with the resource
 * name of the first one missing. The fields are final and set only by the private constructor.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CustomMaterialDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkinIcon;

  @NonNull
  public final TextView checkinTextView;

  @NonNull
  public final CircleImageView churchImage;

  /**
   * The same object as rootView, assigned from the cast root in bind rather than found by ID, so
   * it is never reported missing.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView messagesIcon;

  @NonNull
  public final TextView messagesTextView;

  @NonNull
  public final TextView signInTextView;

  @NonNull
  public final TextView uiPlaceholder;

  @NonNull
  public final TextView welcomeTextView;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private CustomMaterialDrawerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkinIcon, @NonNull TextView checkinTextView,
      @NonNull CircleImageView churchImage, @NonNull ConstraintLayout header,
      @NonNull ImageView messagesIcon, @NonNull TextView messagesTextView,
      @NonNull TextView signInTextView, @NonNull TextView uiPlaceholder,
      @NonNull TextView welcomeTextView) {
    this.rootView = rootView;
    this.checkinIcon = checkinIcon;
    this.checkinTextView = checkinTextView;
    this.churchImage = churchImage;
    this.header = header;
    this.messagesIcon = messagesIcon;
    this.messagesTextView = messagesTextView;
    this.signInTextView = signInTextView;
    this.uiPlaceholder = uiPlaceholder;
    this.welcomeTextView = welcomeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMaterialDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without letting the inflater attach, so the new root is returned; it is added to
   * parent afterwards only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static CustomMaterialDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_material_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMaterialDrawerHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run top to bottom and stop at the first failure; for example, if messagesIcon and
    // welcomeTextView are both absent, only messagesIcon is named, because the search stops there.
    missingId: {
      id = R.id.checkinIcon;
      ImageView checkinIcon = rootView.findViewById(id);
      if (checkinIcon == null) {
        break missingId;
      }

      id = R.id.checkinTextView;
      TextView checkinTextView = rootView.findViewById(id);
      if (checkinTextView == null) {
        break missingId;
      }

      // churchImage is looked up through the
      // com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R class, unlike its
      // neighbours. The view must be a CircleImageView, or the assignment throws
      // ClassCastException.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.churchImage;
      CircleImageView churchImage = rootView.findViewById(id);
      if (churchImage == null) {
        break missingId;
      }

      // The root is cast here, after the first three lookups, so a missing checkinIcon,
      // checkinTextView or churchImage is reported before a root of the wrong type raises
      // ClassCastException.
      ConstraintLayout header = (ConstraintLayout) rootView;

      id = R.id.messagesIcon;
      ImageView messagesIcon = rootView.findViewById(id);
      if (messagesIcon == null) {
        break missingId;
      }

      id = R.id.messagesTextView;
      TextView messagesTextView = rootView.findViewById(id);
      if (messagesTextView == null) {
        break missingId;
      }

      id = R.id.signInTextView;
      TextView signInTextView = rootView.findViewById(id);
      if (signInTextView == null) {
        break missingId;
      }

      id = R.id.uiPlaceholder;
      TextView uiPlaceholder = rootView.findViewById(id);
      if (uiPlaceholder == null) {
        break missingId;
      }

      id = R.id.welcomeTextView;
      TextView welcomeTextView = rootView.findViewById(id);
      if (welcomeTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; header and the first argument refer to the
      // same root view.
      return new CustomMaterialDrawerHeaderBinding((ConstraintLayout) rootView, checkinIcon,
          checkinTextView, churchImage, header, messagesIcon, messagesTextView, signInTextView,
          uiPlaceholder, welcomeTextView);
    }
    // Turns the failing integer ID into its package:id/name string, so a missing sign-in text
    // gives a message ending in id/signInTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
