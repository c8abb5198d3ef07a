/*
 * Base holder for the discover cards. The constructor looks up each optional child view by id and
 * tints those present with the appearance's colours, so one class serves layouts with or without
 * banner, share, player, mute and audio-switch views. Subclasses fill the texts and then call
 * setupCardWithImage or setupCardWithoutImage. Both set visibility and padding on every call,
 * because RecyclerView reuses a holder across different items.
 */
package com.norrevex.genesisapp.view_holders;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.interfaces.IAppearanceProvider;
import com.squareup.picasso.Picasso;

public class GenesisViewHolder extends RecyclerView.ViewHolder {

    public final View mContainer;
    protected final TextView mTitleTextView;
    protected final TextView mDateTextView;
    protected final ViewGroup mItemBannerWrapper;
    protected final CardView mBannerCardView;
    protected final ImageView mImageView;
    protected final TextView mTypeTextView;
    public View mShareImageButton;
    public ImageButton mPlayFAB;
    public ImageButton mPauseFAB;
    public PlayerView playerView;
    public Switch audioSwitch;
    public TextView liveTextView;
    public TextView switchTextView;
    public ImageButton muteAudio;
    public ImageButton unmuteAudio;


    public GenesisViewHolder(View v, IAppearanceProvider appearance) {
        super(v);

        mContainer = v;

        v.setBackgroundColor(appearance.getBackgroundColor());

        // findViewById returns null when the layout lacks the id, so each tint is guarded and
        // callers must check the fields they use.
        mTitleTextView = v.findViewById(R.id.titleTextView);

        if(mTitleTextView != null)
            mTitleTextView.setTextColor(appearance.getPrimaryTextColor());

        mDateTextView = v.findViewById(R.id.dateTextView);

        if(mDateTextView != null)
            mDateTextView.setTextColor(appearance.getSecondaryTextColor());

        mItemBannerWrapper = v.findViewById(R.id.itemBannerWrapper);

        mBannerCardView = v.findViewById(R.id.bannerCardView);

        if (mBannerCardView != null)
            mBannerCardView.setCardBackgroundColor(appearance.getToolbarBackgroundColor());

        mImageView = v.findViewById(R.id.bannerImageView);



        mTypeTextView = v.findViewById(R.id.itemTypeTextView);

        // Typed as View because its tag decides whether it is treated as a TextView or an
        // ImageButton.
        mShareImageButton = v.findViewById(R.id.shareItemImageButton);

        mPlayFAB = v.findViewById(R.id.playImageButton);

        mPauseFAB = v.findViewById(R.id.pauseImageButton);


        playerView = v.findViewById(R.id.player);

        audioSwitch = v.findViewById(R.id.audio_switch);
        switchTextView = v.findViewById(R.id.switch_text);
        if (switchTextView != null)
            switchTextView.setTextColor(appearance.getPrimaryTextColor());


        muteAudio = v.findViewById(R.id.mute_icon);
        unmuteAudio = v.findViewById(R.id.volume_icon);


        if (audioSwitch != null) {
            // ColorStateList uses the first state set that matches, so the checked entry comes
            // first and the empty set catches every other state.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Set track color
                ColorStateList trackColorStateList = new ColorStateList(
                        new int[][]{
                                new int[]{android.R.attr.state_checked},
                                new int[]{}
                        },
                        new int[]{
                                appearance.getColorAction(),
                                appearance.getBackgroundColorForSecondaryButton()
                        }
                );
                audioSwitch.setTrackTintList(trackColorStateList);

                // Set track tint mode
                audioSwitch.setTrackTintMode(PorterDuff.Mode.OVERLAY);

            } else {

                // Create a new slider Drawable
                StateListDrawable newDrawable = new StateListDrawable();

                // On older versions the thumb, not the track, takes the action colour, and only
                // the checked state is given one.
                newDrawable.addState(new int[]  {android.R.attr.state_checked}, new ColorDrawable(appearance.getColorAction()));
                audioSwitch.setThumbDrawable(newDrawable);
            }
        }

    }

    protected void setupCardWithImage(String imageUrl, Context context) {
        // Made visible again and the indent taken off because a recycled holder may have hidden
        // the wrapper and indented the text in setupCardWithoutImage.
        mItemBannerWrapper.setVisibility(View.VISIBLE);
        mBannerCardView.setVisibility(View.VISIBLE);
        mTitleTextView.setPadding(0,0,0,0);
        mDateTextView.setPadding(0,0,0,0);

        // The banner is sized from the full display width to a 16:9 box; for example 1080 px gives
        // 1080 / (16 / 9) = 607.5, rounded to 608 px.
        int pixelWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        double heightToWidthRatio = 16.0 / 9.0;
        long pixelHeight = Math.round(pixelWidth / heightToWidthRatio);

        // Picasso loads asynchronously and fills the image view with a centre crop at the computed
        // size, in pixels.
        Picasso.with(context).load(imageUrl)
                .resize(pixelWidth, (int) pixelHeight)
                .centerCrop()
                .into(mImageView);

        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * With isSermon the banner stays visible with a centred placeholder image; otherwise the
     * banner wrapper is hidden and the texts are indented instead.
     */
    protected void setupCardWithoutImage(boolean isSermon) {
        mBannerCardView.setVisibility(View.VISIBLE);

        if(isSermon) {
            // A load still running for the item this holder showed before would cover the
            // placeholder.
            Picasso.with(mImageView.getContext()).cancelRequest(mImageView);
            mImageView.setImageResource(R.drawable.placeholder);
            mImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            mItemBannerWrapper.setVisibility(View.GONE);
            // setPadding takes pixels; setupCardWithImage sets the padding back to 0 when the
            // holder is reused for an item with an image.
            mTitleTextView.setPadding(32,0,0,0);
            mDateTextView.setPadding(32,0,0,0);
        }
    }
}
