package com.norrevex.fmskit.models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A form as the forms API sends it: id, name, description, whether it takes submissions, an
 * optional event date, the token that signs its submissions, its fields and, for a submitted
 * form, the values that were sent. Dated forms sort by event date, then by name.
 */
public class FormObject implements Comparable<FormObject> {
    private final String mId;
    private final String mName;
    private final String mDescription;
    private final boolean mAvailable;
    private final Date mEventDate;
    private final String mToken;
    private final List<FieldObject> mFields = new ArrayList<>();
    private final HashMap<String, String> mSubmissionValues = new HashMap<>();
    private String mSubmitRequestId;

    public FormObject(JSONObject json) throws JSONException {
        mId = json.getString("id");
        mName = json.optString("name", "");
        mDescription = json.optString("description", "");
        mAvailable = json.optBoolean("isAvailable", true);
        mEventDate = parseDate(json.optString("eventDate", null));
        mToken = json.optString("token", null);
        JSONArray fields = json.optJSONArray("fields");
        if (fields != null) {
            for (int i = 0; i < fields.length(); i++) {
                mFields.add(new FieldObject(fields.getJSONObject(i)));
            }
        }
        JSONObject values = json.optJSONObject("submissionValues");
        if (values != null) {
            for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                String key = keys.next();
                mSubmissionValues.put(key, values.optString(key, ""));
            }
        }
    }

    /** Reads the API's "yyyy-MM-dd'T'HH:mm:ss" dates (UTC); null when absent or unreadable. */
    public static Date parseDate(String text) {
        if (text == null || text.isEmpty() || "null".equals(text)) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getDescription() {
        return mDescription;
    }

    public boolean isAvailable() {
        return mAvailable;
    }

    public boolean hasOccurrenceDate() {
        return mEventDate != null;
    }

    /** True while the event date is still ahead. */
    public boolean isBeforeEventDate() {
        return mEventDate != null && new Date().before(mEventDate);
    }

    /** The key that signs this form's submissions. */
    public String getToken() {
        return mToken;
    }

    public List<FieldObject> getFields() {
        return mFields;
    }

    /** Field id to the value sent, for a form that comes with a submission. */
    public HashMap<String, String> getSubmissionValues() {
        return mSubmissionValues;
    }

    /** The id this load of the form was fetched with; its submission is sent under it. */
    public String getSubmitRequestId() {
        return mSubmitRequestId;
    }

    public void setSubmitRequestId(String submitRequestId) {
        mSubmitRequestId = submitRequestId;
    }

    @Override
    public int compareTo(FormObject other) {
        if (mEventDate != null && other.mEventDate != null) {
            int byDate = mEventDate.compareTo(other.mEventDate);
            if (byDate != 0) {
                return byDate;
            }
        } else if (mEventDate != null) {
            return -1;
        } else if (other.mEventDate != null) {
            return 1;
        }
        return mName.compareToIgnoreCase(other.mName);
    }
}
