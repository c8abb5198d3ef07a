/*
 * Binds the no_items_sad_search layout: an image, three texts for header, sub-header and
 * description, and the ConstraintLayout root, which is also exposed as noResults. inflate builds
 * the tree detached, adds it to the parent only if asked, and passes it to bind. bind collects the
 * children before constructing the holder. Any absent child ends bind with a NullPointerException
 * carrying that child's resource name.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class NoItemsSadSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Points at the root view, not at a separate child.
   */
  @NonNull
  public final ConstraintLayout noResults;

  @NonNull
  public final TextView noResultsTextDescription;

  @NonNull
  public final TextView noResultsTextHeader;

  @NonNull
  public final TextView noResultsTextSubHeader;

  private NoItemsSadSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout noResults,
      @NonNull TextView noResultsTextDescription, @NonNull TextView noResultsTextHeader,
      @NonNull TextView noResultsTextSubHeader) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.noResults = noResults;
    this.noResultsTextDescription = noResultsTextDescription;
    this.noResultsTextHeader = noResultsTextHeader;
    this.noResultsTextSubHeader = noResultsTextSubHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoItemsSadSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoItemsSadSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_items_sad_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoItemsSadSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup is needed because the root fills this role. The cast runs only after imageView
      // is found, so a missing imageView is reported before any ClassCastException.
      ConstraintLayout noResults = (ConstraintLayout) rootView;

      id = R.id.noResultsTextDescription;
      TextView noResultsTextDescription = rootView.findViewById(id);
      if (noResultsTextDescription == null) {
        break missingId;
      }

      // Description is checked before header and sub-header. When several texts are absent, the
      // error names noResultsTextDescription.
      id = R.id.noResultsTextHeader;
      TextView noResultsTextHeader = rootView.findViewById(id);
      if (noResultsTextHeader == null) {
        break missingId;
      }

      id = R.id.noResultsTextSubHeader;
      TextView noResultsTextSubHeader = rootView.findViewById(id);
      if (noResultsTextSubHeader == null) {
        break missingId;
      }

      // The two root arguments are the same view, once as the root and once as noResults.
      return new NoItemsSadSearchBinding((ConstraintLayout) rootView, imageView, noResults,
          noResultsTextDescription, noResultsTextHeader, noResultsTextSubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
