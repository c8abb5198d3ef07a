/*
 * Binds the messages_item_layout views: date, description and title texts, a message icon, a
 * notification dot, and the ConstraintLayout root. bind resolves each child by id and passes them
 * to the private constructor. The root also serves as messageItem. Most ids here come from a
 * second package's R class, while notificationDot's comes from the app's own R. Each value must
 * match the id in the inflated layout for its lookup to succeed.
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

public final class MessagesItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView messageIcon;

  /**
   * Same instance as rootView, exposed under the item name.
   */
  @NonNull
  public final ConstraintLayout messageItem;

  @NonNull
  public final ImageView notificationDot;

  @NonNull
  public final TextView textView;

  private MessagesItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateText,
      @NonNull TextView description, @NonNull ImageView messageIcon,
      @NonNull ConstraintLayout messageItem, @NonNull ImageView notificationDot,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.description = description;
    this.messageIcon = messageIcon;
    this.messageItem = messageItem;
    this.notificationDot = notificationDot;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource decides which view tree bind receives, and bind then requires all five
    // children in it.
    View root = inflater.inflate(R.layout.messages_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // findViewById searches rootView and its whole subtree for this integer, so a match anywhere
      // inside the item counts.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.messageIcon;
      ImageView messageIcon = rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

      // The cast runs between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException before notificationDot or textView is checked.
      ConstraintLayout messageItem = (ConstraintLayout) rootView;

      id = R.id.notificationDot;
      ImageView notificationDot = rootView.findViewById(id);
      if (notificationDot == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new MessagesItemLayoutBinding((ConstraintLayout) rootView, dateText, description,
          messageIcon, messageItem, notificationDot, textView);
    }
    // Reached only through a break, with id holding the last id tried, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
