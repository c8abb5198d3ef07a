package com.norrevex.genesisapp.analytics;

import android.os.Bundle;
import android.util.Log;

import com.norrevex.genesisapp.GenesisAppApplication;

import java.util.Locale;
import java.util.Map;

import mb.android.kits.analytics.AnalyticsHelper;

/**
 * The app's analytics events. An event is named "<type>_<name>" in lower case, e.g. "sermon_play",
 * and carries its type, its name, any metadata (MetaDataTypes keys) and the project version id.
 * Reached through {@code AnalyticsEvent.INSTANCE}.
 */
public final class AnalyticsEvent {

    public static final AnalyticsEvent INSTANCE = new AnalyticsEvent();

    public static final String EVENT_TYPE = "event_type";
    public static final String EVENT_NAME = "event_name";
    public static final String PROJECT_VERSION_ID = "project_version_id";

    private static final String TAG = "AnalyticsEvent";

    private AnalyticsEvent() {
    }

    public void logPageView(MbaTypes.EventNames eventName) {
        log(MbaTypes.EventType.PAGE_VIEW, eventName);
    }

    /**
     * A page view of a titled page (a menu's or a tab's title).
     */
    public void logPageView(MbaTypes.EventNames eventName, String pageTitle) {
        Bundle params = new Bundle();
        params.putString(MetaDataTypes.RESOURCE_NAME, pageTitle);
        send(MbaTypes.EventType.PAGE_VIEW, eventName, params);
    }

    public void log(MbaTypes.EventType eventType, MbaTypes.EventNames eventName) {
        send(eventType, eventName, new Bundle());
    }

    /**
     * Each metadata value is sent as text; null values are left out.
     */
    public void logWithMetaData(MbaTypes.EventType eventType, MbaTypes.EventNames eventName, Map<String, ?> metaData) {
        Bundle params = new Bundle();
        if (metaData != null) {
            for (Map.Entry<String, ?> entry : metaData.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    params.putString(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        send(eventType, eventName, params);
    }

    private void send(MbaTypes.EventType eventType, MbaTypes.EventNames eventName, Bundle params) {
        GenesisAppApplication app = GenesisAppApplication.getInstance();
        if (app == null) {
            Log.w(TAG, "No application yet; dropped " + eventType + " " + eventName);
            return;
        }
        params.putString(EVENT_TYPE, eventType.name());
        params.putString(EVENT_NAME, eventName.name());
        String projectVersionId = ProjectVersionIdAnalytics.Companion.get();
        if (projectVersionId != null) {
            params.putString(PROJECT_VERSION_ID, projectVersionId);
        }
        String name = (eventType.name() + "_" + eventName.name()).toLowerCase(Locale.US);
        AnalyticsHelper.INSTANCE.logEvent(app, name, params);
    }
}
