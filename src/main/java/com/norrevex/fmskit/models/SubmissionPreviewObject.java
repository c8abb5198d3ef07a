package com.norrevex.fmskit.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One line of a form's submission list: the submission's id and when it was sent.
 */
public class SubmissionPreviewObject {
    private final String mId;
    private final String mDateSubmitted;

    public SubmissionPreviewObject(JSONObject json) throws JSONException {
        mId = json.getString("id");
        mDateSubmitted = json.optString("dateSubmitted", "");
    }

    public String getId() {
        return mId;
    }

    public String getDateSubmitted() {
        return mDateSubmitted;
    }
}
