/*
 * Gives typed access to the views of the fragment_unread_messages layout, so callers can reach
 * each child without looking it up themselves. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind finds each required child by id, and the private
 * constructor only stores what bind found. The lookups use ids from the R class under
 * com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679, while inflation uses this app's
 * R.layout. If an id there doesn't match a view in the inflated tree, bind throws.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class FragmentUnreadMessagesBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it to the same object as contentContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allCaughtUp;

  /**
   * Not found by id: it is the root view itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView emptyMessageIcon;

  @NonNull
  public final TextView markAllAsRead;

  @NonNull
  public final LinearLayout messagesNoMessages;

  @NonNull
  public final RecyclerView messagesRecyclerview;

  @NonNull
  public final LinearLayout messagesSubHeader;

  @NonNull
  public final TextView noNewMessages;

  @NonNull
  public final TextView numberOfMessages;

  /**
   * Stores the references without any checks; all checking of the views happens in bind before
   * this is reached.
   */
  private FragmentUnreadMessagesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allCaughtUp, @NonNull LinearLayout contentContainer,
      @NonNull ImageView emptyMessageIcon, @NonNull TextView markAllAsRead,
      @NonNull LinearLayout messagesNoMessages, @NonNull RecyclerView messagesRecyclerview,
      @NonNull LinearLayout messagesSubHeader, @NonNull TextView noNewMessages,
      @NonNull TextView numberOfMessages) {
    this.rootView = rootView;
    this.allCaughtUp = allCaughtUp;
    this.contentContainer = contentContainer;
    this.emptyMessageIcon = emptyMessageIcon;
    this.markAllAsRead = markAllAsRead;
    this.messagesNoMessages = messagesNoMessages;
    this.messagesRecyclerview = messagesRecyclerview;
    this.messagesSubHeader = messagesSubHeader;
    this.noNewMessages = noNewMessages;
    this.numberOfMessages = numberOfMessages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnreadMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params derived from a parent and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnreadMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can size the root's layout
    // params for that parent without adding it. addView below then attaches it at most once, and
    // only when asked.
    View root = inflater.inflate(R.layout.fragment_unread_messages, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnreadMessagesBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this block, which skips the return and falls through to
    // the throw below.
    missingId: {
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.allCaughtUp;
      TextView allCaughtUp = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.allCaughtUp);
      if (allCaughtUp == null) {
        break missingId;
      }

      // No lookup is needed, so id keeps R.id.allCaughtUp; the next failure will overwrite it
      // before any break.
      LinearLayout contentContainer = (LinearLayout) rootView;

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.emptyMessageIcon;
      ImageView emptyMessageIcon = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.emptyMessageIcon);
      if (emptyMessageIcon == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.markAllAsRead;
      TextView markAllAsRead = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.markAllAsRead);
      if (markAllAsRead == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.messagesNoMessages;
      LinearLayout messagesNoMessages = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.messagesNoMessages);
      if (messagesNoMessages == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.messages_recyclerview;
      RecyclerView messagesRecyclerview = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.messages_recyclerview);
      if (messagesRecyclerview == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.messagesSubHeader;
      LinearLayout messagesSubHeader = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.messagesSubHeader);
      if (messagesSubHeader == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.noNewMessages;
      TextView noNewMessages = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.noNewMessages);
      if (noNewMessages == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.numberOfMessages;
      TextView numberOfMessages = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.numberOfMessages);
      if (numberOfMessages == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given view is not a LinearLayout,
      // even though every child was found.
      return new FragmentUnreadMessagesBinding((LinearLayout) rootView, allCaughtUp,
          contentContainer, emptyMessageIcon, markAllAsRead, messagesNoMessages,
          messagesRecyclerview, messagesSubHeader, noNewMessages, numberOfMessages);
    }
    // For example, if emptyMessageIcon is absent, id still holds its id. getResourceName returns
    // that id's full package:type/entry name, which ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
