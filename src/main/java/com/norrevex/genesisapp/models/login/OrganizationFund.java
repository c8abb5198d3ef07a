package com.norrevex.genesisapp.models.login;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * A fund a gift can go to; a list is stored in the session as JSON like
 * [ { "fundId": 1, "name": "General" } ].
 */
public class OrganizationFund {

    private static final Gson GSON = new Gson();

    public long fundId;
    public String name;

    /** An empty list for null or malformed JSON. */
    public static ArrayList<OrganizationFund> fundsFromJSON(String json) {
        ArrayList<OrganizationFund> funds = null;
        if (json != null) {
            try {
                funds = GSON.fromJson(json, new TypeToken<ArrayList<OrganizationFund>>() {}.getType());
            } catch (JsonParseException e) {
                funds = null;
            }
        }
        return funds == null ? new ArrayList<>() : funds;
    }

    public static String fundsToJSON(ArrayList<OrganizationFund> funds) {
        return GSON.toJson(funds == null ? new ArrayList<OrganizationFund>() : funds);
    }
}
