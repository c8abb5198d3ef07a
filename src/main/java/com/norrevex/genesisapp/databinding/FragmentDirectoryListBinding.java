/*
 * Binds a directory list screen whose root is a SwipeRefreshLayout holding a search view, a people
 * count row and a RecyclerView. The inflate overloads create the tree and hand its root to bind.
 * bind requires five child ids and also exposes the root under a second field.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class FragmentDirectoryListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout directoryLinearLayout;

  @NonNull
  public final SearchView directorySearchView;

  @NonNull
  public final LinearLayout peopleCountLayout;

  @NonNull
  public final TextView peopleCountText;

  @NonNull
  public final RecyclerView peopleList;

  /**
   * This is the same object as rootView: bind casts the root into both fields.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentDirectoryListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout directoryLinearLayout, @NonNull SearchView directorySearchView,
      @NonNull LinearLayout peopleCountLayout, @NonNull TextView peopleCountText,
      @NonNull RecyclerView peopleList, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.directoryLinearLayout = directoryLinearLayout;
    this.directorySearchView = directorySearchView;
    this.peopleCountLayout = peopleCountLayout;
    this.peopleCountText = peopleCountText;
    this.peopleList = peopleList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params, and the returned view is the
    // SwipeRefreshLayout root.
    View root = inflater.inflate(R.layout.fragment_directory_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. Attaching after inflation leaves root
      // as the view passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectoryListBinding bind(@NonNull View rootView) {
    // Holds the last tried id, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.directory_linear_layout;
      LinearLayout directoryLinearLayout = rootView.findViewById(id);
      if (directoryLinearLayout == null) {
        break missingId;
      }

      id = R.id.directory_search_view;
      SearchView directorySearchView = rootView.findViewById(id);
      if (directorySearchView == null) {
        break missingId;
      }

      id = R.id.people_count_layout;
      LinearLayout peopleCountLayout = rootView.findViewById(id);
      if (peopleCountLayout == null) {
        break missingId;
      }

      id = R.id.people_count_text;
      TextView peopleCountText = rootView.findViewById(id);
      if (peopleCountText == null) {
        break missingId;
      }

      // peopleList is the last lookup. The root cast runs only when this lookup and the four
      // before it succeed.
      id = R.id.peopleList;
      RecyclerView peopleList = rootView.findViewById(id);
      if (peopleList == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after all five children were
      // found.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentDirectoryListBinding((SwipeRefreshLayout) rootView,
          directoryLinearLayout, directorySearchView, peopleCountLayout, peopleCountText, peopleList,
          swipeRefreshLayout);
    }
    // Reached only through a break. The failing id's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
