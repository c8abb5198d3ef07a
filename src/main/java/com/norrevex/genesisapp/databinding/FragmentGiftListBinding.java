/*
 * Maps the fragment_gift_list layout onto typed fields: both inflate overloads end in bind, which
 * requires a RecyclerView with id giftsList somewhere under the root and requires the root itself
 * to be a SwipeRefreshLayout. The root and the swipeRefreshLayout field hold the same instance. A
 * root of another type ends in ClassCastException, while a missing list ends in
 * NullPointerException naming the id.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class FragmentGiftListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView giftsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentGiftListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView giftsList, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.giftsList = giftsList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.giftsList;
      RecyclerView giftsList = rootView.findViewById(id);
      if (giftsList == null) {
        break missingId;
      }

      // The cast runs only after the list is found, so a layout lacking both reports the missing
      // id rather than a wrong root type.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentGiftListBinding((SwipeRefreshLayout) rootView, giftsList,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
