/*
 * Exercises messages for churches 101 and 102 as the test server returns them. It covers the list
 * screen and its row click, the MessagesWorker that sets the unread flag and advances the
 * since-time, the detail screen that marks a message read, and the unread popover over the tiled
 * menu. The list and detail activities get the stored config through withConfig intents. Loading
 * is asynchronous, so each test polls with waitFor before it lays out or reads views.
 */
package com.norrevex.genesisapp.messages;

import static com.norrevex.genesisapp.sermons.MediaTestSupport.layout;
import static com.norrevex.genesisapp.sermons.MediaTestSupport.configJson;
import static com.norrevex.genesisapp.sermons.MediaTestSupport.storeConfig;
import static com.norrevex.genesisapp.sermons.MediaTestSupport.storeConfigJson;
import static com.norrevex.genesisapp.sermons.MediaTestSupport.withConfig;
import static com.norrevex.fmskit.FmsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.helpers.KitUtils;
import com.norrevex.genesisapp.helpers.NavigationUtil;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.navigation.TiledNavigationActivity;
import com.norrevex.genesisapp.services.MessagingService;
import com.norrevex.genesisapp.workers.MessagesWorker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Messages of Grace Chapel (101) from the stand-in server: one read, one unread. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * Church 101's config, stored afresh before each test by setUp.
     */
    private AppConfigObjectV2 config;

    @Before
    public void setUp() throws Exception {
        config = storeConfig("101");
    }

    @Test
    public void theListShowsTheChurchsMessagesAndARowOpensOne() throws Exception {
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class, withConfig(config, MessageListActivity.class)).setup().get();
        RecyclerView all = activity.findViewById(R.id.messages_recyclerview);
        // The adapter fills asynchronously, so waitFor polls until both messages are in.
        waitFor(() -> all.getAdapter().getItemCount() == 2);
        // layout forces the list to bind rows so that view holders exist for positions 0 and 1.
        layout(all);
        assertEquals("Welcome to Grace Chapel", ((TextView) all.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView)).getText().toString());

        // Row 1 is the second message. Clicking it starts MessageDetailActivity with that
        // message's id, m-101-2, as an extra.
        all.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("m-101-2", opened.getStringExtra(MessageDetailActivity.Companion.getMESSAGE_ID_ARG()));
    }

    @Test
    public void theWorkerSetsTheBadgeAndOpeningTheMessageMarksItReadAndClearsIt() throws Exception {
        // The seeded since-time sets where the worker starts. After the run, the saved since-time
        // must have moved to the later value asserted below.
        KitUtils.saveSinceTime(RuntimeEnvironment.getApplication(), "2026-01-01T00:00:00.000");
        // doWork for church 101 must report success and leave the unread flag set.
        assertTrue(new MessagesWorker(RuntimeEnvironment.getApplication()).doWork(101));
        assertTrue(KitUtils.hasUnreadMessages(RuntimeEnvironment.getApplication()));
        assertEquals("2026-12-01T09:00:00.000", KitUtils.getSinceTime(RuntimeEnvironment.getApplication()));

        // Opening m-101-2 marks it read. The unread flag clears asynchronously, hence the waitFor.
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class,
                withConfig(config, MessageDetailActivity.class).putExtra(MessageDetailActivity.Companion.getMESSAGE_ID_ARG(), "m-101-2")).setup().get();
        waitFor(() -> !KitUtils.hasUnreadMessages(detail));
        assertEquals("Christmas Eve services", ((TextView) detail.findViewById(R.id.messageSubject)).getText().toString());
        // The messages are fetched again through MessagingService's API, so the read state is
        // checked where it was stored and not only in local flags. Index 1 is m-101-2.
        List<Message> messages = MessagingService.load().api().messages(101, null).execute().body();
        assertTrue(messages.get(1).isRead());
    }

    @Test
    public void aNewUnreadMessagePopsOverTheTilesOnStartAndATapOpensIt() throws Exception {
        // Grace Community (102), whose unread message no other test reads, with its menus as tiles.
        AppConfigObjectV2 tiled = storeConfigJson(configJson("102").replace("\"Tabs\"", "\"Tiled\""));
        TiledNavigationActivity tiles = Robolectric.buildActivity(TiledNavigationActivity.class,
                NavigationUtil.getStartingMenuIntent(RuntimeEnvironment.getApplication(), tiled)).setup().get();
        // The popover appears only after the unread check completes, so the test polls for it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);

        PopupWindow popover = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popover.isShowing());
        RecyclerView grid = ((DialogFragment) tiles.getSupportFragmentManager().findFragmentByTag("tiles")).getDialog().findViewById(R.id.menuRecyclerView);
        layout(grid);
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.badge).getVisibility()); // Messages
        // A tap on the popover's content opens the unread message m-102-1 in the detail screen.
        popover.getContentView().performClick();
        Intent opened = shadowOf(tiles).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("m-102-1", opened.getStringExtra(MessageDetailActivity.Companion.getMESSAGE_ID_ARG()));
    }
}
