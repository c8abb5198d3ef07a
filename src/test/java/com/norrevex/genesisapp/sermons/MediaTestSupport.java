package com.norrevex.genesisapp.sermons;

import android.content.Context;
import android.view.View;

import com.norrevex.fmskit.FmsTestSupport;
import com.norrevex.genesisapp.StandInServerRule;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.streaming.StreamingHandler;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;


/** What the media tests share: a church's config from the stand-in server's data, and waiting. */
public final class MediaTestSupport {

    private MediaTestSupport() {
    }

    /** Starts the stand-in server, stores the church's app config as the app does and returns it. */
    public static AppConfigObjectV2 storeConfig(String churchId) throws IOException {
        return storeConfigJson(configJson(churchId));
    }

    public static String configJson(String churchId) throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs/server/data/configs/" + churchId + ".json")), StandardCharsets.UTF_8);
    }

    public static AppConfigObjectV2 storeConfigJson(String json) {
        StandInServerRule.start();
        Context context = RuntimeEnvironment.getApplication();
        AppConfigObjectV2 config = AppConfigObjectV2.Companion.fromJson(json);
        AppConfigObjectV2.Companion.saveToSharedPrefs(context, config);
        return config;
    }

    /** Polls the live status now, for the stored config (a poll already running is restarted). */
    public static void pollLiveStatus() {
        StreamingHandler.getInstance().stop();
        StreamingHandler.getInstance().start();
    }

    /** Runs the main looper (and so the server's answers) until the condition holds, at most 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        FmsTestSupport.waitFor(condition);
    }

    /** Lays a view (a list) out on a phone-sized screen so its rows are bound. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 5000);
        ShadowLooper.idleMainLooper();
    }
}
