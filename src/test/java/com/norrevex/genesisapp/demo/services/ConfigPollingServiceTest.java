/*
 * Runs the preview-mode ConfigPollingService for project 2101 against a local server that is
 * started before each test. The stored download time decides the outcome. When the server's config
 * is newer, the service starts ConfigUpdatedActivity. When nothing is newer, it schedules another
 * run of itself on the main looper after ConfigPollSingleton.POLL_INTERVAL_MILLIS. onHandleIntent
 * is called directly, and results are read from the application's record of started activities and
 * services.
 */
package com.norrevex.genesisapp.demo.services;

import static com.norrevex.fmskit.FmsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.StandInServerRule;
import com.norrevex.genesisapp.demo.activities.ConfigUpdatedActivity;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.navigation.TiledNavigationActivity;
import com.norrevex.genesisapp.sccrm.checkin.status.CheckinState;
import com.norrevex.genesisapp.services.ConfigPollSingleton;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** Preview mode's poll for project 2101 (Grace Chapel), whose preview is its config file. */
@RunWith(RobolectricTestRunner.class)
public class ConfigPollingServiceTest {
    private Application application;
    private ConfigPollingService service;

    @Before
    public void setUp() {
        // The server is started before the service is built, so the poll has something to ask.
        StandInServerRule.start();
        application = RuntimeEnvironment.getApplication();
        // commit rather than apply writes the project id at once, before the service reads it.
        application.getSharedPreferences(Constants.userPrefsId, Context.MODE_PRIVATE).edit()
                .putString(Constants.projectIdParam, "2101").commit();
        service = Robolectric.buildService(ConfigPollingService.class).create().get();
    }

    @Test
    public void aChangeAfterTheDownloadOpensTheConfigUpdatedScreenWhoseOkShowsTheChangedMenu() throws Exception {
        // Downloaded a moment ago; then the project's config changes on the running server.
        application.getSharedPreferences(Constants.userPrefsId, Context.MODE_PRIVATE).edit()
                .putLong(Constants.configDownloadTimeParam, System.currentTimeMillis() - 1000).commit();
        // Project 2101's preview is served from configs/101.json, the data file edited below.
        Path file = StandInServer.dataFile("configs/101.json").toPath();
        byte[] original = Files.readAllBytes(file);
        try {
            // Renames the Discover menu to Home by text replacement, which needs that exact
            // spacing in the file.
            Files.write(file, new String(original, StandardCharsets.UTF_8).replace("\"title\": \"Discover\"", "\"title\": \"Home\"").getBytes(StandardCharsets.UTF_8));
            service.onHandleIntent(new Intent());
            // The service may answer off the main thread, so the test polls until an activity
            // start is recorded.
            waitFor(() -> shadowOf(application).peekNextStartedActivity() != null);
        } finally {
            // The original bytes are written back even if the poll fails, so later tests see the
            // unchanged config.
            Files.write(file, original);
        }

        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(ConfigUpdatedActivity.class.getName(), started.getComponent().getClassName());

        // OK takes the new config: it is stored and the app reopens on its menu.
        ConfigUpdatedActivity screen = Robolectric.buildActivity(ConfigUpdatedActivity.class, started).setup().get();
        screen.findViewById(R.id.okButton).performClick();
        // Reading the first menu's title from shared preferences shows that OK stored the new
        // config.
        assertEquals("Home", AppConfigObjectV2.Companion.getFromSharedPrefs(application).getFirstMenu().getTitle());
        Intent menu = shadowOf(application).getNextStartedActivity();
        assertEquals(TiledNavigationActivity.class.getName(), menu.getComponent().getClassName());
        // The reopen intent also carries the new config as a parcelable extra.
        assertEquals("Home", ((AppConfigObjectV2) menu.getParcelableExtra(Constants.argAppConfig)).getFirstMenu().getTitle());
        assertTrue(screen.isFinishing());
        // OK also starts Grace Chapel's check-in status poll; the test ends once it has answered.
        waitFor(() -> CheckinState.getInstance().isLive());
    }

    @Test
    public void withNothingNewerAnotherPollIsScheduled() throws Exception {
        // A download time of now means the server's config is not newer, so no update screen
        // should open.
        application.getSharedPreferences(Constants.userPrefsId, Context.MODE_PRIVATE).edit()
                .putLong(Constants.configDownloadTimeParam, System.currentTimeMillis()).commit();
        service.onHandleIntent(new Intent());
        // Waits until a task is posted on the main looper, which is the next poll being scheduled.
        waitFor(() -> shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);

        // Nothing has been started yet; only moving the looper's clock on by a whole poll interval
        // starts the service again.
        assertNull(shadowOf(application).peekNextStartedService());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ConfigPollSingleton.POLL_INTERVAL_MILLIS));
        Intent next = shadowOf(application).getNextStartedService();
        assertNotNull(next);
        assertEquals(ConfigPollingService.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(application).peekNextStartedActivity());
    }
}
