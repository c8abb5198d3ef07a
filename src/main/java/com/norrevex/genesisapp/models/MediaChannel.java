package com.norrevex.genesisapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * A channel of sermons, read with Gson from JSON like
 * <pre>
 * { "id": "sermons", "title": "Sunday Sermons", "items": [ { ...MediaItem... } ] }
 * </pre>
 * with its items newest first; only the items are kept. Parcelled as its JSON.
 */
public class MediaChannel implements Parcelable {

    private static final Gson GSON = new Gson();

    private ArrayList<MediaItem> items;

    /** The items in order; the first one is the featured one. */
    public ArrayList<IMediaObject> getItems() {
        return items == null ? null : new ArrayList<IMediaObject>(items);
    }

    /**
     * Moves the item with the given id to the front, so it becomes the featured one; an unknown or
     * null id leaves the order (newest first) as it is.
     */
    public void setFeatured(String featuredId) {
        if (featuredId == null || items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            if (featuredId.equals(items.get(i).getId())) {
                items.add(0, items.remove(i));
                return;
            }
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

    public static final Creator<MediaChannel> CREATOR = new Creator<MediaChannel>() {
        @Override
        public MediaChannel createFromParcel(Parcel in) {
            return GSON.fromJson(in.readString(), MediaChannel.class);
        }

        @Override
        public MediaChannel[] newArray(int size) {
            return new MediaChannel[size];
        }
    };
}
