/*
 * Binds fragment_more, a FrameLayout root holding one RecyclerView: inflate builds the tree and
 * bind looks the list up by its more_recycler_view id before wrapping both in the holder. There is
 * a single required lookup, so the error path can only name that id.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by the id more_recycler_view; the field name differs from the id.
   */
  @NonNull
  public final RecyclerView moreRecyclerView;

  private FragmentMoreBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView moreRecyclerView) {
    this.rootView = rootView;
    this.moreRecyclerView = moreRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.more_recycler_view;
      RecyclerView moreRecyclerView = rootView.findViewById(id);
      if (moreRecyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after the list was found, so a missing list is
      // reported before a wrong root type.
      return new FragmentMoreBinding((FrameLayout) rootView, moreRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
