package com.norrevex.genesisapp.sccrm.checkin.status;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.norrevex.genesisapp.GenesisAppApplication;
import com.norrevex.genesisapp.helpers.KitUtils;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.models.Events;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import mb.android.kits.sccrm.checkin.net.response.CheckInActiveResponse;
import mb.android.kits.sccrm.service.SimpleChurchApi;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Singleton that polls the check-in active status once a minute and keeps CheckinState.live in
 * step with the server response.
 */
public class CheckinHandler
{
    private static final String TAG = CheckinHandler.class.getName();

    private static CheckinHandler instance;

    private boolean isRunning = false;

    /**
     * The no-argument Handler binds to the Looper of the thread that creates it, so the first
     * getInstance call must come from a thread with a Looper.
     */
    private Handler handler = new Handler();
    private Runnable task = new Runnable()
    {
        // The repost sits in finally so a thrown check still schedules the next one. When check-in
        // is disabled nothing is reposted and the chain ends.
        public void run()
        {
            if(CheckinState.getInstance().isCheckinEnabled()) {
                try {
                    checkCheckinStatus();
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage(), e);
                } finally {
                    //also call the same runnable
                    handler.postDelayed(task, TimeUnit.MINUTES.toMillis(1));
                }
            }
        }
    };

    private Context context;
    private Call<CheckInActiveResponse> statusCall;


    private CheckinHandler(){}

    public static CheckinHandler getInstance()
    {
        if(instance == null) {
            instance = new CheckinHandler();
        }
        return instance;
    }

    public void start()
    {
        start(false);
    }

    public void start(boolean forceStart)
    {
        // task.run() executes synchronously, so the first check is enqueued immediately and later
        // ones follow at one-minute intervals. forceStart runs it even when isRunning is already
        // true, in place of the pending repost. With check-in disabled nothing is scheduled, so it
        // does not count as running.
        if (!isRunning || forceStart) {
            handler.removeCallbacks(task);
            task.run();
            isRunning = CheckinState.getInstance().isCheckinEnabled();
        }
    }

    public void stop()
    {
        isRunning = false;
        // Cancels the pending repost and a request still in flight, whose answer would start the
        // poll again.
        handler.removeCallbacks(task);
        if (statusCall != null)
            statusCall.cancel();
    }

    private void checkCheckinStatus()
    {
        Log.d(TAG, "Checking checking status");
        try {
            statusCall = SimpleChurchApi.INSTANCE.checkInActive();
            statusCall.enqueue(statusResponseCallback);
        } catch (Exception e) {
            Log.d("ERROR", "checkCheckinStatus: ", e);
        }
    }

    private Callback<CheckInActiveResponse> statusResponseCallback = new Callback<CheckInActiveResponse>() {
        @Override
        public void onResponse(Call<CheckInActiveResponse> call, Response<CheckInActiveResponse> response) {

            context = GenesisAppApplication.getInstance().getApplicationContext();

            AppConfigObjectV2 appConfig = AppConfigObjectV2.Companion.getFromSharedPrefs(context);

            //If body is successful add setup the active checkin property.
            if (response.isSuccessful() && response.body() != null) {
                final boolean wasLive = CheckinState.getInstance().isLive();
                final boolean isNowLive = response.body().getData().getActive();

                //Save the checkin feature active state
                if (wasLive != isNowLive) {
                    Log.d(TAG, "Updating checkin status to: " + isNowLive);
                    CheckinState.getInstance().setLive(isNowLive);
                    EventBus.getDefault().post(new Events.CheckinStatusUpdate());
                }
            } else {
                Log.e(TAG, "Error getting checkin feature status");
                try {
                    if (response.errorBody() != null) {
                        Log.e(TAG, response.errorBody().string());
                    }
                } catch (IOException | NullPointerException e) {
                    Log.e(TAG, e.getMessage(), e);
                }
            }

            //Depending on if the feature is enabled or not, do some sanity checking around the handler.
            if (appConfig != null && appConfig.hasModule(KitUtils.ModuleType.SCCRMCheckIn)) {

                //If we are not running, then run it.
                if (!isRunning) {
                    start(true);
                }
            } else {
                stop();
            }
        }

        @Override
        public void onFailure(Call<CheckInActiveResponse> call, Throwable t) {
            Log.e(TAG, t.getMessage(), t);
        }
    };

}
