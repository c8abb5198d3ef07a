/*
 * Gives typed access to the views of the activity_payment layout: two header TextViews, a
 * RecyclerView of methods and a SwipeRefreshLayout under a LinearLayout root. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up each required child by ID
 * and either builds the binding or throws. The constructor is private, so bind is the only way to
 * get an instance.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to LinearLayout,
   * so the layout's root must be one, or a ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final RecyclerView methodsList;

  @NonNull
  public final TextView paymentMethodsHeaderItemTextView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView headerTextView,
      @NonNull RecyclerView methodsList, @NonNull TextView paymentMethodsHeaderItemTextView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.methodsList = methodsList;
    this.paymentMethodsHeaderItemTextView = paymentMethodsHeaderItemTextView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so LayoutInflater can build the root's layout
    // params from it. Attaching is done by hand so that bind receives the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // After a break, id still holds the last ID tried, so it names the view that was not found.
    int id;
    missingId: {
      id = R.id.headerTextView;
      TextView headerTextView = rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.methodsList;
      RecyclerView methodsList = rootView.findViewById(id);
      if (methodsList == null) {
        break missingId;
      }

      id = R.id.paymentMethodsHeaderItemTextView;
      TextView paymentMethodsHeaderItemTextView = rootView.findViewById(id);
      if (paymentMethodsHeaderItemTextView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityPaymentBinding((LinearLayout) rootView, headerTextView, methodsList,
          paymentMethodsHeaderItemTextView, swipeRefreshLayout);
    }
    // The message carries the full resource name of the ID, so a missing methodsList shows up as a
    // name ending in "id/methodsList", not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
