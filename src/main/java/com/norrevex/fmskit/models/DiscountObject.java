package com.norrevex.fmskit.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A discount code of a form: the code, and the amount it takes off, either a fixed amount or a
 * percentage of the total.
 */
public class DiscountObject {
    private final String mCode;
    private final double mAmount;
    private final boolean mPercentage;

    public DiscountObject(JSONObject json) throws JSONException {
        mCode = json.getString("code");
        mAmount = json.getDouble("amount");
        mPercentage = json.optBoolean("isPercentage", false);
    }

    public String getCode() {
        return mCode;
    }

    public double getAmount() {
        return mAmount;
    }

    public boolean isPercentage() {
        return mPercentage;
    }
}
