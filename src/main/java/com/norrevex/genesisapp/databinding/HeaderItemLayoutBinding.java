/*
 * Gives typed access to the one text view of header_item_layout. Both inflate overloads build the
 * layout and pass its root to bind. bind looks up headerItemTextView by id and throws with its
 * resource name if it is missing. Otherwise it returns a binding whose root is the LinearLayout at
 * the top of the layout.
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

public final class HeaderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerItemTextView;

  private HeaderItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerItemTextView) {
    this.rootView = rootView;
    this.headerItemTextView = headerItemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get layout params suited to
    // that parent; it is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.header_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemLayoutBinding bind(@NonNull View rootView) {
    // Stays R.id.headerItemTextView whenever the throw is reached, since that is the only lookup.
    int id;
    // A missing text view breaks to the throw below instead of returning.
    missingId: {
      id = R.id.headerItemTextView;
      TextView headerItemTextView = rootView.findViewById(R.id.headerItemTextView);
      if (headerItemTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new HeaderItemLayoutBinding((LinearLayout) rootView, headerItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
