/*
 * Holds the single TextView of no_items_text_view together with its LinearLayout root. bind looks
 * that view up once and throws if it is missing.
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

public final class NoItemsTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noItemsTextView;

  private NoItemsTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noItemsTextView) {
    this.rootView = rootView;
    this.noItemsTextView = noItemsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoItemsTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoItemsTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_items_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoItemsTextViewBinding bind(@NonNull View rootView) {
    // With only one child to check, no labelled block is needed. The id is resolved and the
    // failure raised right where the lookup fails.
    int id = R.id.noItemsTextView;
    TextView noItemsTextView = rootView.findViewById(id);
    if (noItemsTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message carries the full resource name of noItemsTextView.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's top element is a LinearLayout and throws ClassCastException
    // otherwise.
    return new NoItemsTextViewBinding((LinearLayout) rootView, noItemsTextView);
  }
}
