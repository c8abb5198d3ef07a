/*
 * Gives typed, non-null references to the views of the selected-org detail layout: a back button,
 * name, image, address and its label, description, a directions button inside its own frame, and a
 * select button. churchImage is typed as CircleImageView from the de.hdodenhof circleimageview
 * library, so the layout must use that view class there. Both inflate overloads pass the inflated
 * root to bind. bind looks up each view in order and throws, naming the first missing id.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityContainerOrgSelectedResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final TextView churchAddress;

  @NonNull
  public final TextView churchAddressLabel;

  @NonNull
  public final TextView churchDescription;

  @NonNull
  public final Button churchDirectionsBtn;

  @NonNull
  public final FrameLayout churchDirectionsBtnLayout;

  @NonNull
  public final CircleImageView churchImage;

  @NonNull
  public final TextView churchName;

  @NonNull
  public final Button selectChurchBtn;

  /**
   * Stores views that bind has already checked; it does no checking of its own.
   */
  private ActivityContainerOrgSelectedResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backButton, @NonNull TextView churchAddress,
      @NonNull TextView churchAddressLabel, @NonNull TextView churchDescription,
      @NonNull Button churchDirectionsBtn, @NonNull FrameLayout churchDirectionsBtnLayout,
      @NonNull CircleImageView churchImage, @NonNull TextView churchName,
      @NonNull Button selectChurchBtn) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.churchAddress = churchAddress;
    this.churchAddressLabel = churchAddressLabel;
    this.churchDescription = churchDescription;
    this.churchDirectionsBtn = churchDirectionsBtn;
    this.churchDirectionsBtnLayout = churchDirectionsBtnLayout;
    this.churchImage = churchImage;
    this.churchName = churchName;
    this.selectChurchBtn = selectChurchBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static ActivityContainerOrgSelectedResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for the root's layout params, and attach is always false so the root
   * comes back. The root is added by hand afterwards, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityContainerOrgSelectedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_container_org_selected_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and id holds the id being tried. For example, if
   * churchDirectionsBtn is found but churchDirectionsBtnLayout is not, the exception names
   * churchDirectionsBtnLayout.
   */
  @NonNull
  public static ActivityContainerOrgSelectedResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // backButton, churchImage and churchName read their ids from the other package's R class,
      // and the rest from the app's R; each view in the layout must carry the id from the matching
      // class.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.backButton;
      FrameLayout backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.churchAddress;
      TextView churchAddress = rootView.findViewById(id);
      if (churchAddress == null) {
        break missingId;
      }

      id = R.id.churchAddressLabel;
      TextView churchAddressLabel = rootView.findViewById(id);
      if (churchAddressLabel == null) {
        break missingId;
      }

      id = R.id.churchDescription;
      TextView churchDescription = rootView.findViewById(id);
      if (churchDescription == null) {
        break missingId;
      }

      id = R.id.churchDirectionsBtn;
      Button churchDirectionsBtn = rootView.findViewById(id);
      if (churchDirectionsBtn == null) {
        break missingId;
      }

      id = R.id.churchDirectionsBtnLayout;
      FrameLayout churchDirectionsBtnLayout = rootView.findViewById(id);
      if (churchDirectionsBtnLayout == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.churchImage;
      // findViewById returns the view with its declared type, so a plain ImageView under this id
      // would fail with a ClassCastException, not the missing-view message.
      CircleImageView churchImage = rootView.findViewById(id);
      if (churchImage == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.churchName;
      TextView churchName = rootView.findViewById(id);
      if (churchName == null) {
        break missingId;
      }

      id = R.id.selectChurchBtn;
      Button selectChurchBtn = rootView.findViewById(id);
      if (selectChurchBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup has succeeded.
      return new ActivityContainerOrgSelectedResultBinding((ConstraintLayout) rootView, backButton,
          churchAddress, churchAddressLabel, churchDescription, churchDirectionsBtn,
          churchDirectionsBtnLayout, churchImage, churchName, selectChurchBtn);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
