/*
 * Fetches a project's app config. Both public calls build a path and go through requestConfig. It
 * builds the URL from NetworkUtils.getBaseUrlGenesis at the time of the call, adds the timestamp
 * only when one is given, and enqueues the request on the Retrofit's call factory under
 * performance tracing. The callback reports transport errors, any status other than 200 and a body
 * that cannot be parsed as failures, and otherwise hands the parsed config to the handler. These
 * callbacks run on OkHttp's thread, not the main thread. setRetrofit must be called before any
 * request.
 */
package com.norrevex.genesisapp.services;

import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.norrevex.genesisapp.helpers.NetworkUtils;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.services.handlers.ResponseHandler;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;

/**
 * Loads a church app project's app config from the app API: the published one, or the preview
 * (unpublished changes) of a demo project. Calls go out through the injected Retrofit's HTTP
 * client, to the API of the environment chosen at the time of the call.
 */
public class MinistryOneService {

    private static final String TAG = "MinistryOneService";

    /**
     * Null until setRetrofit is called, and requestConfig needs it set.
     */
    private Retrofit retrofit;

    public void setRetrofit(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** {@code GET {api}v2/projects/<projectId>/appconfig}. */
    public Call getAppConfig(String projectId, ResponseHandler<AppConfigObjectV2> handler) {
        return requestConfig("v2/projects/" + projectId + "/appconfig", null, handler);
    }

    /** {@code GET {api}v2/projects/<projectId>/appconfig/preview[?timestamp=]}. */
    public Call getPreviewAppConfig(String projectId, String timestamp, ResponseHandler<AppConfigObjectV2> handler) {
        return requestConfig("v2/projects/" + projectId + "/appconfig/preview", timestamp, handler);
    }

    private Call requestConfig(String path, String timestamp, final ResponseHandler<AppConfigObjectV2> handler) {
        // The base and the path are joined as plain text, for example
        // {base}v2/projects/abc/appconfig/preview.
        HttpUrl.Builder url = HttpUrl.parse(NetworkUtils.getBaseUrlGenesis() + path).newBuilder();
        // A null or empty timestamp adds no query, while "123" gives ?timestamp=123.
        if (timestamp != null && !timestamp.isEmpty()) {
            url.addQueryParameter("timestamp", timestamp);
        }
        Request request = new Request.Builder().url(url.build()).build();
        Log.d(TAG, request.url().toString());

        // The Retrofit's own call factory is used, so the request goes through the same configured
        // HTTP client as the Retrofit calls.
        Call call = retrofit.callFactory().newCall(request);
        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.onRequestFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status check, so it is consumed and closed on every
                // path; a missing body gives null.
                String body = response.body() == null ? null : response.body().string();
                // Only exactly 200 counts as success, so for example a 304 is reported as "API
                // responded with HTTP 304".
                if (response.code() != 200) {
                    handler.onResponseFailure(String.format(Locale.US, "API responded with HTTP %d", response.code()), null);
                    return;
                }
                // fromJson returning null, for an empty or unreadable body, is reported as a
                // failure rather than passed on.
                AppConfigObjectV2 config = AppConfigObjectV2.Companion.fromJson(body);
                if (config == null) {
                    handler.onResponseFailure("The app config could not be read", null);
                } else {
                    handler.onSuccess(config);
                }
            }
        });
        return call;
    }
}
