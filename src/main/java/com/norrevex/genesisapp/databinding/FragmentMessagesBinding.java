/*
 * Holds typed references into fragment_messages, whose root is a LinearLayout reused as
 * contentContainer. bind first casts the root, then finds the message RecyclerView and the
 * numberOfMessages TextView by id, and builds the holder only when both exist. inflate always
 * routes through bind, so a holder from either path has all fields set.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child; this is the root itself, so it equals getRoot.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final RecyclerView messagesRecyclerview;

  @NonNull
  public final TextView numberOfMessages;

  private FragmentMessagesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull RecyclerView messagesRecyclerview,
      @NonNull TextView numberOfMessages) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.messagesRecyclerview = messagesRecyclerview;
    this.numberOfMessages = numberOfMessages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any lookup; id is assigned only later, before each break.
      LinearLayout contentContainer = (LinearLayout) rootView;

      id = R.id.messages_recyclerview;
      RecyclerView messagesRecyclerview = rootView.findViewById(id);
      if (messagesRecyclerview == null) {
        break missingId;
      }

      id = R.id.numberOfMessages;
      TextView numberOfMessages = rootView.findViewById(id);
      if (numberOfMessages == null) {
        break missingId;
      }

      return new FragmentMessagesBinding((LinearLayout) rootView, contentContainer,
          messagesRecyclerview, numberOfMessages);
    }
    // When only numberOfMessages is missing, id holds R.id.numberOfMessages here and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
