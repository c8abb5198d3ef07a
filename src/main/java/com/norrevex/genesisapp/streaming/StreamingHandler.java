/*
 * Runs the live-stream poll. start() runs the first check at once, and the task re-posts itself on
 * a main-looper Handler one minute after every run until stop() removes the pending post. Each
 * check reads the stored app config and sends the status request on Retrofit's OkHttp call factory
 * without blocking. It parses the reply on the callback thread and posts the result back to the
 * main thread, where applyStatus updates StreamingState. isRunning is shared by these steps: it
 * keeps start from launching a second loop and makes applyStatus drop replies that arrive after
 * stop.
 */
package com.norrevex.genesisapp.streaming;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norrevex.genesisapp.GenesisAppApplication;
import com.norrevex.genesisapp.helpers.NetworkUtils;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.models.Events;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;

/**
 * Singleton that polls the church's live-stream status once a minute while started, and keeps
 * StreamingState (church id, enabled, live, title, organisation) in step with the answer of
 * {@code GET {api}v2/livestream/<organizationID>/status}:
 * {@code {"data":{"churchId":"...","enabled":true,"live":true,"title":"..."}}}. A change of the
 * live status is posted as Events.StreamStatusUpdate.
 */
public class StreamingHandler {

    private static final String TAG = StreamingHandler.class.getName();

    private static StreamingHandler instance;

    @Inject
    Retrofit retrofit;

    private boolean isRunning = false;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            try {
                checkStreamStatus();
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            } finally {
                // Re-posting in finally keeps the one-minute cycle going even when a check throws;
                // stop() is the only thing here that ends it.
                handler.postDelayed(task, TimeUnit.MINUTES.toMillis(1));
            }
        }
    };

    private StreamingHandler() {
        GenesisAppApplication.getInstance().getNetComponent().injectApp(this);
    }

    public static StreamingHandler getInstance() {
        if (instance == null) {
            instance = new StreamingHandler();
        }
        return instance;
    }

    public void start() {
        if (!isRunning) {
            isRunning = true;
            // Running the task directly makes the first check happen immediately rather than a
            // minute later.
            task.run();
        }
    }

    public void stop() {
        isRunning = false;
        handler.removeCallbacks(task);
    }

    private void checkStreamStatus() {
        Context context = GenesisAppApplication.getInstance().getApplicationContext();
        AppConfigObjectV2 config = AppConfigObjectV2.Companion.getFromSharedPrefs(context);
        // Without a stored config or its app section there is no organisation id, so this round is
        // skipped and the next one tries again.
        if (config == null || config.getApp() == null) {
            return;
        }
        final String orgId = String.valueOf(config.getApp().getOrganizationID());

        Request request = new Request.Builder()
                .url(NetworkUtils.getBaseUrlGenesis() + "v2/livestream/" + orgId + "/status")
                .build();
        retrofit.callFactory().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "Error getting live stream status", e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body once. A failed status or a missing body logs the
                // HTTP code and leaves StreamingState unchanged.
                String body = response.body() == null ? null : response.body().string();
                if (!response.isSuccessful() || body == null) {
                    Log.e(TAG, "Error getting live stream status: HTTP " + response.code());
                    return;
                }
                JsonObject data = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
                // Parsing happens on the callback thread; only the finished JsonObject crosses
                // over to the main thread.
                handler.post(() -> applyStatus(orgId, data));
            }
        });
    }

    /** Runs on the main thread, where StreamingState is used. A reply after stop() is dropped. */
    private void applyStatus(String orgId, JsonObject data) {
        if (!isRunning || data == null) {
            return;
        }
        StreamingState state = StreamingState.getInstance();
        // The old live flag is read before the setters run, so it can be compared with the new
        // one.
        boolean wasLive = state.isLive();

        state.setOrgId(orgId);
        state.setChurchId(data.has("churchId") && !data.get("churchId").isJsonNull()
                ? data.get("churchId").getAsString() : null);
        state.setTitle(data.has("title") && !data.get("title").isJsonNull()
                ? data.get("title").getAsString() : null);
        // A missing flag counts as false. For example, {"data":{"live":true}} sets enabled to
        // false and live to true, and with wasLive false that posts StreamStatusUpdate.
        state.setStreamingEnabled(data.has("enabled") && data.get("enabled").getAsBoolean());
        state.setLive(data.has("live") && data.get("live").getAsBoolean());

        if (wasLive != state.isLive()) {
            Log.d(TAG, "Updating live stream status to: " + state.isLive());
            EventBus.getDefault().post(new Events.StreamStatusUpdate());
        }
    }
}
