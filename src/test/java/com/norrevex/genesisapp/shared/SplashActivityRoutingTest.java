/*
 * Checks where SplashActivity sends the user, based on the config stored in shared preferences.
 * With nothing stored it must open OrgSearchActivity as a fresh task and finish. With a valid
 * config it must start the component of NavigationUtil.getStartingMenuIntent. With an invalid one
 * it must start nothing and show an error dialog. The class rule starts one server for all three
 * tests, for whatever requests the splash makes.
 */
package com.norrevex.genesisapp.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.norrevex.genesisapp.StandInServerRule;
import com.norrevex.genesisapp.helpers.NavigationUtil;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.orgSearch.OrgSearchActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityRoutingTest {

    /**
     * A ClassRule, so the server starts once before the first test and stops after the last,
     * rather than around each test.
     */
    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    @Test
    public void withoutAStoredConfigTheLauncherSplashOpensTheChurchSearch() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the launcher intent checks the manifest itself declares SplashActivity as the
        // launch entry, rather than only building the activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrgSearchActivity.class.getName(), started.getComponent().getClassName());
        // The flags are compared for exact equality, so any extra flag on the started intent fails
        // the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withAStoredConfigTheSplashOpensItsStartingMenu() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The config is parsed from the server's data file configs/101.json and saved through the
        // same Companion helpers the app uses.
        AppConfigObjectV2 config = AppConfigObjectV2.Companion.fromJson(StandInServer.dataText("configs/101.json"));
        AppConfigObjectV2.Companion.saveToSharedPrefs(context, config);

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent started = shadowOf(activity).getNextStartedActivity();
        // Only the components are compared, since the extras and flags of the two intents may
        // differ.
        assertEquals(NavigationUtil.getStartingMenuIntent(context, config).getComponent(), started.getComponent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anInvalidStoredConfigShowsTheErrorDialog() {
        Context context = RuntimeEnvironment.getApplication();
        // A Tabs config with an empty menus array is the invalid case: it parses and saves, but
        // leaves the splash no menu to start.
        AppConfigObjectV2.Companion.saveToSharedPrefs(context, AppConfigObjectV2.Companion.fromJson("{\"menuStyle\":\"Tabs\",\"menus\":[]}"));

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // A null next activity shows the splash stayed put instead of routing anywhere.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }
}
