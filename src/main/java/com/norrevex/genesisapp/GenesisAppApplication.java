package com.norrevex.genesisapp;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norrevex.genesisapp.di.components.DaggerNetComponent;
import com.norrevex.genesisapp.di.components.NetComponent;
import com.norrevex.genesisapp.di.modules.AppModule;
import com.norrevex.genesisapp.di.modules.NetModule;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.sccrm.checkin.status.CheckinSetup;
import com.norrevex.genesisapp.streaming.StreamingHandler;

public class GenesisAppApplication extends Application {

    private static GenesisAppApplication instance;

    private FirebaseAnalytics firebaseAnalytics;

    private NetComponent netComponent;

    public static GenesisAppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        netComponent = DaggerNetComponent.builder()
                .appModule(new AppModule(this))
                .netModule(new NetModule())
                .build();
        // Check-in follows the stored config's check-in module from the start.
        CheckinSetup.applyConfig(AppConfigObjectV2.Companion.getFromSharedPrefs(this));
        // The live-stream status is polled for the stored church from the start.
        StreamingHandler.getInstance().start();
    }

    /** The app's object graph: the shared Retrofit and OkHttpClient for the app's services. */
    public NetComponent getNetComponent() {
        return netComponent;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }
}
