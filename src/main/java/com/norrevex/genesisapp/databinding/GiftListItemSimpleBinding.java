/*
 * Gives typed access to the gift_list_item_simple layout. It has the same three text views as the
 * gift item binding above, minus the card icon. Both inflate overloads inflate the layout and pass
 * its root to bind, which finds each text view by id and throws on the first one absent. The
 * private constructor just stores the found views.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class GiftListItemSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fundTitleTextView;

  @NonNull
  public final TextView subscriptionTypeTextView;

  @NonNull
  public final TextView valueTextView;

  private GiftListItemSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fundTitleTextView, @NonNull TextView subscriptionTypeTextView,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.fundTitleTextView = fundTitleTextView;
    this.subscriptionTypeTextView = subscriptionTypeTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftListItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftListItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation; adding to it happens separately, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.gift_list_item_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftListItemSimpleBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id, so the failure path knows which view was missing.
    int id;
    // Any null lookup breaks out here, skipping the return; the lookups run in order, so the first
    // missing view stops the rest.
    missingId: {
      id = R.id.fundTitleTextView;
      TextView fundTitleTextView = rootView.findViewById(R.id.fundTitleTextView);
      if (fundTitleTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionTypeTextView;
      TextView subscriptionTypeTextView = rootView.findViewById(R.id.subscriptionTypeTextView);
      if (subscriptionTypeTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = rootView.findViewById(R.id.valueTextView);
      if (valueTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new GiftListItemSimpleBinding((LinearLayout) rootView, fundTitleTextView,
          subscriptionTypeTextView, valueTextView);
    }
    // For example, with subscriptionTypeTextView absent, id holds R.id.subscriptionTypeTextView,
    // and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
