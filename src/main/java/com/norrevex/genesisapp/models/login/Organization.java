package com.norrevex.genesisapp.models.login;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * The giving organisation of the logged-in user, stored in the session as JSON like
 * { "orgId": 101, "churchname": "Grace Chapel", "allowCard": true, "allowACH": true }.
 */
public class Organization {

    private static final Gson GSON = new Gson();

    public long orgId;
    public String churchname;
    public boolean allowCard;
    public boolean allowACH;

    public Organization() {
    }

    /** Null for null or malformed JSON. */
    public static Organization fromJSON(String json) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, Organization.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public String toJSONString() {
        return GSON.toJson(this);
    }
}
