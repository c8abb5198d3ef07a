package com.norrevex.genesisapp.net.providers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norrevex.genesisapp.GenesisAppApplication;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.net.CallState;
import com.norrevex.genesisapp.services.MinistryOneService;
import com.norrevex.genesisapp.services.handlers.ResponseHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;

/**
 * A project's app config for the demo app's preview mode, delivered on the main thread as
 * CallState.Success (the config) or CallState.Error (a message).
 */
public class AppConfigProvider {

    private final String projectId;

    public AppConfigProvider(String projectId) {
        this.projectId = projectId;
    }

    /**
     * The project's preview config, asked for with the time the last config was downloaded
     * (Constants.configDownloadTimeParam in the user prefs), when one is stored.
     */
    public void getPreviewModeAppConfigByProjectIdWithTimeStamp(final Function1<CallState, Unit> callback) {
        Context context = GenesisAppApplication.getInstance();
        long downloadTime = context.getSharedPreferences(Constants.userPrefsId, Context.MODE_PRIVATE)
                .getLong(Constants.configDownloadTimeParam, 0L);
        String timestamp = downloadTime > 0 ? String.valueOf(downloadTime) : null;

        MinistryOneService service = new MinistryOneService();
        GenesisAppApplication.getInstance().getNetComponent().injectApp(service);

        final Handler main = new Handler(Looper.getMainLooper());
        service.getPreviewAppConfig(projectId, timestamp, new ResponseHandler<AppConfigObjectV2>() {
            @Override
            public void onSuccess(AppConfigObjectV2 response) {
                main.post(() -> callback.invoke(new CallState.Success<>(response)));
            }

            @Override
            public void onRequestFailure(Call call, Exception e) {
                main.post(() -> callback.invoke(new CallState.Error(String.valueOf(e.getMessage()))));
            }

            @Override
            public void onResponseFailure(String errorMessage, Exception e) {
                main.post(() -> callback.invoke(new CallState.Error(errorMessage)));
            }
        });
    }
}
