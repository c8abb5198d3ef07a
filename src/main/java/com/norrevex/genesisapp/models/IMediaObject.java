package com.norrevex.genesisapp.models;

import com.norrevex.genesisapp.helpers.KitUtils;

/**
 * A playable sermon or media entry as the lists, holders and players see it.
 */
public interface IMediaObject {

    String getUrl();

    String getTitle();

    KitUtils.MediaContentType getContentType();

    KitUtils.VideoPlayerType getVideoPlayerType();

    String getDateString();

    String getSinceDateString();

    String getShareUrl();

    boolean hasImage();

    String getImageUrl();
}
