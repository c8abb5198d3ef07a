/*
 * An IntentService that, for each intent it handles on its worker thread, reads the saved project
 * id, the last config download time and the preview-mode start and end times from the user
 * SharedPreferences. When the stored end time is not after the start time and a project id is
 * present, it requests the preview-mode config through AppConfigProvider. On success while the app
 * is in the foreground it opens ConfigUpdatedActivity with the returned config. On a success in
 * the background it does nothing more. Any other result restarts the background poll through
 * ConfigPollSingleton.
 */
package com.norrevex.genesisapp.demo.services;

import android.app.ActivityManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.Nullable;

import com.norrevex.genesisapp.demo.activities.ConfigUpdatedActivity;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.helpers.KitUtils;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.net.CallState;
import com.norrevex.genesisapp.net.providers.AppConfigProvider;
import com.norrevex.genesisapp.services.ConfigPollSingleton;

public class ConfigPollingService extends IntentService {
    /**
     * Loaded on the first intent handled and reused for later intents handled by this instance.
     */
    private SharedPreferences sharedPreferences;

    /**
     * Passed to the IntentService constructor, which uses it to name the worker thread.
     */
    private static final String CONFIG_SERVICE_NAME = "com.norrevex.demo.services.CONFIG_SERVICE_NAME";

    public ConfigPollingService() {
        super(CONFIG_SERVICE_NAME);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        //check for valid intent
        if (intent == null) return;

        String projectIdString, latestDownloadTimeString;
        long previewModeStartTime;
        long previewModeEndTime;

        //get shared preferences
        if (sharedPreferences == null) {
            getSharedPreferences();
        }

        //pull param string from shared preferences
        projectIdString = sharedPreferences.getString(Constants.projectIdParam, "");

        //pull latest download time from shared preferences
        long latestDownloadTime = sharedPreferences.getLong(Constants.configDownloadTimeParam, 0L);
        // Formatted only for the debug log below. When no download time was saved, the default of
        // 0 is formatted instead.
        latestDownloadTimeString = KitUtils.getGMTDate(latestDownloadTime);
        Log.d("ConfigPollingService", "latestDownloadTimeString: " + latestDownloadTimeString);

        //get preview start and end times
        previewModeStartTime = sharedPreferences.getLong(Constants.previewModeStartTimeParam, 0L);
        previewModeEndTime = sharedPreferences.getLong(Constants.previewModeEndTimeParam, 0L);

        // When neither time is saved, both default to 0, and 0 <= 0 lets polling go ahead. A saved
        // window whose end is after its start, such as start 1000 and end 5000, skips the network
        // call.
        if (previewModeEndTime <= previewModeStartTime) {
            //don't hit network if no project id is present
            if (!KitUtils.isNullOrEmpty(projectIdString)) {
                getConfigurationForCodeWithTimestamp(projectIdString);
            }
        }
    }

    /**
     * The callback gets the provider's CallState, and every path through it returns null. An Error
     * is logged first and then also reaches the non-Success branch below.
     */
    private void getConfigurationForCodeWithTimestamp(String projectIdString) {

        AppConfigProvider appConfigProvider = new AppConfigProvider(projectIdString);
        appConfigProvider.getPreviewModeAppConfigByProjectIdWithTimeStamp(callState -> {

            if (callState instanceof CallState.Error) {

                CallState.Error errorState = (CallState.Error) callState;
                Log.d("ConfigPollingError", errorState.getError());
            }

            if (callState instanceof CallState.Success) {

                // A success while the app is in the background returns here, without opening the
                // activity and without restarting the poll.
                if (!applicationInForeground()) {

                    return null;

                } else {

                    Log.d("ConfigPollingService", "will start ConfigUpdatedActivity");

                    AppConfigObjectV2 appConfigObjectV2 = ((CallState.Success<AppConfigObjectV2>) callState).getData();

                    Intent updatedConfigIntent = new Intent(getApplicationContext(), ConfigUpdatedActivity.class);
                    updatedConfigIntent.putExtra(Constants.argAppConfig, appConfigObjectV2);
                    // Required because the activity is started from a service context rather than
                    // an activity.
                    updatedConfigIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(updatedConfigIntent);
                }

            } else {

                // Reached for Error and for any other state that is not Success, so polling
                // resumes after a request that did not succeed.
                ConfigPollSingleton.getInstance(getApplicationContext()).startBackgroundPoll();
            }
            return null;
        });
    }

    /**
     * getMyMemoryState fills in the info for the calling process. Only IMPORTANCE_FOREGROUND
     * counts, so every lower importance level returns false.
     */
    private boolean applicationInForeground() {

        android.app.ActivityManager.RunningAppProcessInfo appProcessInfo = new android.app.ActivityManager.RunningAppProcessInfo();
        android.app.ActivityManager.getMyMemoryState(appProcessInfo);
        if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * This no-argument overload calls Context.getSharedPreferences with the user prefs file in
     * private mode and stores the result in the field.
     */
    private void getSharedPreferences() {
        sharedPreferences = getSharedPreferences(Constants.userPrefsId, Context.MODE_PRIVATE);
    }
}
