/*
 * Starts the menu screen that NavigationUtil picks from each church's stored config. It checks the
 * drawer, tabs, the More list, tiles, badges, the live label, exit confirmation and session
 * handling through Profile. The start helpers assert which activity class was chosen, build it
 * through setup() and idle the main looper so posted fragment work completes. StreamingState and
 * CheckinSetup are shared singletons, and tests that change them rely on tearDown to reset them.
 * The Volley helpers count live NetworkDispatcher threads so a test can see that request threads
 * started by one tab have ended.
 */
package com.norrevex.genesisapp.navigation;

import static com.norrevex.genesisapp.sermons.MediaTestSupport.layout;
import static com.norrevex.genesisapp.sermons.MediaTestSupport.nextStarted;
import static com.norrevex.genesisapp.sermons.MediaTestSupport.storeConfig;
import static com.norrevex.genesisapp.sermons.MediaTestSupport.storeConfigJson;
import static com.norrevex.genesisapp.sermons.MediaTestSupport.configJson;
import static com.norrevex.fmskit.FmsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.contact.ContactFragment;
import com.norrevex.genesisapp.discover.DiscoverFragment;
import com.norrevex.genesisapp.helpers.KitUtils;
import com.norrevex.genesisapp.helpers.NavigationUtil;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.models.login.Organization;
import com.norrevex.genesisapp.models.login.User;
import com.norrevex.genesisapp.profile.PaymentActivity;
import com.norrevex.genesisapp.profile.SignInActivity;
import com.norrevex.genesisapp.sccrm.checkin.status.CheckinSetup;
import com.norrevex.genesisapp.sccrm.checkin.status.CheckinState;
import com.norrevex.genesisapp.services.UserSession;
import com.norrevex.genesisapp.shared.GenesisBaseActivity;
import com.norrevex.genesisapp.sermons.SermonsListActivity;
import com.norrevex.genesisapp.streaming.StreamingState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The starting menu in each style, from the config the stand-in server serves for a church whose
 * config has that style: Grace Chapel (101) tiles, Grace Community (102) tabs, Riverside (103)
 * drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuNavigationTest {

    /**
     * Streaming and check-in state is process-wide. Resetting it keeps a live flag or an open
     * check-in from leaking into later tests.
     */
    @After
    public void tearDown() {
        StreamingState.getInstance().reset();
        CheckinSetup.applyConfig(null);
    }

    private static <T extends Activity> T start(String churchId, Class<T> expected) throws Exception {
        return start(expected, storeConfig(churchId));
    }

    /**
     * Fails at once if the config's menu style leads to a different activity than the test
     * expects.
     */
    private static <T extends Activity> T start(Class<T> expected, AppConfigObjectV2 config) {
        Intent intent = NavigationUtil.getStartingMenuIntent(RuntimeEnvironment.getApplication(), config);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        // Runs queued main-thread work, such as fragment commits, so the content and the tiles
        // dialog exist when the activity is returned.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Takes a snapshot of the live Volley NetworkDispatcher threads. Dead threads are removed, so
     * a queue that has stopped no longer counts.
     */
    private static Set<Thread> volleyThreads() {
        Set<Thread> threads = new HashSet<>(Thread.getAllStackTraces().keySet());
        threads.removeIf(thread -> !(thread instanceof com.android.volley.NetworkDispatcher) || !thread.isAlive());
        return threads;
    }

    /**
     * Counts the live Volley threads that are not in the snapshot. For example, with 4 live now
     * and 2 of them in before, it returns 2.
     */
    private static int volleyThreadsSince(Set<Thread> before) {
        Set<Thread> threads = volleyThreads();
        threads.removeAll(before);
        return threads.size();
    }

    /**
     * Returns the fragment in frameContainer, where a module opened inside the menu activity is
     * shown.
     */
    private static Fragment content(Activity activity) {
        return ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }

    /**
     * Lays out the list first so rows can be read through their view holders. Every row must be
     * bound after layout, or its holder is null.
     */
    private static List<String> rowTitles(RecyclerView list, int textViewId) {
        layout(list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(textViewId)).getText().toString());
        }
        return titles;
    }

    @Test
    public void drawerListsTheChurchsMenusAndOpensTheirModules() throws Exception {
        DrawerNavigationActivity activity = start("103", DrawerNavigationActivity.class);

        // The first menu (Sermons) has a screen of its own, so the drawer opens instead; the
        // unknown Newsletter menu is not listed.
        assertTrue(activity.isDrawerOpen());
        RecyclerView list = activity.findViewById(R.id.navigationDrawerList);
        assertEquals(List.of("Sermons", "Discover", "Connect", "Profile", "Messages"), rowTitles(list, R.id.more_name));

        // Row 1, Discover, opens as a fragment inside the drawer activity and sets the title.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(content(activity) instanceof DiscoverFragment);
        assertEquals("Discover", activity.getTitle().toString());

        // Row 0, Sermons, starts its own activity instead of replacing the content.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(SermonsListActivity.class, nextStarted(activity));
    }

    @Test
    public void tabsShowTheFirstFourMenusAndMoreAndOpenTheirModules() throws Exception {
        // The snapshot is taken before start so that threads made by the tabs can be told apart
        // from threads already running.
        Set<Thread> before = volleyThreads();
        TabbedNavigationActivity activity = start("102", TabbedNavigationActivity.class);
        AHBottomNavigation bar = activity.findViewById(R.id.bottomNavigationBar);
        // These are the threads opened while the first tab loaded. The final wait expects the
        // count to come back to this number.
        int opened = volleyThreadsSince(before);

        // Four menu tabs, plus More at index 4.
        assertEquals(5, bar.getItemsCount());
        assertEquals("More", bar.getItem(4).getTitle(activity));
        assertTrue(content(activity) instanceof DiscoverFragment);

        // Choosing tab 2 shows Contact as a fragment and makes it the selected tab.
        bar.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertTrue(content(activity) instanceof ContactFragment);
        assertEquals(2, bar.getCurrentItem());

        // Sermons has a screen of its own: it opens and the Contact tab stays selected.
        bar.setCurrentItem(1);
        assertEquals(SermonsListActivity.class, nextStarted(activity));
        assertEquals(2, bar.getCurrentItem());

        // Back on Discover, the tabs left behind have ended their request threads.
        bar.setCurrentItem(0);
        ShadowLooper.idleMainLooper();
        // The count must fall back to what the first tab opened, which shows the Contact tab's
        // request threads were stopped.
        waitFor(() -> volleyThreadsSince(before) == opened);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe = content(activity).getView().findViewById(R.id.swipeRefreshLayout);
        // Discover's refresh must also finish before the test ends.
        waitFor(() -> !swipe.isRefreshing());
    }

    @Test
    public void moreListsTheRemainingMenusAndARowOpensItsModule() throws Exception {
        TabbedNavigationActivity activity = start("102", TabbedNavigationActivity.class);
        AHBottomNavigation bar = activity.findViewById(R.id.bottomNavigationBar);

        bar.setCurrentItem(4);
        ShadowLooper.idleMainLooper();
        Fragment more = content(activity);
        assertTrue(more instanceof MoreFragment);
        RecyclerView list = more.getView().findViewById(R.id.more_recycler_view);
        // After the four tabs: Give and Prayer; Check-in is left out of More.
        assertEquals(List.of("Give", "Prayer"), rowTitles(list, R.id.more_name));
        // The More list carries exactly one item decoration.
        assertEquals(1, list.getItemDecorationCount());

        // Row 1, Prayer, opens as a Contact fragment and becomes the current menu and module,
        // together with its prayer form.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(content(activity) instanceof ContactFragment);
        assertEquals("Prayer", activity.getCurrentMenuObject().getTitle());
        assertEquals("9202", activity.getCurrentModuleObject().getPrayerForm().getFormId());

        // More is opened again, and the new list is laid out, because the earlier fragment's view
        // was replaced.
        bar.setCurrentItem(4);
        ShadowLooper.idleMainLooper();
        RecyclerView again = content(activity).getView().findViewById(R.id.more_recycler_view);
        layout(again);
        // Row 0, Give, starts SignInActivity.
        again.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(SignInActivity.class, nextStarted(activity));
    }

    @Test
    public void profileOpensTheGiversScreenWhenSignedInAndItsLogOutEndsTheSession() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // A saved session with a user and an organization makes Profile open PaymentActivity
        // directly.
        UserSession session = UserSession.load(context);
        session.username = "ann@example.org";
        session.password = "secret12";
        session.sessionToken = "token";
        session.user = User.fromJSON("{\"pid\":5001,\"fname\":\"Ann\"}");
        session.organization = Organization.fromJSON("{\"churchname\":\"Riverside Fellowship\"}");
        session.save(context);
        DrawerNavigationActivity activity = start("103", DrawerNavigationActivity.class);
        RecyclerView list = activity.findViewById(R.id.navigationDrawerList);
        layout(list);

        list.findViewHolderForAdapterPosition(3).itemView.performClick(); // Profile
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), profile.getComponent().getClassName());

        // LOGOUT_RESULT_CODE from the profile screen must clear both the saved session and the
        // activity's in-memory one.
        shadowOf(activity).receiveResult(profile, GenesisBaseActivity.LOGOUT_RESULT_CODE, null);
        assertTrue(!UserSession.load(context).isLoggedIn());
        assertTrue(!activity.getUserSession().isLoggedIn());
    }

    @Test
    public void afterASignInFromTheMenuItsSessionRenewsAnExpiredTokenAndItsLogOutEndsIt() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        TiledNavigationActivity menu = start("101", TiledNavigationActivity.class);
        // The tile titles let the clicks below find menus by name, so they do not depend on
        // display order.
        List<String> titles = rowTitles(tiles(menu), R.id.itemTextView);

        // Profile asks for a sign-in; the profile it opens then returns to the menu.
        menu.onMenuItemClicked(titles.indexOf("Profile"));
        Intent signInIntent = shadowOf(menu).getNextStartedActivity();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, signInIntent).setup().get();
        ((android.widget.EditText) signIn.findViewById(R.id.emailTextInputEditText)).setText("ruth@example.com");
        ((android.widget.EditText) signIn.findViewById(R.id.passwordTextInputEditText)).setText("grace123");
        // Sign-in runs asynchronously, and the activity finishes once it succeeds.
        signIn.findViewById(R.id.signInButton).performClick();
        waitFor(signIn::isFinishing);
        // Even though the result is RESULT_CANCELED, the menu must see the new session afterwards.
        shadowOf(menu).receiveResult(signInIntent, Activity.RESULT_CANCELED, null);
        assertTrue(menu.getUserSession().isLoggedIn());

        // The token expires; opening a module renews it.
        long pid = menu.getUserSession().user.pid;
        String token = UserSession.load(context).sessionToken;
        // Removing the user's stored data makes the token count as expired. Opening Contact must
        // then fetch a new token, which shows up as a changed saved token.
        KitUtils.removeUserDataFromPrefs(pid, context);
        menu.onMenuItemClicked(titles.indexOf("Contact"));
        waitFor(() -> !token.equals(UserSession.load(context).sessionToken));

        menu.onMenuItemClicked(titles.indexOf("Profile"));
        Intent profile = shadowOf(menu).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), profile.getComponent().getClassName());
        shadowOf(menu).receiveResult(profile, GenesisBaseActivity.LOGOUT_RESULT_CODE, null);
        assertTrue(!UserSession.load(context).isLoggedIn());
        // After logout, the stored expiry for this user is in the past.
        assertTrue(KitUtils.getExpirationTimeFromUserPrefs(pid, context) < System.currentTimeMillis());
    }

    /**
     * The tiles are a dialog fragment found by TILES_TAG. Its list lives in the dialog, not in the
     * activity's view.
     */
    private static RecyclerView tiles(TiledNavigationActivity activity) {
        MenuItemsGridFragment grid = (MenuItemsGridFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TiledNavigationActivity.TILES_TAG);
        assertNotNull(grid);
        return grid.getDialog().findViewById(R.id.menuRecyclerView);
    }

    @Test
    public void tilesListTheMenusOpenAModuleAndComeBackOnBack() throws Exception {
        TiledNavigationActivity activity = start("101", TiledNavigationActivity.class);
        RecyclerView grid = tiles(activity);
        List<String> titles = rowTitles(grid, R.id.itemTextView);
        assertEquals("Discover", titles.get(0));
        assertTrue(titles.containsAll(List.of("Sermons", "Contact", "Profile", "Messages")));

        grid.findViewHolderForAdapterPosition(2).itemView.performClick(); // Contact
        ShadowLooper.idleMainLooper();
        assertTrue(content(activity) instanceof ContactFragment);
        // Opening a module dismisses the tiles and removes their fragment.
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag(TiledNavigationActivity.TILES_TAG));

        // Back from a module brings the tiles back, and tiles() fails if their fragment is absent.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        tiles(activity);
    }

    @Test
    public void theUnreadBadgeGoesOnMessagesAndTheCheckInBadgeOnCheckInAndATileWithNoScreenLeavesTheTilesUp() throws Exception {
        // Grace Chapel's menus as Discover, Messages, Sermons, Contact, Profile, Check-in; check-in is open there.
        String json = configJson("101").replace("\"Messages\", \"displayOrder\": 6", "\"Messages\", \"displayOrder\": 2")
                .replace("\"Sermons\", \"displayOrder\": 2", "\"Sermons\", \"displayOrder\": 3")
                .replace("\"Contact\", \"displayOrder\": 3", "\"Contact\", \"displayOrder\": 4")
                .replace("\"Check-in\", \"displayOrder\": 4", "\"Check-in\", \"displayOrder\": 6");
        AppConfigObjectV2 config = storeConfigJson(json);
        // The unread flag is set before start so the Messages tile gets its badge.
        KitUtils.setUnreadMessagesBadge(RuntimeEnvironment.getApplication(), true);
        // Applying the config opens check-in asynchronously. The test waits until it is live so
        // the Check-in tile gets its badge.
        CheckinSetup.applyConfig(config);
        waitFor(() -> CheckinState.getInstance().isLive());
        TiledNavigationActivity activity = start(TiledNavigationActivity.class, config);
        RecyclerView grid = tiles(activity);

        List<String> titles = rowTitles(grid, R.id.itemTextView);
        assertEquals(List.of("Discover", "Messages", "Sermons", "Contact", "Profile", "Check-in"), titles);
        for (int i = 0; i < titles.size(); i++) {
            // Only Messages and Check-in may show a badge, and every other tile's badge must be
            // GONE.
            boolean badged = titles.get(i).equals("Messages") || titles.get(i).equals("Check-in");
            assertEquals(titles.get(i), badged ? View.VISIBLE : View.GONE, grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.badge).getVisibility());
        }

        // Check-in has no screen here: the tiles stay.
        grid.findViewHolderForAdapterPosition(5).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // The tiles must still be shown after the click.
        assertTrue(tiles(activity).isShown());
    }

    @Test
    public void backOnTheTilesAsksBeforeExiting() throws Exception {
        TiledNavigationActivity activity = start("101", TiledNavigationActivity.class);
        Dialog tilesDialog = ((MenuItemsGridFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TiledNavigationActivity.TILES_TAG)).getDialog();

        // Back on the tiles dialog must raise a separate confirmation dialog titled with the exit
        // text, and it must not finish the activity.
        tilesDialog.onBackPressed();
        ShadowLooper.idleMainLooper();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm != tilesDialog && confirm.isShowing());
        View title = confirm.findViewById(com.afollestad.materialdialogs.R.id.md_title);
        assertEquals(activity.getString(R.string.exit_app), ((TextView) title).getText().toString());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void theLiveLabelGoesOnSermonsWhenTheChurchHasNoDiscover() throws Exception {
        // Riverside's menus without Discover, shown as tiles.
        String json = configJson("103").replace("\"Deck\"", "\"Tiled\"")
                .replace("{ \"title\": \"Discover\", \"menuSubType\": \"Discover\", \"displayOrder\": 2, \"moduleId\": 21 },", "");
        AppConfigObjectV2 config = storeConfigJson(json);
        StreamingState streaming = StreamingState.getInstance();
        // Streaming is enabled and live for this church id before the menu is built.
        streaming.setChurchId("riverside");
        streaming.setStreamingEnabled(true);
        streaming.setLive(true);
        Intent intent = NavigationUtil.getStartingMenuIntent(RuntimeEnvironment.getApplication(), config);
        TiledNavigationActivity activity = Robolectric.buildActivity(TiledNavigationActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        RecyclerView grid = tiles(activity);
        layout(grid);
        assertEquals("Sermons", ((TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemTextView)).getText().toString());
        // The first tile, Sermons, shows the live label. The next tile keeps it INVISIBLE rather
        // than GONE.
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.live_text_view).getVisibility());
        assertEquals(View.INVISIBLE, grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.live_text_view).getVisibility());
    }
}
