/*
 * Records fragment screen views in the app log and in Firebase Analytics. Each view is logged at
 * once, then rechecked after a 150 ms delay so that only a fragment still on screen is reported.
 * On screen means its user-visible hint is set, it is resumed, and its view covers some visible
 * area. setAllUserVisibleHintsTrue lets callers set that hint for a whole list of fragments.
 */
package com.norrevex.genesisapp.helpers;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norrevex.genesisapp.GenesisAppApplication;
import com.norrevex.genesisapp.models.AppConfigObjectV2;

import java.util.List;

public class AnalyticsUtils {
    /**
     * Track screen views
     *
     * @param screenName Name of screen
     */
    public static void trackScreenView(final Fragment currentScreen, final String screenName) {

        try {
            // This entry is written before the visibility check, so it records every call, even
            // for screens later skipped.
            Logging.log(0, "view", screenName);
            // Delay the log to ensure that the screen is the actively visible one
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(isVisibleAndShouldBeLogged(currentScreen)) {
                        Log.d("TRACKING-GA", screenName);
                        // The fragment can be detached during the delay, leaving no activity to
                        // take the application from.
                        if(currentScreen.getActivity() == null)
                            return;

                        Logging.logScreen(screenName);
                        GenesisAppApplication app = (GenesisAppApplication) currentScreen.getActivity().getApplication();
                        FirebaseAnalytics firebaseAnalytics = app.getFirebaseAnalytics();
                        if(firebaseAnalytics != null) {
                            firebaseAnalytics.setCurrentScreen(
                                    currentScreen.getActivity(),
                                    screenName,
                                    currentScreen.getActivity().getClass().getSimpleName());

                            // The view event with the organization id is sent only when a config
                            // has been saved to shared preferences.
                            AppConfigObjectV2 appConfigObjectV2 = AppConfigObjectV2.Companion.getFromSharedPrefs(app);
                            if(appConfigObjectV2 != null) {
                                Bundle params = new Bundle();
                                params.putString("orgId", appConfigObjectV2.getApp().getGenesisOrganizationID());
                                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
                            }
                        }

                    }
                }
            }, 150);
        } catch (Exception e){
            Logging.logException(e);
        }
    }

    public static boolean isVisibleAndShouldBeLogged(Fragment fragment) {
        // The checks are cheapest first and short-circuit, so the view is measured only for a
        // resumed fragment with the hint set.
        return fragment.getUserVisibleHint() && fragment.isResumed() && isFragmentCurrentlyVisible(fragment);
    }

    public static void setAllUserVisibleHintsTrue(List<Fragment> fragmentList) {
        if(fragmentList != null) {
            for(int i = 0; i < fragmentList.size(); i++) {
                fragmentList.get(i).setUserVisibleHint(true);
            }
        }
    }

    public static boolean isFragmentCurrentlyVisible(Fragment fragment) {
        View fragmentView = fragment.getView();
        if(fragmentView != null) {
            // Returns false when the view is wholly clipped or off screen; the Rect is a scratch
            // value that is not kept.
            return fragmentView.getGlobalVisibleRect(new Rect());
        }
        return false;
    }
}
