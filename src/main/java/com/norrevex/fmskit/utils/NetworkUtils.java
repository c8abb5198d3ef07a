package com.norrevex.fmskit.utils;

/**
 * Base URLs of the kit's servers.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * The forms server of the given environment, with no trailing slash, e.g.
     * "https://portal-prod.example"; the server setting (ServerOverride) may point it elsewhere.
     */
    public static String getBaseUrlFMS(Endpoints.Endpoint endpoint) {
        return ServerOverride.url(endpoint.fmsUrl);
    }
}
