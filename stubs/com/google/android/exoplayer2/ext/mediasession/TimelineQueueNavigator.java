// Stand-in for ExoPlayer's ext.mediasession.TimelineQueueNavigator (extension-mediasession, not
// served here): publishes the player's window as the session queue and its description as the
// session metadata. The stand-in player holds one window, index 0.
package com.google.android.exoplayer2.ext.mediasession;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.Player;

import java.util.Collections;

public abstract class TimelineQueueNavigator implements MediaSessionConnector.QueueNavigator {
    private final MediaSessionCompat mediaSession;

    public TimelineQueueNavigator(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
    }

    public abstract MediaDescriptionCompat getMediaDescription(Player player, int windowIndex);

    @Override
    public void onTimelineChanged(Player player) {
        // Only window 0 is described and queued, whatever the player holds, while ExoPlayer's
        // navigator builds queue items from the timeline's windows.
        MediaDescriptionCompat description = getMediaDescription(player, 0);
        mediaSession.setQueue(Collections.singletonList(
                new MediaSessionCompat.QueueItem(description, 0)));
        MediaMetadataCompat.Builder metadata = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, description.getMediaId());
        if (description.getTitle() != null) {
            metadata.putString(MediaMetadataCompat.METADATA_KEY_TITLE,
                    description.getTitle().toString());
        }
        if (description.getDescription() != null) {
            metadata.putString(MediaMetadataCompat.METADATA_KEY_ARTIST,
                    description.getDescription().toString());
        }
        mediaSession.setMetadata(metadata.build());
    }
}
