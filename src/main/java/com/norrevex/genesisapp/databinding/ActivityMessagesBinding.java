/*
 * Binds the messages screen, whose layout activity_messages has a SwipeRefreshLayout as its root.
 * bind finds six child views by id, all of them from another package's R class, and also exposes
 * the root itself as a field. Any absent view stops binding with a NullPointerException that names
 * its resource.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norrevex.genesisapp.R;

public final class ActivityMessagesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final ImageButton closeIcon;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView screenTitle;

  /**
   * Holds the same object as rootView, so calls made through this field or through getRoot reach
   * the same SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TabLayout tabsMain;

  @NonNull
  public final ViewPager viewpagerMain;

  private ActivityMessagesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout backButton, @NonNull ImageButton closeIcon,
      @NonNull ConstraintLayout header, @NonNull TextView screenTitle,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TabLayout tabsMain,
      @NonNull ViewPager viewpagerMain) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeIcon = closeIcon;
    this.header = header;
    this.screenTitle = screenTitle;
    this.swiperefresh = swiperefresh;
    this.tabsMain = tabsMain;
    this.viewpagerMain = viewpagerMain;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that bind receives this layout's own root. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagesBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so after a break id names the first missing view
    // in this order.
    missingId: {
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.backButton;
      FrameLayout backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.closeIcon;
      ImageButton closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // Field names are the camel-case form of snake_case ids: screen_title becomes screenTitle,
      // and tabs_main and viewpager_main become tabsMain and viewpagerMain.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.screen_title;
      TextView screenTitle = rootView.findViewById(id);
      if (screenTitle == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, which is why no null check follows. A
      // root of any other type throws ClassCastException here.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.tabs_main;
      TabLayout tabsMain = rootView.findViewById(id);
      if (tabsMain == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.viewpager_main;
      ViewPager viewpagerMain = rootView.findViewById(id);
      if (viewpagerMain == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new ActivityMessagesBinding((SwipeRefreshLayout) rootView, backButton, closeIcon,
          header, screenTitle, swiperefresh, tabsMain, viewpagerMain);
    }
    // Runs only after a break, and converts the failing id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
