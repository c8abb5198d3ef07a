/*
 * Exposes the views of fragment_menu_item_grid_dialog_item, a layout whose root is a CardView:
 * bind finds five descendants by id and reuses the root as bannerCardView. Every inflate call ends
 * in bind, and the constructor only stores what bind has already checked. Any absent view stops
 * bind with a NullPointerException naming the first id not found.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class FragmentMenuItemGridDialogItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView badge;

  /**
   * Same instance as rootView, taken from the root cast rather than from a lookup.
   */
  @NonNull
  public final CardView bannerCardView;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final TextView itemTextView;

  @NonNull
  public final TextView liveTextView;

  private FragmentMenuItemGridDialogItemBinding(@NonNull CardView rootView, @NonNull ImageView badge,
      @NonNull CardView bannerCardView, @NonNull ImageView checkmark,
      @NonNull ImageView itemImageView, @NonNull TextView itemTextView,
      @NonNull TextView liveTextView) {
    this.rootView = rootView;
    this.badge = badge;
    this.bannerCardView = bannerCardView;
    this.checkmark = checkmark;
    this.itemImageView = itemImageView;
    this.itemTextView = itemTextView;
    this.liveTextView = liveTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuItemGridDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuItemGridDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent after inflation, so parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.fragment_menu_item_grid_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuItemGridDialogItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.badge;
      ImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      // If the root is not a CardView this throws ClassCastException once badge has been found,
      // before checkmark is looked for.
      CardView bannerCardView = (CardView) rootView;

      id = R.id.checkmark;
      ImageView checkmark = rootView.findViewById(id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.itemImageView;
      ImageView itemImageView = rootView.findViewById(id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.itemTextView;
      TextView itemTextView = rootView.findViewById(id);
      if (itemTextView == null) {
        break missingId;
      }

      // The layout id is live_text_view while the field is liveTextView, so renaming the id in the
      // layout means changing this reference too.
      id = R.id.live_text_view;
      TextView liveTextView = rootView.findViewById(id);
      if (liveTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so no field of the holder is null.
      return new FragmentMenuItemGridDialogItemBinding((CardView) rootView, badge, bannerCardView,
          checkmark, itemImageView, itemTextView, liveTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
