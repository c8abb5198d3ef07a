/*
 * Holds the add button of payment_methods_add_item with its LinearLayout root. inflate builds the
 * layout and bind looks the button up. bind throws a NullPointerException naming the id if the
 * button is absent.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class PaymentMethodsAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addMethodButton;

  private PaymentMethodsAddItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button addMethodButton) {
    this.rootView = rootView;
    this.addMethodButton = addMethodButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodsAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodsAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_methods_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodsAddItemBinding bind(@NonNull View rootView) {
    // A single child needs no labelled block, so the lookup and its failure check sit inline.
    int id = R.id.addMethodButton;
    Button addMethodButton = rootView.findViewById(id);
    if (addMethodButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new PaymentMethodsAddItemBinding((LinearLayout) rootView, addMethodButton);
  }
}
