/*
 * Checks that analytics events reach the Firebase Analytics instance under a name built from their
 * type and name, and that page views get a page_view_ prefix. The test logs one event with
 * metadata and then one page view, and reads the logged event names back from the instance.
 */
package com.norrevex.genesisapp.analytics;

import static org.junit.Assert.assertEquals;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventTest {

    @Test
    public void eventsReachFirebaseNamedByTypeAndName() {
        NorreVexAnalytics.Companion.saveUserAnalytics("42", "7");
        Map<String, Object> metaData = new HashMap<>();
        metaData.put(MetaDataTypes.RESOURCE_ID, "https://media.example/1.mp3");

        AnalyticsEvent.INSTANCE.logWithMetaData(MbaTypes.EventType.SERMON, MbaTypes.EventNames.PLAY, metaData);
        AnalyticsEvent.INSTANCE.logPageView(MbaTypes.EventNames.PAYMENT_METHODS);

        List<String> events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).getLoggedEvents();
        // Only the last two entries are checked, so events logged earlier in the run do not
        // matter. The play event is second to last because the page view is logged after it.
        assertEquals("sermon_play", events.get(events.size() - 2));
        assertEquals("page_view_payment_methods", events.get(events.size() - 1));
    }
}
