package com.norrevex.fmskit.models;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The few properties of a form that an event list shows: id, name, event date and image.
 */
public class PreviewForm {
    private final String mId;
    private final String mName;
    private final Date mEventDate;
    private final String mImageUrl;

    private PreviewForm(String id, String name, Date eventDate, String imageUrl) {
        mId = id;
        mName = name;
        mEventDate = eventDate;
        mImageUrl = imageUrl;
    }

    /** Null when the entry has no id or no name. */
    public static PreviewForm fromJson(JSONObject json) {
        String id = json.optString("id", "");
        String name = json.optString("name", "");
        if (id.isEmpty() || name.isEmpty()) {
            return null;
        }
        String imageUrl = json.optBoolean("hasImage", false) ? json.optString("imageUrl", null) : null;
        return new PreviewForm(id, name, FormObject.parseDate(json.optString("eventDate", null)), imageUrl);
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    /** The event date as "EEE, MMM d · h:mm a" in the device's time zone, or "" when undated. */
    public String getEventDateString() {
        if (mEventDate == null) {
            return "";
        }
        return new SimpleDateFormat("EEE, MMM d \u00b7 h:mm a", Locale.US).format(mEventDate);
    }

    public String getImageUrl() {
        return mImageUrl;
    }
}
