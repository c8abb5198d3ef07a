/*
 * Exposes the account number text, card icon and expiration date text of payment_method_list_item,
 * under a LinearLayout root. bind finds the three children in that order. A layout lacking several
 * of them therefore reports accountNumberTextView first. The holder's fields are set once in the
 * private constructor and are final.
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

public final class PaymentMethodListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountNumberTextView;

  @NonNull
  public final ImageView cardIconImageView;

  @NonNull
  public final TextView expirationDateTextView;

  private PaymentMethodListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountNumberTextView, @NonNull ImageView cardIconImageView,
      @NonNull TextView expirationDateTextView) {
    this.rootView = rootView;
    this.accountNumberTextView = accountNumberTextView;
    this.cardIconImageView = cardIconImageView;
    this.expirationDateTextView = expirationDateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first, so the root passed to bind is the item layout itself even when a
    // parent is supplied.
    View root = inflater.inflate(R.layout.payment_method_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each id is stored in the shared local before its lookup, so a failed lookup leaves that id
      // for the message.
      id = R.id.accountNumberTextView;
      TextView accountNumberTextView = rootView.findViewById(id);
      if (accountNumberTextView == null) {
        break missingId;
      }

      id = R.id.cardIconImageView;
      ImageView cardIconImageView = rootView.findViewById(id);
      if (cardIconImageView == null) {
        break missingId;
      }

      id = R.id.expirationDateTextView;
      TextView expirationDateTextView = rootView.findViewById(id);
      if (expirationDateTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view. The root must be a LinearLayout, or
      // the cast throws.
      return new PaymentMethodListItemBinding((LinearLayout) rootView, accountNumberTextView,
          cardIconImageView, expirationDateTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
