/*
 * Builds the media URL from the config's organization ID and fetches it with one shared OkHttp
 * client, whose callback runs on OkHttp's own thread. It unwraps the "data" object with Gson into
 * a MediaChannel and posts the outcome to the main thread through deliver. Loading and the
 * missing-config Error are not posted; they are invoked directly on the caller's thread before any
 * network work.
 */
package com.norrevex.genesisapp.net.providers;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.norrevex.genesisapp.helpers.NetworkUtils;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.models.MediaChannel;
import com.norrevex.genesisapp.net.CallState;

import java.io.IOException;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads the church's media channel (its sermons, newest first) from
 * {@code GET {api}v2/organizations/<organizationID>/media}, answered as {@code {"data":{channel}}}.
 * The callback hears Loading at once, then Error or Success (with the MediaChannel) on the main
 * thread.
 */
public class MediaListProvider {

    /**
     * Static, so every provider instance reuses one client, with its connection pool and
     * dispatcher threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private final AppConfigObjectV2 configObject;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MediaListProvider(AppConfigObjectV2 configObject) {
        this.configObject = configObject;
    }

    public void requestData(final Function1<CallState, Unit> callback) {
        callback.invoke(CallState.Loading.INSTANCE);

        // Without a config or its app section there is no organization ID for the URL, so no
        // request is sent.
        if (configObject == null || configObject.getApp() == null) {
            callback.invoke(new CallState.Error("No app configuration"));
            return;
        }

        // The base is joined with no separator; for organization 7 the result is the base followed
        // directly by v2/organizations/7/media.
        String url = NetworkUtils.getBaseUrlGenesis() + "v2/organizations/"
                + configObject.getApp().getOrganizationID() + "/media";
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, new CallState.Error(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body in one go; an OkHttp body can be consumed only
                // once, so the text is kept here.
                String body = response.body() == null ? null : response.body().string();
                // Any status other than 200, including other 2xx codes, becomes an error; a 404
                // gives "API responded with HTTP 404".
                if (response.code() != 200 || body == null) {
                    deliver(callback, new CallState.Error(String.format(Locale.US, "API responded with HTTP %d", response.code())));
                    return;
                }
                MediaChannel channel = null;
                // Parse failures are RuntimeExceptions: malformed JSON throws a Gson parse
                // exception, and a non-object top level makes getAsJsonObject throw
                // IllegalStateException. All of them end in the same read error.
                try {
                    JsonElement data = JsonParser.parseString(body).getAsJsonObject().get("data");
                    // A missing or non-object "data" leaves channel null, so {"data":[]} is
                    // reported the same way as unreadable JSON.
                    if (data != null && data.isJsonObject()) {
                        channel = GSON.fromJson(data, MediaChannel.class);
                    }
                } catch (RuntimeException e) {
                    channel = null;
                }
                deliver(callback, channel == null
                        ? new CallState.Error("The media list could not be read")
                        : new CallState.Success<>(channel));
            }
        });
    }

    /**
     * OkHttp calls back on its worker threads, so results are posted to the main looper before the
     * callback touches any UI.
     */
    private void deliver(Function1<CallState, Unit> callback, CallState state) {
        mainHandler.post(() -> callback.invoke(state));
    }
}
