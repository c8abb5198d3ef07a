/*
 * Gives typed access to the four child views of the gift_list_item layout. Both inflate overloads
 * inflate that layout and hand its root to bind, which looks up every child by id in this app's R
 * class. If any child is missing, bind throws, naming its id. The constructor only stores the
 * results.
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
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class GiftListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardIconImageView;

  @NonNull
  public final TextView fundTitleTextView;

  @NonNull
  public final TextView subscriptionTypeTextView;

  @NonNull
  public final TextView valueTextView;

  private GiftListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardIconImageView, @NonNull TextView fundTitleTextView,
      @NonNull TextView subscriptionTypeTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.cardIconImageView = cardIconImageView;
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
  public static GiftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the view is attached below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.gift_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftListItemBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so that the throw below can name whichever view was not
    // found first.
    int id;
    // A break from any check leaves this block and lands on the throw, so a binding is returned
    // only when all four views exist.
    missingId: {
      id = R.id.cardIconImageView;
      ImageView cardIconImageView = rootView.findViewById(R.id.cardIconImageView);
      if (cardIconImageView == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new GiftListItemBinding((LinearLayout) rootView, cardIconImageView, fundTitleTextView,
          subscriptionTypeTextView, valueTextView);
    }
    // If valueTextView alone is missing, id is R.id.valueTextView at the break. Its full resource
    // name then appears after "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
