/*
 * Logs a fragment's screen view to Firebase Analytics a short time after it is requested. The log
 * runs 150 ms later, and only if by then the fragment is resumed, marked user-visible and has part
 * of its view on screen. The FirebaseAnalytics instance is obtained from the Application by
 * reflection; any failure there skips the log.
 */
package com.norrevex.fmskit.utils;

import android.app.Application;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Method;

public class AnalyticsUtils {

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must be called from a
     * thread that has one, such as the main thread.
     */
    public static void trackScreenView(final Fragment currentScreen, final String screenName) {
        // Delay briefly so the fragment's visibility state has settled before logging
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isVisibleAndShouldBeLogged(currentScreen)) {
                    Log.d("TRACKING-GA", screenName);

                    if (currentScreen.getActivity() == null) return;

                    FirebaseAnalytics firebaseAnalytics = getFirebaseAnalytics(currentScreen.getActivity().getApplication());

                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.setCurrentScreen(currentScreen.getActivity(), screenName, currentScreen.getActivity().getClass().getSimpleName());
                    }
                }
            }
        }, 150);
    }

    private static FirebaseAnalytics getFirebaseAnalytics(Application application) {
        FirebaseAnalytics firebaseAnalytics = null;

        //Look up the application's public getFirebaseAnalytics method via reflection
        try {
            // This works only if the app's Application subclass declares a public no-argument
            // getFirebaseAnalytics. If it does not, getMethod throws, the catch logs a warning and
            // null is returned.
            Method method = application.getClass().getMethod("getFirebaseAnalytics");
            if(method != null) {
                Object firebaseAnalyticsObj = method.invoke(application);
                if(firebaseAnalyticsObj != null) {
                    firebaseAnalytics = (FirebaseAnalytics) firebaseAnalyticsObj;
                }
            }
        } catch(Exception err) {
            Log.w("getFirebaseAnalytics", "Can't get FB Analytics: ", err);
        }

        return firebaseAnalytics;
    }

    private static boolean isVisibleAndShouldBeLogged(Fragment fragment) {
        return fragment.getUserVisibleHint() && fragment.isResumed() && isFragmentCurrentlyVisible(fragment);
    }

    private static boolean isFragmentCurrentlyVisible(Fragment fragment) {
        boolean result = false;
        View current = fragment.getView();

        if (current != null) {
            Rect rect = new Rect();
            // getGlobalVisibleRect returns false when no part of the view is visible on screen.
            result = current.getGlobalVisibleRect(rect);
        }
        return result;
    }
}
