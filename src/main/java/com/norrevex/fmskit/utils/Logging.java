package com.norrevex.fmskit.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The kit's breadcrumbs, written to Crashlytics like the app's own.
 */
public final class Logging {
    private Logging() {
    }

    public static void logSaveStateEvent(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }
}
