package com.norrevex.genesisapp.media;

import android.net.Uri;
import android.support.v4.media.MediaDescriptionCompat;

/**
 * The one audio item the audio player plays, as its notification and media session describe it.
 */
public class ExoPlayerAudioItem {

    private String mediaId;
    private String title;
    private String description;
    private Uri uri;
    private Uri bitmapResource;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Uri getBitmapResource() {
        return bitmapResource;
    }

    public void setBitmapResource(Uri bitmapResource) {
        this.bitmapResource = bitmapResource;
    }

    /**
     * The item for the media session: id, title, description (the organisation), art and audio
     * uri.
     */
    public static MediaDescriptionCompat getMediaDescription(ExoPlayerAudioItem item) {
        return new MediaDescriptionCompat.Builder()
                .setMediaId(item.getMediaId())
                .setTitle(item.getTitle())
                .setDescription(item.getDescription())
                .setIconUri(item.getBitmapResource())
                .setMediaUri(item.getUri())
                .build();
    }
}
