/*
 * Binds the views of a player layout that is inflated straight into a given container, instead of
 * returning its own root. inflate adds the layout's children to parent and then binds parent
 * itself, so getRoot returns the caller's container. bind requires six views, one found by an id
 * from another R class, and throws before construction if any is absent.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.norrevex.genesisapp.R;

import java.util.Objects;

public final class ExoSimplePlayerViewCustomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AspectRatioFrameLayout exoContentFrame;

  @NonNull
  public final View exoControllerPlaceholder;

  @NonNull
  public final ImageView ministryoneAlbumArt;

  @NonNull
  public final ImageButton ministryoneClose;

  @NonNull
  public final ConstraintLayout ministryoneExoPlayerView;

  @NonNull
  public final TextView ministryoneTitle;

  private ExoSimplePlayerViewCustomBinding(@NonNull View rootView,
      @NonNull AspectRatioFrameLayout exoContentFrame, @NonNull View exoControllerPlaceholder,
      @NonNull ImageView ministryoneAlbumArt, @NonNull ImageButton ministryoneClose,
      @NonNull ConstraintLayout ministryoneExoPlayerView, @NonNull TextView ministryoneTitle) {
    this.rootView = rootView;
    this.exoContentFrame = exoContentFrame;
    this.exoControllerPlaceholder = exoControllerPlaceholder;
    this.ministryoneAlbumArt = ministryoneAlbumArt;
    this.ministryoneClose = ministryoneClose;
    this.ministryoneExoPlayerView = ministryoneExoPlayerView;
    this.ministryoneTitle = ministryoneTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoSimplePlayerViewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before
    // inflation starts. This layout cannot be inflated standalone.
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, the two-argument inflate attaches the new views to parent. The
    // return value is not used.
    inflater.inflate(R.layout.exo_simple_player_view_custom, parent);
    // Binds the container rather than a new root. Lookups therefore search parent's whole subtree,
    // including views that were there before this inflate.
    return bind(parent);
  }

  @NonNull
  public static ExoSimplePlayerViewCustomBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the exception after the labeled block names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.exo_content_frame;
      AspectRatioFrameLayout exoContentFrame = rootView.findViewById(id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = R.id.exo_controller_placeholder;
      View exoControllerPlaceholder = rootView.findViewById(id);
      if (exoControllerPlaceholder == null) {
        break missingId;
      }

      id = R.id.ministryone_album_art;
      ImageView ministryoneAlbumArt = rootView.findViewById(id);
      if (ministryoneAlbumArt == null) {
        break missingId;
      }

      // This id comes from the library module's own R class.
      id = com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.ministryone_close;
      // This id is looked up the same way as the others, because findViewById matches on the
      // integer alone.
      ImageButton ministryoneClose = rootView.findViewById(id);
      if (ministryoneClose == null) {
        break missingId;
      }

      id = R.id.ministryone_exo_player_view;
      ConstraintLayout ministryoneExoPlayerView = rootView.findViewById(id);
      if (ministryoneExoPlayerView == null) {
        break missingId;
      }

      id = R.id.ministryone_title;
      TextView ministryoneTitle = rootView.findViewById(id);
      if (ministryoneTitle == null) {
        break missingId;
      }

      return new ExoSimplePlayerViewCustomBinding(rootView, exoContentFrame,
          exoControllerPlaceholder, ministryoneAlbumArt, ministryoneClose, ministryoneExoPlayerView,
          ministryoneTitle);
    }
    // Reached only on a break. getResourceName resolves the last tried id, which may be the other
    // module's close id, into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
