package com.norrevex.genesisapp.shared;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norrevex.genesisapp.GenesisAppApplication;
import com.norrevex.genesisapp.helpers.Logging;

/**
 * Base host activity.
 * This provides a skeleton of the minimum methods that genesis
 * activities are to contain at the base level for reusability
 * of common capabilities.
 */
public class GenesisBaseAnalyticsActivity extends AppCompatActivity {

    FirebaseAnalytics analytics;

    //region [ activity events ]

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the application to be a GenesisAppApplication, or the cast throws. The
        // analytics value may still be null, so trackScreenView checks it.
        analytics = ((GenesisAppApplication) getApplication()).getFirebaseAnalytics();
    }

    /**
     * Sends a screen view.
     *
     * @param screenName The name of the screen to log
     */
    protected void trackScreenView(final String screenName) {
        // The screen is always logged locally. It goes to Firebase only when analytics exists,
        // tagged with the runtime subclass name.
        Logging.logScreen(screenName);
        Log.d("TRACKING-GA",screenName);
        if(analytics != null) {
            analytics.setCurrentScreen(this, screenName, this.getClass().getSimpleName());
        }
    }




}
