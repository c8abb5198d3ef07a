/*
 * Gives typed access to the views of list_item_layout_demo_project, a ConstraintLayout with a
 * circular church image, the church name, a group, and a project card with its border, name, date
 * and status circle. Both inflate overloads build that layout and hand its root to bind. bind
 * finds each child by id and throws, naming the first one missing. The ids for churchImage and
 * churchName come from the R class under com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679,
 * while the other six come from this app's R. Both sets must resolve to views in the inflated
 * tree.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemLayoutDemoProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView churchImage;

  @NonNull
  public final TextView churchName;

  /**
   * A ConstraintLayout Group, found by id like the other children; bind requires it to be present.
   */
  @NonNull
  public final Group groupChurch;

  /**
   * Declared as a CardView, so the view found under R.id.groupProject must be one.
   */
  @NonNull
  public final CardView groupProject;

  @NonNull
  public final FrameLayout projectBorder;

  @NonNull
  public final TextView projectDate;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final ImageView statusCircle;

  private ListItemLayoutDemoProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView churchImage, @NonNull TextView churchName,
      @NonNull Group groupChurch, @NonNull CardView groupProject,
      @NonNull FrameLayout projectBorder, @NonNull TextView projectDate,
      @NonNull TextView projectName, @NonNull ImageView statusCircle) {
    this.rootView = rootView;
    this.churchImage = churchImage;
    this.churchName = churchName;
    this.groupChurch = groupChurch;
    this.groupProject = groupProject;
    this.projectBorder = projectBorder;
    this.projectDate = projectDate;
    this.projectName = projectName;
    this.statusCircle = statusCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLayoutDemoProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLayoutDemoProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it separately, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_layout_demo_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLayoutDemoProjectBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break it names the missing view.
    int id;
    missingId: {
      // The two church lookups use the other R class's ids. A view in this layout whose id differs
      // from those stops binding at this point.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.churchImage;
      CircleImageView churchImage = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.churchImage);
      if (churchImage == null) {
        break missingId;
      }

      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.churchName;
      TextView churchName = rootView.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.churchName);
      if (churchName == null) {
        break missingId;
      }

      // From here on the ids come from this app's R class.
      id = R.id.groupChurch;
      Group groupChurch = rootView.findViewById(R.id.groupChurch);
      if (groupChurch == null) {
        break missingId;
      }

      id = R.id.groupProject;
      CardView groupProject = rootView.findViewById(R.id.groupProject);
      if (groupProject == null) {
        break missingId;
      }

      id = R.id.projectBorder;
      FrameLayout projectBorder = rootView.findViewById(R.id.projectBorder);
      if (projectBorder == null) {
        break missingId;
      }

      id = R.id.projectDate;
      TextView projectDate = rootView.findViewById(R.id.projectDate);
      if (projectDate == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = rootView.findViewById(R.id.projectName);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.statusCircle;
      ImageView statusCircle = rootView.findViewById(R.id.statusCircle);
      if (statusCircle == null) {
        break missingId;
      }

      // All eight children were found; the root must still be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new ListItemLayoutDemoProjectBinding((ConstraintLayout) rootView, churchImage,
          churchName, groupChurch, groupProject, projectBorder, projectDate, projectName,
          statusCircle);
    }
    // For example, if statusCircle is absent, the earlier seven lookups pass, id ends as
    // R.id.statusCircle, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
