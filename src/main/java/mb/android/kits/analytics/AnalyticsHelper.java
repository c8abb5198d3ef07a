package mb.android.kits.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends analytics events to Firebase, each tagged with the current user and church while they are
 * known. Reached through {@code AnalyticsHelper.INSTANCE}.
 */
public final class AnalyticsHelper {

    public static final AnalyticsHelper INSTANCE = new AnalyticsHelper();

    public static final String USER_ID = "user_id";
    public static final String CHURCH_ID = "church_id";

    private volatile String userId;
    private volatile String churchId;

    private AnalyticsHelper() {
    }

    public void setUser(String userId) {
        this.userId = userId;
    }

    public void setChurch(String churchId) {
        this.churchId = churchId;
    }

    /**
     * Used when the user changes church or signs out: later events carry neither.
     */
    public void clearUserAndClearChurch() {
        userId = null;
        churchId = null;
    }

    public void logEvent(Context context, String name, Bundle params) {
        Bundle event = params == null ? new Bundle() : new Bundle(params);
        if (userId != null) {
            event.putString(USER_ID, userId);
        }
        if (churchId != null) {
            event.putString(CHURCH_ID, churchId);
        }
        FirebaseAnalytics.getInstance(context).logEvent(name, event);
    }
}
