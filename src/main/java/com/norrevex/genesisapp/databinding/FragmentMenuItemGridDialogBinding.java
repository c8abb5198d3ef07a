/*
 * Wraps the fragment_menu_item_grid_dialog layout: inflate creates the tree and bind collects six
 * descendants by id plus the ConstraintLayout root, which also fills fullWindowLayout. bind checks
 * views one at a time in a fixed order and stops at the first absent one, so only that id appears
 * in the error even if several are missing. All seven public fields are set once in the
 * constructor and never change, and each lookup searches the root and everything below it.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMenuItemGridDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView churchImage;

  /**
   * Not looked up by id; it is the root view cast, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fullWindowLayout;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final TextView menuSubtitleTextView;

  @NonNull
  public final TextView menuTitleTextView;

  @NonNull
  public final LinearLayout tiledMenuWrapper;

  @NonNull
  public final LinearLayout titleWrapper;

  private FragmentMenuItemGridDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView churchImage, @NonNull ConstraintLayout fullWindowLayout,
      @NonNull RecyclerView menuRecyclerView, @NonNull TextView menuSubtitleTextView,
      @NonNull TextView menuTitleTextView, @NonNull LinearLayout tiledMenuWrapper,
      @NonNull LinearLayout titleWrapper) {
    this.rootView = rootView;
    this.churchImage = churchImage;
    this.fullWindowLayout = fullWindowLayout;
    this.menuRecyclerView = menuRecyclerView;
    this.menuSubtitleTextView = menuSubtitleTextView;
    this.menuTitleTextView = menuTitleTextView;
    this.tiledMenuWrapper = tiledMenuWrapper;
    this.titleWrapper = titleWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuItemGridDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuItemGridDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops the inflater from attaching; attaching is done below only when asked,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_menu_item_grid_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuItemGridDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks sets which id the error names: with churchImage and titleWrapper
      // both absent, id still holds churchImage's id when the block is left.
      id = R.id.churchImage;
      CircleImageView churchImage = rootView.findViewById(id);
      if (churchImage == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, before the
      // remaining ids are checked.
      ConstraintLayout fullWindowLayout = (ConstraintLayout) rootView;

      id = R.id.menuRecyclerView;
      RecyclerView menuRecyclerView = rootView.findViewById(id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.menuSubtitleTextView;
      TextView menuSubtitleTextView = rootView.findViewById(id);
      if (menuSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.menuTitleTextView;
      TextView menuTitleTextView = rootView.findViewById(id);
      if (menuTitleTextView == null) {
        break missingId;
      }

      id = R.id.tiledMenuWrapper;
      LinearLayout tiledMenuWrapper = rootView.findViewById(id);
      if (tiledMenuWrapper == null) {
        break missingId;
      }

      id = R.id.titleWrapper;
      LinearLayout titleWrapper = rootView.findViewById(id);
      if (titleWrapper == null) {
        break missingId;
      }

      return new FragmentMenuItemGridDialogBinding((ConstraintLayout) rootView, churchImage,
          fullWindowLayout, menuRecyclerView, menuSubtitleTextView, menuTitleTextView,
          tiledMenuWrapper, titleWrapper);
    }
    // getResourceName turns the int id back into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
