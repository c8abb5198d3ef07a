// Stand-in for ExoPlayer's ui.PlayerNotificationManager (exoplayer-ui, not served here): posts a
// media notification for the player it is given (title, text and art from the description
// adapter), updates it as the player's state changes and cancels it when the player is removed,
// telling its listener of both. It shows no action buttons, so the stop action, navigation and
// increments are dropped.
package com.google.android.exoplayer2.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.exoplayer2.Player;

public class PlayerNotificationManager {

    public interface MediaDescriptionAdapter {
        String getCurrentContentTitle(Player player);

        PendingIntent createCurrentContentIntent(Player player);

        String getCurrentContentText(Player player);

        Bitmap getCurrentLargeIcon(Player player, BitmapCallback callback);
    }

    public interface NotificationListener {
        void onNotificationStarted(int notificationId, Notification notification);

        void onNotificationCancelled(int notificationId);
    }

    /** The app returns its icon at once and never calls back. */
    public final class BitmapCallback {
        private BitmapCallback() {
        }
    }

    private final Context context;
    private final String channelId;
    private final int notificationId;
    private final MediaDescriptionAdapter mediaDescriptionAdapter;
    private final NotificationManagerCompat notificationManager;

    private Player player;
    private NotificationListener notificationListener;
    private MediaSessionCompat.Token mediaSessionToken;
    private boolean ongoing = true;
    private boolean isNotificationStarted;

    private final Player.EventListener playerListener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if (playbackState == Player.STATE_IDLE) {
                stopNotification();
            } else {
                startOrUpdateNotification();
            }
        }
    };

    private PlayerNotificationManager(Context context, String channelId, int notificationId,
                                     MediaDescriptionAdapter mediaDescriptionAdapter) {
        this.context = context.getApplicationContext();
        this.channelId = channelId;
        this.notificationId = notificationId;
        this.mediaDescriptionAdapter = mediaDescriptionAdapter;
        this.notificationManager = NotificationManagerCompat.from(this.context);
    }

    public static PlayerNotificationManager createWithNotificationChannel(
            Context context, String channelId, int channelName, int notificationId,
            MediaDescriptionAdapter mediaDescriptionAdapter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(
                    channelId, context.getString(channelName), NotificationManager.IMPORTANCE_LOW));
        }
        return new PlayerNotificationManager(context, channelId, notificationId,
                mediaDescriptionAdapter);
    }

    public final void setPlayer(Player player) {
        if (this.player == player) {
            return;
        }
        Player previous = this.player;
        // Cleared first: a listener told of the cancel may set the player again.
        this.player = player;
        if (previous != null) {
            previous.removeListener(playerListener);
        }
        if (player == null) {
            stopNotification();
        } else {
            player.addListener(playerListener);
            if (player.getPlaybackState() != Player.STATE_IDLE) {
                startOrUpdateNotification();
            }
        }
    }

    public final void setNotificationListener(NotificationListener notificationListener) {
        this.notificationListener = notificationListener;
    }

    public final void setMediaSessionToken(MediaSessionCompat.Token token) {
        this.mediaSessionToken = token;
        invalidate();
    }

    public final void setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
        invalidate();
    }

    public final void setStopAction(String stopAction) {
    }

    public final void setUseNavigationActions(boolean useNavigationActions) {
    }

    public final void setFastForwardIncrementMs(long fastForwardMs) {
    }

    public final void setRewindIncrementMs(long rewindMs) {
    }

    private void invalidate() {
        if (isNotificationStarted && player != null) {
            startOrUpdateNotification();
        }
    }

    private void startOrUpdateNotification() {
        // ExoPlayer's manager uses one fixed small icon unless another is set. This stub picks the
        // framework's play icon while playWhenReady is true and the pause icon otherwise.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(player.getPlayWhenReady()
                        ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause)
                .setContentTitle(mediaDescriptionAdapter.getCurrentContentTitle(player))
                .setContentText(mediaDescriptionAdapter.getCurrentContentText(player))
                .setContentIntent(mediaDescriptionAdapter.createCurrentContentIntent(player))
                .setLargeIcon(mediaDescriptionAdapter.getCurrentLargeIcon(player, new BitmapCallback()))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOngoing(ongoing && player.getPlayWhenReady());
        androidx.media.app.NotificationCompat.MediaStyle style =
                new androidx.media.app.NotificationCompat.MediaStyle();
        if (mediaSessionToken != null) {
            style.setMediaSession(mediaSessionToken);
        }
        builder.setStyle(style);
        Notification notification = builder.build();
        notificationManager.notify(notificationId, notification);
        if (!isNotificationStarted) {
            isNotificationStarted = true;
            if (notificationListener != null) {
                notificationListener.onNotificationStarted(notificationId, notification);
            }
        }
    }

    private void stopNotification() {
        if (isNotificationStarted) {
            isNotificationStarted = false;
            notificationManager.cancel(notificationId);
            if (notificationListener != null) {
                notificationListener.onNotificationCancelled(notificationId);
            }
        }
    }
}
