/*
 * Binds the message detail layout. inflate creates activity_message_detail, and bind looks up ten
 * views under its ConstraintLayout root, throwing if any one of them is absent. Nine of the ids
 * are read from the R class of a second package, and only scrollableContent comes from this app's
 * own R. The inflated layout must therefore carry views with all of these ids for bind to succeed.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class ActivityMessageDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final ImageButton backButtonIcon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView markAsRead;

  @NonNull
  public final TextView messageDescription;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView messageSubject;

  @NonNull
  public final NestedScrollView scrollableContent;

  @NonNull
  public final TextView textView;

  private ActivityMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backButton, @NonNull ImageButton backButtonIcon,
      @NonNull TextView dateText, @NonNull ConstraintLayout header, @NonNull TextView markAsRead,
      @NonNull TextView messageDescription, @NonNull ImageView messageIcon,
      @NonNull TextView messageSubject, @NonNull NestedScrollView scrollableContent,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonIcon = backButtonIcon;
    this.dateText = dateText;
    this.header = header;
    this.markAsRead = markAsRead;
    this.messageDescription = messageDescription;
    this.messageIcon = messageIcon;
    this.messageSubject = messageSubject;
    this.scrollableContent = scrollableContent;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that bind receives this layout's root and not the parent.
    // Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the first view, in
    // this order, that the tree lacks.
    missingId: {
      // findViewById compares only the integer id, so a value from the other package's R class
      // matches any view in this tree that carries it.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.backButton;
      FrameLayout backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.backButtonIcon;
      ImageButton backButtonIcon = rootView.findViewById(id);
      if (backButtonIcon == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.markAsRead;
      TextView markAsRead = rootView.findViewById(id);
      if (markAsRead == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.messageDescription;
      TextView messageDescription = rootView.findViewById(id);
      if (messageDescription == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.messageIcon;
      ImageView messageIcon = rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.messageSubject;
      TextView messageSubject = rootView.findViewById(id);
      if (messageSubject == null) {
        break missingId;
      }

      // The only lookup in bind whose id comes from this app's own R class rather than the other
      // package's.
      id = R.id.scrollableContent;
      NestedScrollView scrollableContent = rootView.findViewById(id);
      if (scrollableContent == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all ten views are found. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityMessageDetailBinding((ConstraintLayout) rootView, backButton, backButtonIcon,
          dateText, header, markAsRead, messageDescription, messageIcon, messageSubject,
          scrollableContent, textView);
    }
    // Reached only through a break. The failing id is turned into its resource name so the
    // exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
