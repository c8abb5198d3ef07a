// Stand-in for Firebase Crashlytics, which no registry here serves: it keeps the breadcrumbs and
// exceptions it is given and writes them to the log instead of reporting them. getLogs and
// getRecordedExceptions are the stand-in's own, so checks can see what was kept.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final List<String> logs = new ArrayList<>();
    private final List<Throwable> exceptions = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        logs.add(message);
        Log.d("FirebaseCrashlytics", String.valueOf(message));
    }

    public void recordException(Throwable throwable) {
        exceptions.add(throwable);
        Log.w("FirebaseCrashlytics", throwable);
    }

    public List<String> getLogs() {
        return logs;
    }

    public List<Throwable> getRecordedExceptions() {
        return exceptions;
    }
}
