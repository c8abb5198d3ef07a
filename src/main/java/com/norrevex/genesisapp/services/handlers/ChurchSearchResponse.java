package com.norrevex.genesisapp.services.handlers;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import javax.annotation.Nullable;

/**
 * One church of a church search (an entry of data.churchSearchResults), read with Gson:
 * <pre>
 * { "id": 101, "name": "Grace Chapel", "description": "...", "address": "100 Main Street",
 *   "city": "Springfield", "state": "IL", "zip": "62701", "latitude": 39.799,
 *   "longitude": -89.644, "logoUrl": "https://images.example/churches/101.png", "distance": 1.2 }
 * </pre>
 * distance (miles) comes only with a search by place.
 */
public class ChurchSearchResponse {

    private static final Gson GSON = new Gson();

    private long id;
    private String name;
    private String description;
    private String address;
    private String city;
    private String state;
    private String zip;
    private double latitude;
    private double longitude;
    private String logoUrl;
    private Double distance;

    /**
     * Parses one search result; null when the JSON is malformed or names no church.
     */
    @Nullable
    public static ChurchSearchResponse fromJSON(String json) {
        try {
            ChurchSearchResponse result = GSON.fromJson(json, ChurchSearchResponse.class);
            return result == null || result.name == null ? null : result;
        } catch (JsonParseException e) {
            return null;
        }
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    @Nullable
    public Double getDistance() {
        return distance;
    }
}
