/*
 * Drives the sermons feature through Robolectric, from stored church config to the screens a tap
 * leads to. Most tests store a church config, then either open the sermons list through the tiled
 * menu or build the details screen directly. They check the rows, the started intents, theming,
 * live-stream recovery and the release of inline audio. openSermonsList fills menuController and
 * sermonsIntent, which the first test later uses to send a result back to the menu.
 * StreamingHandler and StreamingState are singletons that outlive a test, so tearDown stops and
 * resets them after each one to keep a live player from leaking into the next test.
 */
package com.norrevex.genesisapp.sermons;

import static com.norrevex.genesisapp.sermons.MediaTestSupport.channelItems;
import static com.norrevex.genesisapp.sermons.MediaTestSupport.layout;
import static com.norrevex.genesisapp.sermons.MediaTestSupport.title;
import static com.norrevex.fmskit.FmsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.gson.Gson;
import com.norrevex.fmskit.utils.ServerOverride;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.media.PlayerActivity;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.models.IMediaObject;
import com.norrevex.genesisapp.models.MediaItem;
import com.norrevex.genesisapp.navigation.TiledNavigationActivity;
import com.norrevex.genesisapp.shared.PlayMediaActivity;
import com.norrevex.genesisapp.shared.PlayVideoActivity;
import com.norrevex.genesisapp.streaming.StreamingHandler;
import com.norrevex.genesisapp.streaming.StreamingState;
import com.norrevex.genesisapp.view_holders.MediaHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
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

    /**
     * Set only by openSermonsList and kept as a field so a test can pause and resume the menu
     * after the list screen has been opened from it.
     */
    private ActivityController<TiledNavigationActivity> menuController;
    /**
     * The intent the Sermons tile started; delivered back to the menu as the request whose result
     * arrives when the list screen closes.
     */
    private Intent sermonsIntent;

    /** The Sermons tile opens the list screen; returns its list once loaded. */
    private RecyclerView openSermonsList(SermonsListActivity[] screen) throws Exception {
        // setup() drives the menu through create, start and resume, so its tiles fragment has been
        // added before it is looked up below.
        menuController = Robolectric.buildActivity(TiledNavigationActivity.class).setup();
        TiledNavigationActivity menu = menuController.get();
        // The tiles are not in the activity's own view tree but in the dialog of a fragment tagged
        // "tiles", so the list is found through that dialog.
        RecyclerView tiles = ((androidx.fragment.app.DialogFragment) menu.getSupportFragmentManager()
                .findFragmentByTag("tiles")).getDialog().findViewById(R.id.menuRecyclerView);
        // Gives the list a layout pass; findViewHolderForAdapterPosition returns null for
        // positions that were never laid out.
        layout(tiles);
        // Under Robolectric the click starts nothing: the started intent is only recorded on the
        // menu's shadow and read back on the next line.
        tiles.findViewHolderForAdapterPosition(1).itemView.performClick(); // the Sermons tile
        Intent intent = shadowOf(menu).getNextStartedActivity();
        sermonsIntent = intent;
        assertEquals(SermonsListActivity.class.getName(), intent.getComponent().getClassName());

        // The one-element array returns the list activity to the caller alongside the
        // RecyclerView, which is the return value.
        screen[0] = Robolectric.buildActivity(SermonsListActivity.class, intent).setup().get();
        SermonsListFragment fragment = (SermonsListFragment) screen[0].getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        RecyclerView list = fragment.getView().findViewById(R.id.sermonsRecyclerView);
        SwipeRefreshLayout swipe = fragment.getView().findViewById(R.id.swipeRefreshLayout);
        // The sermons load off the main thread; waiting for the spinner to stop and at least one
        // row to exist keeps the checks from reading a half-filled adapter.
        waitFor(() -> !swipe.isRefreshing() && list.getAdapter().getItemCount() > 0);
        layout(list);
        return list;
    }

    @Test
    public void theListShowsTheChannelAndOpensASermon() throws Exception {
        MediaTestSupport.storeConfig("101");
        SermonsListActivity[] screen = new SermonsListActivity[1];
        RecyclerView list = openSermonsList(screen);

        // Four rows when not live; position 0 is the featured latest sermon, and the sermon at
        // position 2 is the one tapped below.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Hope That Holds", title(list, 0)); // the latest, featured
        assertEquals("Light in the Dark", title(list, 1));
        assertEquals("Walking Together", title(list, 3));

        // Tapping the third row must pass that exact item to the details screen under
        // argTappedItem, checked by its id.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = shadowOf(screen[0]).getNextStartedActivity();
        assertEquals(SermonDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s-101-3", ((MediaItem) next.getParcelableExtra(Constants.argTappedItem)).getId());

        // Back from the list screen, the menu shows its tiles again.
        menuController.pause();
        // Pausing, delivering a cancelled result for the sermons intent and resuming replays
        // coming back from the list screen; idling the main looper then runs the posted fragment
        // work before the tiles fragment is checked.
        shadowOf(menuController.get()).receiveResult(sermonsIntent, Activity.RESULT_CANCELED, null);
        menuController.resume();
        ShadowLooper.idleMainLooper();
        assertNotNull(menuController.get().getSupportFragmentManager().findFragmentByTag("tiles"));
    }

    @Test
    public void aDarkChurchsSermonDetailsShowTheChurchsBackgroundBehindItsLightText() throws Exception {
        // Both replace calls change every occurrence in the config JSON: the style becomes Dark
        // and the colour #212121 becomes #FAFAFA, which the title must then use as its text
        // colour.
        MediaTestSupport.storeConfigJson(MediaTestSupport.configJson("101").replace("\"Light\"", "\"Dark\"")
                .replace("#212121", "#FAFAFA"));
        SermonsListActivity[] screen = new SermonsListActivity[1];
        openSermonsList(screen).findViewHolderForAdapterPosition(2).itemView.performClick();
        SermonDetailsActivity details = Robolectric.buildActivity(SermonDetailsActivity.class, shadowOf(screen[0]).getNextStartedActivity()).setup().get();

        assertEquals(Color.parseColor("#FAFAFA"), ((TextView) details.findViewById(R.id.titleTextView)).getCurrentTextColor());
        // The window's decor background must be the app's dark navigation colour rather than a
        // light default.
        assertEquals(details.getColor(R.color.navigationBackgroundDark), ((ColorDrawable) details.getWindow().getDecorView().getBackground()).getColor());
    }

    @Test
    public void whileLiveTheListStillShowsEverySermon() throws Exception {
        MediaTestSupport.storeConfig("101");
        // The live poll runs asynchronously, so the test waits until StreamingState reports live
        // before opening the list.
        MediaTestSupport.pollLiveStatus();
        waitFor(() -> StreamingState.getInstance().isLive());
        RecyclerView list = openSermonsList(new SermonsListActivity[1]);

        // Live adds a fifth row at position 0 for the stream card, so each sermon sits one place
        // lower than in the first test (4 becomes 5, index 3 becomes 4).
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Hope That Holds", title(list, 1));
        assertEquals("Light in the Dark", title(list, 2));
        assertEquals("Walking Together", title(list, 4));

        // fallen behind the live window: a new player takes over, the failed one is released and
        // the sound buttons drive the new one
        MediaHolder card = (MediaHolder) list.findViewHolderForAdapterPosition(0);
        // The player is captured before the error, because the error handling puts a new player
        // into StreamingState.
        SimpleExoPlayer failed = StreamingState.getInstance().getPlayer();
        // A behind-live-window error must release the old player, so using it throws
        // IllegalStateException, and the mute icon must then drive the replacement to full volume.
        card.onPlayerError(ExoPlaybackException.createForSource(new BehindLiveWindowException()));
        assertThrows(IllegalStateException.class, () -> failed.setPlayWhenReady(true));
        card.itemView.findViewById(R.id.mute_icon).performClick();
        assertEquals(1f, StreamingState.getInstance().getPlayer().getVolume(), 0f);
    }

    /** A row without art rebound to a sermon with art: no indent, the art fetched at screen pixels. */
    @Test
    @Config(qualifiers = "+xxhdpi")
    public void aRowReboundToArtLosesItsIndentAndFetchesTheArtAtScreenPixels() throws Exception {
        MediaTestSupport.storeConfig("101");
        // Class qualifiers plus +xxhdpi give this test a dense screen; the row at position 2 has
        // no art, so its title is indented by 32 pixels.
        MediaHolder row = (MediaHolder) openSermonsList(new SermonsListActivity[1]).findViewHolderForAdapterPosition(2);
        TextView title = row.itemView.findViewById(R.id.titleTextView);
        assertEquals(32, title.getPaddingLeft());

        // Gson's fromJson accepts this lenient JSON with unquoted keys and single quotes; the
        // image URL is built from the server address held in the ServerOverride.PROPERTY system
        // property.
        row.bind(new Gson().fromJson("{title:'Art',imageUrl:'" + System.getProperty(ServerOverride.PROPERTY)
                + "/images.example/art.png'}", MediaItem.class), title.getContext());
        // Rebinding the same holder to an item with art must clear the indent left over from the
        // earlier bind.
        assertEquals(0, title.getPaddingLeft());
        ImageView banner = row.itemView.findViewById(R.id.bannerImageView);
        // The art is fetched asynchronously, so the test waits until a bitmap replaces whatever
        // placeholder the banner showed.
        waitFor(() -> banner.getDrawable() instanceof BitmapDrawable);
        // The requested bitmap width must equal the display width in pixels, not in dp.
        assertEquals(Resources.getSystem().getDisplayMetrics().widthPixels, ((BitmapDrawable) banner.getDrawable()).getBitmap().getWidth());
    }

    /** Audio played inline is released when the list saves its state or the details screen goes. */
    @Test
    public void savingTheListOrClosingTheDetailsReleasesTheirAudio() throws Exception {
        // The returned config is kept to build the details screen's intent later in the test.
        AppConfigObjectV2 config = MediaTestSupport.storeConfig("101");
        IMediaObject sermon = channelItems().get(0);
        // Registers the sermon's URL with ShadowMediaPlayer, with a 60 000 ms duration and no
        // preparation delay, so the shadow player can prepare that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sermon.getUrl()), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        SermonsListActivity[] screen = new SermonsListActivity[1];
        openSermonsList(screen);
        SermonsListFragment list = (SermonsListFragment) screen[0].getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        list.playAudio(list, sermon);
        // The fragment's player is read right after playAudio, before saving state can clear or
        // replace the field.
        MediaPlayer listPlayer = list.mMediaPlayer;
        // Saving the list's state must release its player, which ShadowMediaPlayer reports as the
        // END state.
        list.onSaveInstanceState(new Bundle());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(listPlayer).getState());

        Bundle saved = new Bundle();
        // A 5 000 ms position in the saved bundle makes the details screen start as if recreated
        // partway through the sermon, so its own player is created and playing.
        saved.putInt(list.argPlaybackPosition, 5_000); // recreated mid-sermon, the details screen plays on
        ActivityController<SermonDetailsActivity> details = details(config, sermon, saved);
        // The details player is a private field of the PlayMediaActivity superclass, so it is read
        // through reflection.
        Field field = PlayMediaActivity.class.getDeclaredField("mMediaPlayer");
        field.setAccessible(true);
        MediaPlayer detailsPlayer = (MediaPlayer) field.get(details.get());
        // Running the controller through pause, stop and destroy must leave that player released
        // as well.
        details.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(detailsPlayer).getState());
    }

    /**
     * Shortcut for a fresh details screen with no saved state, returning the set-up activity
     * itself.
     */
    private static SermonDetailsActivity details(AppConfigObjectV2 config, IMediaObject item) {
        return details(config, item, null).get();
    }

    private static ActivityController<SermonDetailsActivity> details(AppConfigObjectV2 config, IMediaObject item, Bundle saved) {
        // The intent carries the three extras the details screen reads: the tapped item, the app
        // config and the config's first menu.
        Intent intent = new Intent().putExtra(Constants.argTappedItem, (MediaItem) item)
                .putExtra(Constants.argAppConfig, config)
                .putExtra(Constants.argCurrentMenuConfig, config.getFirstMenu());
        ActivityController<SermonDetailsActivity> screen = Robolectric.buildActivity(SermonDetailsActivity.class, intent);
        // setup(saved) hands the bundle to the activity as its saved instance state; a null bundle
        // takes the plain setup path.
        return saved == null ? screen.setup() : screen.setup(saved);
    }

    private static Intent play(AppConfigObjectV2 config, IMediaObject item) {
        SermonDetailsActivity screen = details(config, item);
        // Tapping play starts the player for the item's kind; the started intent is recorded on
        // the shadow and returned.
        screen.findViewById(R.id.playImageButton).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void playOpensThePlayerForTheSermonsKind() throws Exception {
        AppConfigObjectV2 config = MediaTestSupport.storeConfig("101");
        List<IMediaObject> items = channelItems();

        // Each channel item is of a different kind: item 0 is audio and must open PlayerActivity
        // with the item under "media_item".
        Intent audio = play(config, items.get(0));
        assertEquals(PlayerActivity.class.getName(), audio.getComponent().getClassName());
        assertEquals("Hope That Holds", ((MediaItem) audio.getParcelableExtra("media_item")).getTitle());

        // Item 1 is a direct video file and must open PlayVideoActivity with its URL under
        // argMediaItemURL.
        Intent video = play(config, items.get(1));
        assertEquals(PlayVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("https://media.example/grace/light.mp4", video.getStringExtra(Constants.argMediaItemURL));

        // no YouTube app here: the browser gets the watch page
        Intent youtube = play(config, items.get(2));
        // Item 2 must end as a plain ACTION_VIEW of the watch URL, since no app on the test device
        // claims it.
        assertEquals(Intent.ACTION_VIEW, youtube.getAction());
        assertEquals("https://www.youtube.com/watch?v=gc2026choir", youtube.getDataString());

        // Item 3 is an embeddable player page and must open WebViewVideoActivity with the page
        // URL.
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

        // The click starts a chooser, and the real share intent is wrapped inside it under
        // EXTRA_INTENT, as Intent.createChooser does.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Listen to \"Hope That Holds\": https://share.example/grace/hope", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
