/*
 * Plays one network audio item in an ExoPlayer view, with a media notification and media session
 * for control outside the activity. Callers build the intent with getStartIntent. onCreate binds
 * the views, turns the parcelled MediaItem into an ExoPlayerAudioItem, applies colours and then
 * calls initPlayer, which reads that item, so the order matters. The player, notification manager,
 * media session and connector are created together in initPlayer and detached or released together
 * in releasePlayer. releasePlayer runs on destroy or when the notification is cancelled.
 */
package com.norrevex.genesisapp.media;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.helpers.ImageUtils;
import com.norrevex.genesisapp.helpers.Logging;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.models.MediaItem;
import com.norrevex.genesisapp.shared.GenesisBaseActivity;
import com.squareup.picasso.Picasso;

@SuppressWarnings("FieldCanBeLocal")
public class PlayerActivity extends GenesisBaseActivity {
    public static final String SCREEN_NAME = "Audio Player";

    private SimpleExoPlayer player;
    private PlayerView playerView;
    private MediaSessionCompat mediaSession;
    private MediaSessionConnector mediaSessionConnector;
    private PlayerNotificationManager playerNotificationManager;
    /**
     * Built by handleIntent from the intent extras. initPlayer, the notification adapter and the
     * queue navigator all read it.
     */
    private ExoPlayerAudioItem mediaItem;

    TextView ministryoneTitle;
    ImageView ministryoneAlbumArt;
    ImageButton exo_play;
    ImageButton ministryoneClose;

    /**
     * The MediaItem goes under "media_item", the same key handleIntent reads back with
     * getParcelableExtra.
     */
    public static Intent getStartIntent(
            Context context,
            AppConfigObjectV2 appObject,
            AppConfigObjectV2.Menu menuObject,
            MediaItem mediaItem) {

        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra(Constants.argAppConfig, appObject);
        intent.putExtra(Constants.argCurrentMenuConfig, menuObject);
        intent.putExtra("media_item", mediaItem);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        trackScreenView(SCREEN_NAME);

        playerView = findViewById(R.id.player_view);

        ministryoneTitle = findViewById(R.id.ministryone_title);
        // primaryTextColor comes from the base activity, but handleTheming later sets this same
        // title to white, so this colour is overwritten before onCreate returns.
        ministryoneTitle.setTextColor(primaryTextColor);
        ministryoneAlbumArt = findViewById(R.id.ministryone_album_art);

        exo_play = findViewById(R.id.exo_play);
        exo_play.setOnClickListener(view -> exoPlayClicked());

        ministryoneClose = findViewById(R.id.ministryone_close);
        ministryoneClose.setOnClickListener(view -> ministryoneCloseClicked());

        // handleIntent must run before initPlayer, because initPlayer builds the media source from
        // the item's URI and shows its title and art.
        handleIntent();
        handleTheming();
        initPlayer();
    }

    private void handleTheming() {
        TextView exoDuration = findViewById(R.id.exo_duration);
        exoDuration.setTextColor(ContextCompat.getColor(PlayerActivity.this, android.R.color.white));

        TextView exoPosition = findViewById(R.id.exo_position);
        exoPosition.setTextColor(ContextCompat.getColor(PlayerActivity.this, android.R.color.white));

        TextView exoTitle = findViewById(R.id.ministryone_title);
        exoTitle.setTextColor(ContextCompat.getColor(PlayerActivity.this, android.R.color.white));
    }

    /**
     * Missing fields fall back to empty text or a null Uri instead of failing; for example, an
     * item without an image URL leaves the album art Uri null.
     */
    private void handleIntent() {
        Intent intent = getIntent();

        String artist = "";
        if (configObject != null) {
            // configObject is inherited from the base activity; without it the artist, and so the
            // notification text, stays empty.
            artist =  configObject.getApp().getOrganizationName();
        }

        Uri albumArt = null;
        Uri audioUrl = null;
        String title = "";
        MediaItem ministryGlueMediaItem = intent.getParcelableExtra("media_item");

        if (ministryGlueMediaItem != null) {
            if (ministryGlueMediaItem.getImageUrl() != null) {
                albumArt = Uri.parse(ministryGlueMediaItem.getImageUrl());
            }
            if (ministryGlueMediaItem.getUrl() != null) {
                audioUrl = Uri.parse(ministryGlueMediaItem.getUrl());
            }
            if (ministryGlueMediaItem.getTitle() != null) {
                title = ministryGlueMediaItem.getTitle();
            }
        }

        mediaItem = new ExoPlayerAudioItem();
        mediaItem.setBitmapResource(albumArt);
        mediaItem.setDescription(artist);
        // A fixed id is used because the activity only ever plays this one item.
        mediaItem.setMediaId("audio_1");
        mediaItem.setTitle(title);
        mediaItem.setUri(audioUrl);
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    private void exoPlayClicked() {
        // Both objects exist only after initPlayer. Once releasePlayer has nulled the player, a
        // tap builds a fresh player instead of resuming.
        if (player != null && playerNotificationManager != null) {
            player.setPlayWhenReady(true);
        } else {
            initPlayer();
        }
    }

    private void ministryoneCloseClicked() {
        finish();
    }

    @SuppressWarnings("deprecation")
    private void initPlayer() {
        Logging.log("initPlayer for Sermons");

        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector());

        // Connect and read timeouts are 8000 ms each, and the final true allows redirects between
        // http and https.
        DefaultHttpDataSourceFactory defaultHttpDataSourceFactory =
                new DefaultHttpDataSourceFactory(
                        Util.getUserAgent(this, getString(R.string.app_name)),
                        null, 8000, 8000, true);
        DefaultDataSourceFactory defaultDataSourceFactory =
                new DefaultDataSourceFactory(this, null, defaultHttpDataSourceFactory);

        ExtractorMediaSource mediaSource =
                new ExtractorMediaSource.Factory(defaultDataSourceFactory).
                    setExtractorsFactory(new DefaultExtractorsFactory()).
                    createMediaSource(this.mediaItem.getUri());

        player.prepare(mediaSource);

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MUSIC)
                .build();

        // The true flag lets ExoPlayer handle audio focus itself.
        player.setAudioAttributes(audioAttributes, true);

        ministryoneTitle.setText(this.mediaItem.getTitle());
        // Picasso loads the art asynchronously, so the image view may still be empty when the
        // notification first asks for its large icon.
        Picasso.with(this).load(this.mediaItem.getBitmapResource()).into(ministryoneAlbumArt);

        //Attach the player to the view.
        playerView.setPlayer(player);
        // A timeout of 0 keeps the controls on screen permanently, and the next line stops a tap
        // from hiding them.
        playerView.setControllerShowTimeoutMs(0);
        playerView.setControllerHideOnTouch(false);

        player.setPlayWhenReady(true);

        // A fixed id on the "playback_channel" channel, since only this one notification is shown.
        int notificationId = 1;

        playerNotificationManager = PlayerNotificationManager.createWithNotificationChannel(
                this,
                "playback_channel",
                R.string.playback_channel_name,
                notificationId,
                new PlayerNotificationManager.MediaDescriptionAdapter() {
                    @Override
                    public String getCurrentContentTitle(Player player) {
                        return PlayerActivity.this.mediaItem.getTitle();
                    }

                    @Nullable
                    @Override
                    public PendingIntent createCurrentContentIntent(Player player) {
                        return null;
                    }

                    @Nullable
                    @Override
                    public String getCurrentContentText(Player player) {
                        return PlayerActivity.this.mediaItem.getDescription();
                    }

                    @Nullable
                    @Override
                    public Bitmap getCurrentLargeIcon(
                            Player player,
                            PlayerNotificationManager.BitmapCallback callback) {

                        // Returned directly, so the callback is never used; the icon is whatever
                        // art or fallback is available at this moment.
                        return getNotificationBitmap();
                    }
                });

        playerNotificationManager.setNotificationListener(new PlayerNotificationManager.NotificationListener() {

            public void onNotificationStarted(int notificationId, Notification notification) {
            }

            public void onNotificationCancelled(int notificationId) {
                // Cancelling the notification tears the player down while the activity may still
                // be open; the play button then rebuilds it through initPlayer.
                releasePlayer();
            }
        });

        // Values are in milliseconds: fast-forward 30 seconds, rewind 10 seconds.
        setPlayerIncrements(30000, 10000);
        // Removes the stop action and the previous and next actions from the notification.
        setNotificationControlVisibility();
        playerNotificationManager.setPlayer(player);

        //Create a media session
        mediaSession = new MediaSessionCompat(this, "audio_session");
        mediaSession.setActive(true);

        playerNotificationManager.setMediaSessionToken(mediaSession.getSessionToken());
        // Not ongoing, so the notification is not pinned while playing.
        playerNotificationManager.setOngoing(false);
        mediaSessionConnector = new MediaSessionConnector(mediaSession);

        // Every window index maps to the same description, since the timeline holds only this one
        // item.
        mediaSessionConnector.setQueueNavigator(new TimelineQueueNavigator(mediaSession) {
            @Override
            public MediaDescriptionCompat getMediaDescription(Player player, int windowIndex) {
                return ExoPlayerAudioItem.getMediaDescription(mediaItem);
            }
        });

        // The null second argument registers no playback preparer with the connector.
        mediaSessionConnector.setPlayer(player, null);
    }

    private Bitmap getNotificationBitmap() {
        ministryoneAlbumArt.invalidate();
        // invalidate only schedules a redraw. The bitmap comes from whatever drawable Picasso has
        // set so far, and a null drawable means nothing has loaded yet.
        BitmapDrawable drawable = (BitmapDrawable) ministryoneAlbumArt.getDrawable();
        if (drawable != null) {
            return drawable.getBitmap();
        }
        else
            return ImageUtils.Companion.decodeSampledBitmapFromResource(
                    getResources(),
                    R.drawable.code_background,
                    240,
                    240);
    }

    private void setNotificationControlVisibility() {
        playerNotificationManager.setStopAction(null);
        playerNotificationManager.setUseNavigationActions(false);
    }

    /**
     * The same steps go to the on-screen controls and the notification so both seek equally, here
     * 30000 ms forward and 10000 ms back.
     */
    private void setPlayerIncrements(int fastForwardIncrementMs, int rewindIncrementMs) {
        playerView.setFastForwardIncrementMs(fastForwardIncrementMs);
        playerView.setRewindIncrementMs(rewindIncrementMs);
        playerNotificationManager.setFastForwardIncrementMs(fastForwardIncrementMs);
        playerNotificationManager.setRewindIncrementMs(rewindIncrementMs);
    }

    /**
     * The connector and notification manager are detached before the player is released. The
     * player field is then nulled so exoPlayClicked knows to rebuild it.
     */
    private void releasePlayer() {
        mediaSession.release();
        mediaSessionConnector.setPlayer(null, null);
        playerNotificationManager.setPlayer(null);

        if (player != null) {
            player.release();
            player = null;
        }
    }
}
