/*
 * Drives OrgSearchActivity under Robolectric against the server that StandInServerRule runs,
 * searching churches by typed name and by device location, then going from a chosen church to its
 * projects and on to the app's starting menu. Each test builds a fresh activity and acts through
 * view clicks. After each click, waitUntilIdle pumps the main looper until GenesisIdlingResource
 * reports no pending work, and only then are rows read through rowName. The last test also checks
 * what a project click leaves behind: the stored AppConfigObjectV2, the project id and download
 * time in shared preferences, the started intent, and the poll service that starts once
 * ConfigPollSingleton's interval has passed.
 */
package com.norrevex.genesisapp.orgSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.StandInServerRule;
import com.norrevex.genesisapp.demo.data.ProjectsAdapter;
import com.norrevex.genesisapp.demo.services.ConfigPollingService;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.helpers.GenesisIdlingResource;
import com.norrevex.genesisapp.helpers.NavigationUtil;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.sermons.MediaTestSupport;
import com.norrevex.genesisapp.services.ConfigPollSingleton;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OrgSearchActivityTest {

    /**
     * A ClassRule, so one server is started for the class and serves all three tests rather than
     * one per test.
     */
    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    @Test
    public void searchByNameShowsMatchesThenNoResultsAndRefusesAnEmptyField() {
        OrgSearchActivity activity = Robolectric.buildActivity(OrgSearchActivity.class).setup().get();

        // The first search goes through churchSearchButton and the later two through
        // searchQueryButton, so both buttons are exercised.
        search(activity, "grace", R.id.churchSearchButton);
        RecyclerView list = activity.findViewById(R.id.orgsRecyclerView);
        // "grace" matches exactly two churches, and the order asserted below is the order the
        // adapter binds them.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Grace Chapel", rowName(list, 0));
        assertEquals("Grace Community Church", rowName(list, 1));
        assertEquals(View.GONE, activity.findViewById(R.id.noResults).getVisibility());

        search(activity, "no such church", R.id.searchQueryButton);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.orgsRecyclerView)).getAdapter().getItemCount());
        // An empty result shows both the noResults container and its header.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noResults).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noResultsTextHeader).getVisibility());

        // A term of only spaces counts as empty and gets the org_search_empty_term toast, so the
        // term is checked after trimming.
        search(activity, "  ", R.id.searchQueryButton);
        assertEquals(activity.getString(R.string.org_search_empty_term), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchByPlaceListsTheNearbyChurchesNearestFirst() {
        Context context = RuntimeEnvironment.getApplication();
        // The permission and the enabled network provider must be in place before the activity is
        // built, and the simulated fix is fed to the shadow LocationManager before the click asks
        // for a location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(39.7817); // Springfield, IL
        here.setLongitude(-89.6501);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(here);

        OrgSearchActivity activity = Robolectric.buildActivity(OrgSearchActivity.class).setup().get();
        // Tapping the use-location control searches around the simulated fix; the two rows come
        // back nearest first.
        activity.findViewById(R.id.churchSearchUseLocationClickable).performClick();
        waitUntilIdle();

        RecyclerView list = activity.findViewById(R.id.orgsRecyclerView);
        // A location search leaves a back button on screen.
        assertNotNull(activity.findViewById(R.id.backButton));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Grace Chapel", rowName(list, 0));
        assertEquals("Grace Community Church", rowName(list, 1));
    }

    @Test
    public void choosingAChurchListsItsProjectsAndAProjectOpensItsAppAndStartsThePreviewPoll() {
        OrgSearchActivity activity = Robolectric.buildActivity(OrgSearchActivity.class).setup().get();
        search(activity, "riverside", R.id.churchSearchButton);
        RecyclerView list = activity.findViewById(R.id.orgsRecyclerView);
        // Clicking the first row selects the church and fills the churchName header with its name.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Riverside Fellowship", ((TextView) activity.findViewById(R.id.churchName)).getText().toString());

        // selectChurchBtn loads the church's projects into the same RecyclerView, which switches
        // to a ProjectsAdapter.
        activity.findViewById(R.id.selectChurchBtn).performClick();
        waitUntilIdle();

        // The church's header row, then its live project.
        RecyclerView projects = activity.findViewById(R.id.orgsRecyclerView);
        assertTrue(projects.getAdapter() instanceof ProjectsAdapter);
        // Laying the list out binds its rows; without it findViewHolderForAdapterPosition returns
        // null for rows that were never bound.
        MediaTestSupport.layout(projects);
        assertEquals(2, projects.getAdapter().getItemCount());
        assertEquals("Riverside Fellowship", ((TextView) projects.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.churchName)).getText().toString());
        View project = projects.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Riverside Fellowship app", ((TextView) project.findViewById(R.id.projectName)).getText().toString());
        // The statusCircle is shown on the live project's row.
        assertEquals(View.VISIBLE, project.findViewById(R.id.statusCircle).getVisibility());

        // Taken just before the click, so the stored configDownloadTimeParam can be checked as at
        // or after this instant.
        long before = System.currentTimeMillis();
        project.performClick();
        waitUntilIdle();

        AppConfigObjectV2 stored = AppConfigObjectV2.Companion.getFromSharedPrefs(activity);
        assertNotNull(stored);
        // Organization 103 is the church chosen above, and "2103" is the project id kept as a
        // string.
        assertEquals(103, stored.getApp().getOrganizationID());
        SharedPreferences prefs = activity.getSharedPreferences(Constants.userPrefsId, Context.MODE_PRIVATE);
        assertEquals("2103", prefs.getString(Constants.projectIdParam, null));
        assertTrue(prefs.getLong(Constants.configDownloadTimeParam, 0) >= before);
        Intent started = shadowOf(activity).getNextStartedActivity();
        Intent expected = NavigationUtil.getStartingMenuIntent(activity, stored);
        // Only the target components are compared; the config extra is checked separately, for
        // presence only.
        assertEquals(expected.getComponent(), started.getComponent());
        assertNotNull(started.getParcelableExtra(Constants.argAppConfig));
        // The search screen finishes once it has handed off to the menu.
        assertTrue(activity.isFinishing());

        // The preview poll runs after its interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ConfigPollSingleton.POLL_INTERVAL_MILLIS));
        assertEquals(ConfigPollingService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    /**
     * Types the term into churchSearchTerm, clicks the given button and waits for the search to
     * come back.
     */
    private static void search(OrgSearchActivity activity, String term, int button) {
        ((EditText) activity.findViewById(R.id.churchSearchTerm)).setText(term);
        activity.findViewById(button).performClick();
        waitUntilIdle();
    }

    /**
     * Reads the churchName text from the row bound at position; the row must already be laid out,
     * or the holder is null.
     */
    private static String rowName(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(R.id.churchName)).getText().toString();
    }

    /** Runs the main looper until the screen's network work has come back (10 s at most). */
    private static void waitUntilIdle() {
        // A wall-clock deadline, because the network work runs on other threads in real time
        // rather than on the looper's clock.
        long end = System.currentTimeMillis() + 10_000;
        do {
            // Runs posted callbacks before each check, so the callback that ends the work can mark
            // the resource idle.
            ShadowLooper.idleMainLooper();
            if (GenesisIdlingResource.getIdlingResource().isIdleNow()) {
                // One more pass after going idle lets UI updates posted by the last callback run
                // before the caller asserts.
                ShadowLooper.idleMainLooper();
                return;
            }
            try {
                // A short sleep between rounds gives the background threads time to progress.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // On interrupt the flag is restored and the wait ends early without failing.
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        // Reached only when 10 s pass without the idling resource reporting idle.
        throw new AssertionError("The screen did not finish loading");
    }
}
