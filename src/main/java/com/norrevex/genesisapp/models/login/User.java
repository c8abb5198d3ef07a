package com.norrevex.genesisapp.models.login;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * The giving account's user, stored in the session as JSON like
 * { "pid": 5001, "email": "ann@example.org", "fname": "Ann", "lname": "Lee", "addr": "1 Main St",
 *   "zip": "12345", "pin": "1234" }.
 */
public class User {

    private static final Gson GSON = new Gson();

    public long pid;
    public String email;
    public String fname;
    public String lname;
    public String addr;
    public String zip;
    public String pin;

    /** Null for null or malformed JSON. */
    public static User fromJSON(String json) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, User.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public String toJSONString() {
        return GSON.toJson(this);
    }
}
