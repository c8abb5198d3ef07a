package com.norrevex.genesisapp.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import com.google.gson.Gson;
import com.norrevex.genesisapp.helpers.KitUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * One sermon or media entry of a channel, read with Gson from JSON like
 * <pre>
 * { "id": "s-1", "title": "Hope", "description": "&lt;p&gt;...&lt;/p&gt;",
 *   "url": "https://example.org/hope.mp3", "contentType": "audio/mpeg",
 *   "imageUrl": "https://example.org/hope.png", "shareUrl": "https://example.org/s/1",
 *   "date": "2026-12-13T10:00:00Z" }
 * </pre>
 * contentType is a MIME type (KitUtils.MediaContentType), date is ISO 8601 in UTC. Parcelled as
 * its JSON.
 */
public class MediaItem implements IMediaObject, Parcelable {

    private static final Gson GSON = new Gson();
    private static final String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    private String id;
    private String title;
    private String description;
    private String url;
    private String contentType;
    private String imageUrl;
    private String shareUrl;
    private String date;

    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /** HTML text. */
    public String getDescription() {
        return description;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public KitUtils.MediaContentType getContentType() {
        return contentType == null ? KitUtils.MediaContentType.Unknown : KitUtils.MediaContentType.fromName(contentType);
    }

    @Override
    public KitUtils.VideoPlayerType getVideoPlayerType() {
        return url == null ? KitUtils.VideoPlayerType.InApp : KitUtils.VideoPlayerType.fromUrl(url);
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public boolean hasImage() {
        return !KitUtils.isNullOrEmptyOrWhitespace(imageUrl);
    }

    /** The share link, or the media URL when the item has none. */
    @Override
    public String getShareUrl() {
        return KitUtils.isNullOrEmptyOrWhitespace(shareUrl) ? url : shareUrl;
    }

    /** "Dec 13, 2026"; empty without a date. */
    @Override
    public String getDateString() {
        return formatDate("MMM d, yyyy");
    }

    /** "Sunday, December 13, 2026"; empty without a date. */
    public String getDateLongString() {
        return formatDate("EEEE, MMMM d, yyyy");
    }

    /** Relative to now, e.g. "3 days ago"; empty without a date. */
    @Override
    public String getSinceDateString() {
        Date parsed = parseDate();
        if (parsed == null) {
            return "";
        }
        return DateUtils.getRelativeTimeSpanString(parsed.getTime(), System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString();
    }

    private String formatDate(String pattern) {
        Date parsed = parseDate();
        if (parsed == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.US).format(parsed);
    }

    private Date parseDate() {
        if (date == null) {
            return null;
        }
        SimpleDateFormat iso = new SimpleDateFormat(ISO_FORMAT, Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return iso.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(GSON.toJson(this));
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return GSON.fromJson(in.readString(), MediaItem.class);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}
