package com.norrevex.genesisapp.services;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.norrevex.genesisapp.demo.services.ConfigPollingService;

import java.util.concurrent.TimeUnit;

/**
 * Preview mode's poll for a newer app config: startBackgroundPoll runs ConfigPollingService once
 * after a pause. The service schedules the next run itself (through here) when it finds nothing to
 * show.
 */
public class ConfigPollSingleton {
    public static final long POLL_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(30);

    private static ConfigPollSingleton instance;

    private Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            context.startService(new Intent(context, ConfigPollingService.class));
        }
    };

    private ConfigPollSingleton() {
    }

    public static synchronized ConfigPollSingleton getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigPollSingleton();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    /** Schedules the next poll; one already waiting is replaced, so polls never pile up. */
    public void startBackgroundPoll() {
        handler.removeCallbacks(poll);
        handler.postDelayed(poll, POLL_INTERVAL_MILLIS);
    }
}
