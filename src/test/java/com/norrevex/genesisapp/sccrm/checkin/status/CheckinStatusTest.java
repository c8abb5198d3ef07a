/*
 * Checks that applying a church's config through CheckinSetup turns check-in on or off and starts
 * the status poll. Each poll answer updates CheckinState's live flag and posts an
 * Events.CheckinStatusUpdate on EventBus, which this class counts. tearDown unregisters and
 * applies a null config, so the shared CheckinState and CheckinHandler instances do not carry one
 * test's state into the next.
 */
package com.norrevex.genesisapp.sccrm.checkin.status;

import static com.norrevex.genesisapp.sermons.MediaTestSupport.storeConfig;
import static com.norrevex.fmskit.FmsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.helpers.NavigationUtil;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.models.Events;
import com.norrevex.genesisapp.navigation.TiledNavigationActivity;
import com.norrevex.genesisapp.sermons.MediaTestSupport;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The check-in status poll, against the stand-in CRM (check-in open at Grace Chapel, closed at Grace Community). */
@RunWith(RobolectricTestRunner.class)
public class CheckinStatusTest {
    /**
     * Counts only while this test object is registered on EventBus, which just the first test
     * does.
     */
    private final AtomicInteger updates = new AtomicInteger();

    @Subscribe
    public void onCheckinStatusUpdate(Events.CheckinStatusUpdate update) {
        updates.incrementAndGet();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        CheckinSetup.applyConfig(null);
    }

    @Test
    public void withCheckInOnTheStatusIsPolledAndEachChangePostsAnUpdate() throws Exception {
        EventBus.getDefault().register(this);

        AppConfigObjectV2 graceChapel = storeConfig("101");
        CheckinSetup.applyConfig(graceChapel);
        assertTrue(CheckinState.getInstance().isCheckinEnabled());
        // The first update arrives only once a poll answer has set the state live.
        waitFor(() -> CheckinState.getInstance().isLive() && updates.get() == 1);

        // The Check-in tile (the fourth) shows check-in is open.
        Intent menu = NavigationUtil.getStartingMenuIntent(RuntimeEnvironment.getApplication(), graceChapel);
        TiledNavigationActivity activity = Robolectric.buildActivity(TiledNavigationActivity.class, menu).setup().get();
        DialogFragment grid = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tiles");
        RecyclerView tiles = grid.getDialog().findViewById(R.id.menuRecyclerView);
        MediaTestSupport.layout(tiles);
        // Position 3 is the fourth tile; its visible badge marks check-in as open.
        View checkin = tiles.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(View.VISIBLE, checkin.findViewById(R.id.badge).getVisibility());

        // Another church with the module, where check-in is closed.
        CheckinSetup.applyConfig(storeConfig("102"));
        // The closed answer sets the state not live and posts the second update.
        waitFor(() -> !CheckinState.getInstance().isLive() && updates.get() == 2);

        // A church without the module: check-in is off and nothing is polled.
        CheckinSetup.applyConfig(storeConfig("103"));
        // No wait is needed here because without the module nothing is polled, and both flags are
        // already off.
        assertFalse(CheckinState.getInstance().isCheckinEnabled());
        assertFalse(CheckinState.getInstance().isLive());
    }

    @Test
    public void aStartWhileCheckInIsOffLeavesTheNextStartFreeAndAStopHoldsOverAnAnswerInFlight() throws Exception {
        CheckinSetup.applyConfig(storeConfig("101"));
        waitFor(() -> CheckinState.getInstance().isLive());
        CheckinHandler handler = CheckinHandler.getInstance();
        // Stopping and clearing the live flag gives a clean start for the steps below.
        handler.stop();
        CheckinState.getInstance().setLive(false);

        CheckinState.getInstance().setCheckinEnabled(false);
        // A start while check-in is off must not block the start that follows once it is on, which
        // then brings the live flag back.
        handler.start();
        CheckinState.getInstance().setCheckinEnabled(true);
        handler.start();
        waitFor(() -> CheckinState.getInstance().isLive());

        CheckinState.getInstance().setLive(false);
        // The forced start is stopped at once. The sleep lets its answer arrive, and idling two
        // minutes of looper time runs any delayed callbacks; the live flag stays false, so an
        // answer arriving after stop is not applied.
        handler.start(true);
        handler.stop();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertFalse(CheckinState.getInstance().isLive());
    }
}
