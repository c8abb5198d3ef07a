package com.norrevex.fmskit.utils;

/**
 * The one setting that points every server URL the app builds at another server, such as the
 * stand-in server on this machine: the system property {@code genesis.server}, e.g.
 * {@code http://127.0.0.1:8080}. A URL {@code https://host/path} then becomes
 * {@code http://127.0.0.1:8080/host/path}. Without the setting every URL stands as it is.
 */
public final class ServerOverride {
    public static final String PROPERTY = "genesis.server";

    private ServerOverride() {
    }

    public static String url(String url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        int schemeEnd = url.indexOf("://");
        if (schemeEnd < 0) {
            return url;
        }
        return server + "/" + url.substring(schemeEnd + 3);
    }
}
