// Stand-in for Firebase Analytics, which no registry here serves: it keeps the events and screens
// it is given, in order, and writes them to the log instead of sending them anywhere.
// getLoggedEvents and getScreens are the stand-in's own, so checks can see what was logged.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    public static final class Event {
        public static final String VIEW_ITEM = "view_item";
    }

    private static FirebaseAnalytics instance;
    private final List<String> events = new ArrayList<>();
    private final List<String> screens = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        events.add(name);
        Log.d("FirebaseAnalytics", "event " + name + " " + params);
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        screens.add(screenName);
        Log.d("FirebaseAnalytics", "screen " + screenName + " (" + screenClassOverride + ")");
    }

    public List<String> getLoggedEvents() {
        return events;
    }

    public List<String> getScreens() {
        return screens;
    }
}
