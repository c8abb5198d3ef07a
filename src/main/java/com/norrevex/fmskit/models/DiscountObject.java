package com.norrevex.fmskit.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A discount code of a form, as the forms API confirms it.
 */
public class DiscountObject {
    private final String mCode;

    public DiscountObject(JSONObject json) throws JSONException {
        mCode = json.getString("code");
    }

    public String getCode() {
        return mCode;
    }
}
