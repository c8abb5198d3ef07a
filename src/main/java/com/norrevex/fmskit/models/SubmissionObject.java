package com.norrevex.fmskit.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A form submission as the forms API sends it: its id, the form it answers, when it was sent, its
 * total and, in a submission's details, the form with the values sent.
 */
public class SubmissionObject implements Parcelable {
    private final String mJson;
    private final String mId;
    private final String mFormId;
    private final String mDateSubmitted;
    private final double mTotal;
    private final JSONObject mForm;

    public SubmissionObject(JSONObject json) throws JSONException {
        mJson = json.toString();
        mId = json.getString("id");
        mFormId = json.getString("formId");
        mDateSubmitted = json.optString("dateSubmitted", "");
        mTotal = json.optDouble("total", 0);
        mForm = json.optJSONObject("form");
    }

    public String getId() {
        return mId;
    }

    public String getFormId() {
        return mFormId;
    }

    public String getDateSubmitted() {
        return mDateSubmitted;
    }

    public double getTotal() {
        return mTotal;
    }

    /** The form with its submitted values as JSON text (what SubmissionDetailsActivity shows), or null. */
    public String getFormJson() {
        return mForm == null ? null : mForm.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mJson);
    }

    public static final Creator<SubmissionObject> CREATOR = new Creator<SubmissionObject>() {
        @Override
        public SubmissionObject createFromParcel(Parcel in) {
            try {
                return new SubmissionObject(new JSONObject(in.readString()));
            } catch (JSONException e) {
                return null;
            }
        }

        @Override
        public SubmissionObject[] newArray(int size) {
            return new SubmissionObject[size];
        }
    };
}
