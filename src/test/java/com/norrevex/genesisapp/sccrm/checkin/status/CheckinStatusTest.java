package com.norrevex.genesisapp.sccrm.checkin.status;

import static com.norrevex.genesisapp.sermons.MediaTestSupport.storeConfig;
import static com.norrevex.genesisapp.sermons.MediaTestSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norrevex.genesisapp.models.Events;

import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The check-in status poll, against the stand-in CRM (check-in open at Grace Chapel, closed at Grace Community). */
@RunWith(RobolectricTestRunner.class)
public class CheckinStatusTest {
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

        CheckinSetup.applyConfig(storeConfig("101"));
        assertTrue(CheckinState.getInstance().isCheckinEnabled());
        waitFor(() -> CheckinState.getInstance().isLive() && updates.get() == 1);

        // Another church with the module, where check-in is closed.
        CheckinSetup.applyConfig(storeConfig("102"));
        waitFor(() -> !CheckinState.getInstance().isLive() && updates.get() == 2);

        // A church without the module: check-in is off and nothing is polled.
        CheckinSetup.applyConfig(storeConfig("103"));
        assertFalse(CheckinState.getInstance().isCheckinEnabled());
        assertFalse(CheckinState.getInstance().isLive());
    }
}
