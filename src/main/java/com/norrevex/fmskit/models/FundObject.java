package com.norrevex.fmskit.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A giving fund of a church: its id and name.
 */
public class FundObject {
    private final String mId;
    private final String mName;

    public FundObject(JSONObject json) throws JSONException {
        mId = json.getString("id");
        mName = json.getString("name");
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}
