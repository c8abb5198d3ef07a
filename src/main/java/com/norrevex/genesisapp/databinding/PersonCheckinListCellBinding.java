/*
 * Binds the person_checkin_list_cell layout, whose LinearLayout root doubles as the personCell
 * field. bind looks up six children by id in order and casts the root between the second and third
 * lookups. It throws naming the first missing id; otherwise all the views it found go to the
 * private constructor. The inflate overloads only create the view tree and call bind.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public field is a required view, so a created instance never holds a null.
 */
public final class PersonCheckinListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editText;

  @NonNull
  public final ImageView notesBadge;

  /**
   * The same object as rootView and getRoot(). It is assigned by a cast, not by a lookup.
   */
  @NonNull
  public final LinearLayout personCell;

  @NonNull
  public final CircleImageView personImage;

  @NonNull
  public final TextView personName;

  @NonNull
  public final RadioButton selectButton;

  @NonNull
  public final TextView selectPerson;

  private PersonCheckinListCellBinding(@NonNull LinearLayout rootView, @NonNull TextView editText,
      @NonNull ImageView notesBadge, @NonNull LinearLayout personCell,
      @NonNull CircleImageView personImage, @NonNull TextView personName,
      @NonNull RadioButton selectButton, @NonNull TextView selectPerson) {
    this.rootView = rootView;
    this.editText = editText;
    this.notesBadge = notesBadge;
    this.personCell = personCell;
    this.personImage = personImage;
    this.personName = personName;
    this.selectButton = selectButton;
    this.selectPerson = selectPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonCheckinListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonCheckinListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_checkin_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonCheckinListCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.editText;
      TextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.notesBadge;
      ImageView notesBadge = rootView.findViewById(id);
      if (notesBadge == null) {
        break missingId;
      }

      // This cast sits between lookups. A non-LinearLayout root throws ClassCastException only
      // after editText and notesBadge were found, and before personImage is checked.
      LinearLayout personCell = (LinearLayout) rootView;

      id = R.id.personImage;
      CircleImageView personImage = rootView.findViewById(id);
      if (personImage == null) {
        break missingId;
      }

      // This id is read from a different R class than the other ids, and the lookup matches
      // whatever value that class holds.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.personName;
      TextView personName = rootView.findViewById(id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.selectButton;
      RadioButton selectButton = rootView.findViewById(id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.selectPerson;
      TextView selectPerson = rootView.findViewById(id);
      if (selectPerson == null) {
        break missingId;
      }

      return new PersonCheckinListCellBinding((LinearLayout) rootView, editText, notesBadge,
          personCell, personImage, personName, selectButton, selectPerson);
    }
    // Resolves the id that failed into its resource name for the message. For example, when only
    // the radio button is absent, this resolves R.id.selectButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
