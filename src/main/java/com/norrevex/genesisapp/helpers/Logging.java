/*
 * Routes app diagnostics to two places. d, i and the two failure dumps write to Android logcat.
 * log, logException and the save-state, screen and session helpers feed Firebase Crashlytics. The
 * three-argument log is the funnel for the tagged helpers, but it passes on only the message.
 */
package com.norrevex.genesisapp.helpers;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrevex.genesisapp.services.UserSession;

import javax.annotation.Nullable;

import okhttp3.Call;

public class Logging {
    private static final String TAG = "Logging";
    public static final String KEY_PROJ_ID = "KEY_PROJ_ID";
    public static final String KEY_ORG_ID = "KEY_ORG_ID";
    private static final String SAVE_STATE_EVENT_TAG = "SAVE_STATE_EVENT_TAG";
    private static final String SCREEN_LOGGING_TAG = "SCREEN_LOGGING_TAG";

    public static void d(String message) {
        Log.d("GENESIS_APP_DEBUG", message);
    }

    public static void i(String message) {
        Log.i("GENESIS_APP_INFO", message);
    }

    /**
     * Priority and tag are dropped and only the message goes into the Crashlytics log, so
     * logScreen("Home") records just "Home".
     */
    public static void log(int priority, String tag, String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    public static void logException(@Nullable Exception ex) {
        FirebaseCrashlytics.getInstance().recordException(ex);
    }

    /**
     * Writes to logcat only, under tag FAIL, and frames whatever is present between two dashed
     * lines; with both arguments null only the two separators appear.
     */
    public static void logRequestFailure(@Nullable Call call, @Nullable Exception ex) {
        Log.d("FAIL", "----------------");

        if (call != null) {
            Log.d("FAIL", call.toString());
        }

        if (ex != null) {
            // String.valueOf turns a null exception message into the text "null" rather than
            // handing null to Log.d.
            Log.d("FAIL", String.valueOf(ex.getMessage()));
        }

        Log.d("FAIL", "----------------");
    }

    public static void logResponseFailure(@Nullable String jString, @Nullable Exception ex) {
        Log.d("FAIL", "----------------");

        if (ex != null) {
            Log.d("FAIL", String.valueOf(ex.getMessage()));
        }

        // An empty body is skipped, so a blank response leaves only the exception message between
        // the separators.
        if (jString != null && !jString.isEmpty()) {
            Log.d("FAIL", jString);
        }

        Log.d("FAIL", "----------------");
    }

    public static void log(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    public static void logSaveStateEvent(String message) {
        Logging.log(0, SAVE_STATE_EVENT_TAG, message);
    }

    public static void logScreen(String screenName) {
        Logging.log(0, SCREEN_LOGGING_TAG, screenName);
    }

    /**
     * Each field is read in its own try block, so a null organization or user replaces only that
     * entry with fallback text and the other fields are still logged. Because every line goes
     * through the three-argument log, keys such as "pid" are not recorded, only the values.
     */
    public static void log(UserSession userSession) throws Exception {
        try {
            Logging.log(0, "org name", userSession.organization.churchname);
        } catch (Exception ex) {
            Logging.log(0, "org name", "could not log org name");
        }

        try {
            Logging.log(0, "reseller", Integer.toString(userSession.resellerID));
        } catch (Exception ex) {
            Logging.log(0, "reseller", "could not log reseller id");
        }

        try {
            Logging.log(0, "username", userSession.username);
        } catch (Exception ex) {
            Logging.log(0, "username", "could not log username");
        }

        try {
            Logging.log(0, "pid", Long.toString(userSession.user.pid));
        } catch (Exception ex) {
            Logging.log(0, "pid", "could not log pid");
        }
    }
}
