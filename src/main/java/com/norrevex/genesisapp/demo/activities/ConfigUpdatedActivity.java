/*
 * Shows a newer app config passed in the intent and lets the user apply it or keep the current
 * one. OK saves the config, records when it was downloaded, applies it to check-in, and restarts
 * on its starting menu in a fresh task. Both buttons restart background polling and close this
 * screen.
 */
package com.norrevex.genesisapp.demo.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norrevex.genesisapp.databinding.ActivityConfigUpdatedBinding;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.helpers.NavigationUtil;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.sccrm.checkin.status.CheckinSetup;
import com.norrevex.genesisapp.services.ConfigPollSingleton;

/**
 * Preview mode: a newer config of the project was found (Constants.argAppConfig). OK stores it and
 * reopens the app on it; Cancel keeps the current one. Either way polling goes on.
 */
public class ConfigUpdatedActivity extends AppCompatActivity {

    private AppConfigObjectV2 config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityConfigUpdatedBinding binding = ActivityConfigUpdatedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This may be null if the extra is absent; applyConfig then skips the save and the restart
        // but still resumes polling and finishes.
        config = getIntent().getParcelableExtra(Constants.argAppConfig);

        binding.okButton.setOnClickListener(v -> applyConfig());
        binding.cancelButton.setOnClickListener(v -> {
            ConfigPollSingleton.getInstance(this).startBackgroundPoll();
            finish();
        });
    }

    private void applyConfig() {
        if (config != null) {
            AppConfigObjectV2.Companion.saveToSharedPrefs(this, config);
            // The download time is stored in the app-wide preferences as epoch milliseconds.
            getSharedPreferences(Constants.userPrefsId, Context.MODE_PRIVATE).edit()
                    .putLong(Constants.configDownloadTimeParam, System.currentTimeMillis())
                    .apply();
            CheckinSetup.applyConfig(config);
            Intent intent = NavigationUtil.getStartingMenuIntent(this, config);
            // Clearing the task removes every screen built on the old config, so the app reopens
            // only on the new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        // Runs whether or not a config was applied, so polling resumes on both paths.
        ConfigPollSingleton.getInstance(this).startBackgroundPoll();
        finish();
    }
}
