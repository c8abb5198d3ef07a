package com.norrevex.genesisapp.helpers;

import com.norrevex.fmskit.utils.Endpoints;
import com.norrevex.fmskit.utils.ServerOverride;
import com.norrevex.genesisapp.GenesisAppApplication;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * The app API of the chosen environment (Endpoints), ending in "/api/", e.g.
     * "https://api-prod.example/api/"; the server setting (ServerOverride) may point it elsewhere.
     */
    public static String getBaseUrlGenesis() {
        Endpoints.Endpoint endpoint = Endpoints.getEnvironment(GenesisAppApplication.getInstance());
        return ServerOverride.url(endpoint.genesisUrl);
    }

    /**
     * Cancels every queued or running call of the client whose request carries the tag.
     */
    public static void cancelCallWithTag(OkHttpClient client, String tag) {
        if (client == null || tag == null) {
            return;
        }
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
