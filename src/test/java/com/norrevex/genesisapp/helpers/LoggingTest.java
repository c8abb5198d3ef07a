/*
 * Checks that the screen and save-state breadcrumbs and the exceptions passed to Logging reach the
 * Crashlytics instance in call order.
 */
package com.norrevex.genesisapp.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoggingTest {

    @Test
    public void breadcrumbsAndExceptionsReachCrashlytics() {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

        Logging.logScreen("Profile");
        Logging.logSaveStateEvent("PaymentActivity");
        IllegalStateException failure = new IllegalStateException("boom");
        Logging.logException(failure);

        List<String> logs = crashlytics.getLogs();
        // Both breadcrumbs are read from the end of the log list, so entries logged earlier by
        // other code don't matter. The screen name must sit directly before the activity name.
        assertEquals("Profile", logs.get(logs.size() - 2));
        assertEquals("PaymentActivity", logs.get(logs.size() - 1));
        List<Throwable> exceptions = crashlytics.getRecordedExceptions();
        assertSame(failure, exceptions.get(exceptions.size() - 1));
    }
}
