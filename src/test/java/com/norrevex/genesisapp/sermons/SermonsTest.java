package com.norrevex.genesisapp.sermons;

import static com.norrevex.genesisapp.sermons.MediaTestSupport.channelItems;
import static com.norrevex.genesisapp.sermons.MediaTestSupport.layout;
import static com.norrevex.genesisapp.sermons.MediaTestSupport.title;
import static com.norrevex.fmskit.FmsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.media.PlayerActivity;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.models.IMediaObject;
import com.norrevex.genesisapp.models.MediaItem;
import com.norrevex.genesisapp.navigation.TiledNavigationActivity;
import com.norrevex.genesisapp.shared.PlayVideoActivity;
import com.norrevex.genesisapp.streaming.StreamingHandler;
import com.norrevex.genesisapp.streaming.StreamingState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Grace Chapel's (church 101) sermons list and a sermon's details, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class SermonsTest {

    @After
    public void tearDown() {
        StreamingHandler.getInstance().stop();
        StreamingState.getInstance().reset();
    }

    private ActivityController<TiledNavigationActivity> menuController;
    private Intent sermonsIntent;

    /** The Sermons tile opens the list screen; returns its list once loaded. */
    private RecyclerView openSermonsList(SermonsListActivity[] screen) throws Exception {
        menuController = Robolectric.buildActivity(TiledNavigationActivity.class).setup();
        TiledNavigationActivity menu = menuController.get();
        RecyclerView tiles = ((androidx.fragment.app.DialogFragment) menu.getSupportFragmentManager()
                .findFragmentByTag("tiles")).getDialog().findViewById(R.id.menuRecyclerView);
        layout(tiles);
        tiles.findViewHolderForAdapterPosition(1).itemView.performClick(); // the Sermons tile
        Intent intent = shadowOf(menu).getNextStartedActivity();
        sermonsIntent = intent;
        assertEquals(SermonsListActivity.class.getName(), intent.getComponent().getClassName());

        screen[0] = Robolectric.buildActivity(SermonsListActivity.class, intent).setup().get();
        SermonsListFragment fragment = (SermonsListFragment) screen[0].getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        RecyclerView list = fragment.getView().findViewById(R.id.sermonsRecyclerView);
        SwipeRefreshLayout swipe = fragment.getView().findViewById(R.id.swipeRefreshLayout);
        waitFor(() -> !swipe.isRefreshing() && list.getAdapter().getItemCount() > 0);
        layout(list);
        return list;
    }

    @Test
    public void theListShowsTheChannelAndOpensASermon() throws Exception {
        MediaTestSupport.storeConfig("101");
        SermonsListActivity[] screen = new SermonsListActivity[1];
        RecyclerView list = openSermonsList(screen);

        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Hope That Holds", title(list, 0)); // the latest, featured
        assertEquals("Light in the Dark", title(list, 1));
        assertEquals("Walking Together", title(list, 3));

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = shadowOf(screen[0]).getNextStartedActivity();
        assertEquals(SermonDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s-101-3", ((MediaItem) next.getParcelableExtra(Constants.argTappedItem)).getId());

        // Back from the list screen, the menu shows its tiles again.
        menuController.pause();
        shadowOf(menuController.get()).receiveResult(sermonsIntent, Activity.RESULT_CANCELED, null);
        menuController.resume();
        ShadowLooper.idleMainLooper();
        assertNotNull(menuController.get().getSupportFragmentManager().findFragmentByTag("tiles"));
    }

    @Test
    public void aDarkChurchsSermonDetailsShowTheChurchsBackgroundBehindItsLightText() throws Exception {
        MediaTestSupport.storeConfigJson(MediaTestSupport.configJson("101").replace("\"Light\"", "\"Dark\"")
                .replace("#212121", "#FAFAFA"));
        SermonsListActivity[] screen = new SermonsListActivity[1];
        openSermonsList(screen).findViewHolderForAdapterPosition(2).itemView.performClick();
        SermonDetailsActivity details = Robolectric.buildActivity(SermonDetailsActivity.class, shadowOf(screen[0]).getNextStartedActivity()).setup().get();

        assertEquals(Color.parseColor("#FAFAFA"), ((TextView) details.findViewById(R.id.titleTextView)).getCurrentTextColor());
        assertEquals(details.getColor(R.color.navigationBackgroundDark), ((ColorDrawable) details.getWindow().getDecorView().getBackground()).getColor());
    }

    @Test
    public void whileLiveTheListStillShowsEverySermon() throws Exception {
        MediaTestSupport.storeConfig("101");
        MediaTestSupport.pollLiveStatus();
        waitFor(() -> StreamingState.getInstance().isLive());
        RecyclerView list = openSermonsList(new SermonsListActivity[1]);

        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Hope That Holds", title(list, 1));
        assertEquals("Light in the Dark", title(list, 2));
        assertEquals("Walking Together", title(list, 4));
    }

    private static SermonDetailsActivity details(AppConfigObjectV2 config, IMediaObject item) {
        Intent intent = new Intent().putExtra(Constants.argTappedItem, (MediaItem) item)
                .putExtra(Constants.argAppConfig, config)
                .putExtra(Constants.argCurrentMenuConfig, config.getFirstMenu());
        return Robolectric.buildActivity(SermonDetailsActivity.class, intent).setup().get();
    }

    private static Intent play(AppConfigObjectV2 config, IMediaObject item) {
        SermonDetailsActivity screen = details(config, item);
        screen.findViewById(R.id.playImageButton).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void playOpensThePlayerForTheSermonsKind() throws Exception {
        AppConfigObjectV2 config = MediaTestSupport.storeConfig("101");
        List<IMediaObject> items = channelItems();

        Intent audio = play(config, items.get(0));
        assertEquals(PlayerActivity.class.getName(), audio.getComponent().getClassName());
        assertEquals("Hope That Holds", ((MediaItem) audio.getParcelableExtra("media_item")).getTitle());

        Intent video = play(config, items.get(1));
        assertEquals(PlayVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("https://media.example/grace/light.mp4", video.getStringExtra(Constants.argMediaItemURL));

        // no YouTube app here: the browser gets the watch page
        Intent youtube = play(config, items.get(2));
        assertEquals(Intent.ACTION_VIEW, youtube.getAction());
        assertEquals("https://www.youtube.com/watch?v=gc2026choir", youtube.getDataString());

        Intent page = play(config, items.get(3));
        assertEquals(WebViewVideoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://player.vimeo.com/video/482915", page.getStringExtra(Constants.argMediaItemURL));
    }

    @Test
    public void shareGivesTheSermonMessage() throws Exception {
        AppConfigObjectV2 config = MediaTestSupport.storeConfig("101");
        SermonDetailsActivity screen = details(config, channelItems().get(0));
        assertEquals("Hope That Holds", ((TextView) screen.findViewById(R.id.titleTextView)).getText().toString());

        screen.findViewById(R.id.shareItemImageButton).performClick();

        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Listen to \"Hope That Holds\": https://share.example/grace/hope", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
