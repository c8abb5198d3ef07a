package com.norrevex.genesisapp.shared;

import android.os.Bundle;

import com.norrevex.genesisapp.GenesisAppApplication;
import com.norrevex.genesisapp.databinding.ActivitySplashBinding;
import com.norrevex.genesisapp.helpers.NavigationUtil;
import com.norrevex.genesisapp.models.AppConfigObjectV2;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * The launcher. A stored, valid app config opens its starting menu; no stored config opens the
 * church search (FlavorSpecific.getLaunchIntent); an invalid one gets FlavorSpecific's error
 * dialog, whose OK opens the church search.
 */
public class SplashActivity extends GenesisBaseAnalyticsActivity {

    @Inject
    Retrofit retrofit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        GenesisAppApplication.getInstance().getNetComponent().injectApp(this);
        route();
    }

    private void route() {
        AppConfigObjectV2 config = AppConfigObjectV2.Companion.getFromSharedPrefs(this);
        if (config == null) {
            startActivity(FlavorSpecific.getLaunchIntent(this));
            finish();
        } else if (FlavorSpecific.verifyAppConfigState(this, config, true)) {
            startActivity(NavigationUtil.getStartingMenuIntent(this, config));
            finish();
        }
    }
}
