package com.norrevex.genesisapp;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

public class GenesisAppApplication extends Application {

    private static GenesisAppApplication instance;

    private FirebaseAnalytics firebaseAnalytics;

    public static GenesisAppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }
}
