/*
 * Shows one sermon: its title, long date, HTML description with tappable links, and banner image.
 * It then hands the item to the inherited setupPlayActionsForItem for its play controls. The item
 * comes from the saved state or the launching intent. onSaveInstanceState writes it back with the
 * current position of the inherited mMediaPlayer. Each onResume logs a page-view analytics event
 * and a screen view.
 */
package com.norrevex.genesisapp.sermons;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrevex.fmskit.utils.CompatUtils;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.analytics.AnalyticsEvent;
import com.norrevex.genesisapp.analytics.MbaTypes;
import com.norrevex.genesisapp.analytics.MetaDataTypes;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.helpers.KitUtils;
import com.norrevex.genesisapp.helpers.Logging;
import com.norrevex.genesisapp.models.MediaItem;
import com.norrevex.genesisapp.shared.PlayMediaActivity;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

public class SermonDetailsActivity extends PlayMediaActivity {
    /**
     * Used both as the analytics screen name and as the save-state log tag.
     */
    public String SCREEN_NAME = "Sermon Details";
    protected MediaItem mMediaItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sermon_details);

        // Saved state is read first and the intent second, so an item present in the intent
        // replaces the restored one. One of the two must supply the item, since
        // setupViewForMediaItem dereferences mMediaItem.
        if (savedInstanceState != null && savedInstanceState.getParcelable(Constants.argTappedItem) != null) {
            mMediaItem = savedInstanceState.getParcelable(Constants.argTappedItem);
        }

        if (getIntent().getExtras() != null && getIntent().getExtras().getParcelable(Constants.argTappedItem) != null) {
            mMediaItem = getIntent().getParcelableExtra(Constants.argTappedItem);
        }

        setupViewForMediaItem();
        setupPlayActionsForItem(mMediaItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        logAnalyticsForScreen();
    }

    private void logAnalyticsForScreen() {
        try {
            // The double-brace map reads mMediaItem directly; if it throws, the exception is
            // caught below.
            Map metaData = new HashMap(){
                { put(MetaDataTypes.RESOURCE_NAME, mMediaItem.getTitle()); }
                { put(MetaDataTypes.RESOURCE_DATE, mMediaItem.getDateString()); }};
            AnalyticsEvent.INSTANCE.logWithMetaData(MbaTypes.EventType.PAGE_VIEW,
                    MbaTypes.EventNames.SERMON_DETAIL,
                    metaData);
            // The screen view is tracked only after the event logs, so a failure in
            // logWithMetaData skips it too.
            trackScreenView(SCREEN_NAME);
        } catch (Exception e) {
            Logging.logException(e);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Logging.logSaveStateEvent(SCREEN_NAME);

        // save off the mMediaItem
        outState.putParcelable(Constants.argTappedItem, mMediaItem);

        // Uses the same key string as PlayMediaFragment.argPlaybackPosition. Here the player is
        // stopped but stays assigned.
        if (mMediaPlayer != null) {
            outState.putInt("com.norrevex.genesisapp.sermons.SermonDetailsActivity.argPlaybackPosition",
                    mMediaPlayer.getCurrentPosition());
            mMediaPlayer.stop();
        }
        super.onSaveInstanceState(outState);
    }

    private void setupViewForMediaItem() {
        TextView titleTextView = findViewById(R.id.titleTextView);
        titleTextView.setText(mMediaItem.getTitle());
        titleTextView.setTextColor(primaryTextColor);

        // show the date string
        TextView dateSubtitleTextView = findViewById(R.id.sinceDateTextView);
        dateSubtitleTextView.setText(mMediaItem.getDateLongString());
        dateSubtitleTextView.setTextColor(secondaryTextColor);

        // declaring the icon images
        ImageView shareButton = findViewById(R.id.shareItemImageButton);
        shareButton.setColorFilter(primaryTextColor);

        TextView descriptionTextView = findViewById(R.id.descriptionTextView);
        descriptionTextView.setLinkTextColor(colorAccent);
        // The check is strictly greater than M, so only API 24 and up pass the CSS-colors flag;
        // older versions use the one-argument call.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            //noinspection deprecation,deprecation
            descriptionTextView.setText(CompatUtils.fromHtml(mMediaItem.getDescription(), Html.FROM_HTML_OPTION_USE_CSS_COLORS));
        } else {
            //noinspection deprecation
            descriptionTextView.setText(CompatUtils.fromHtml(mMediaItem.getDescription()));
        }
        descriptionTextView.setTextColor(primaryTextColor);
        descriptionTextView.setClickable(true);
        // LinkMovementMethod is what makes the links in the rendered HTML respond to taps.
        descriptionTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // hook the image based on the mediaObject
        ImageView imageView = findViewById(R.id.bannerImageView);
        imageView.setBackgroundColor(backgroundColorForImage);
        // Picasso loads only for a non-blank URL; otherwise the view shows just its background
        // color.
        if (!KitUtils.isNullOrEmptyOrWhitespace(mMediaItem.getImageUrl())) {
            Picasso.with(this)
                    .load(mMediaItem.getImageUrl())
                    .into(imageView);
        }
    }

}
