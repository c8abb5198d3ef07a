/*
 * Tests the live-stream card and the player behind it, through the shared StreamingState and
 * StreamingHandler singletons. The first test picks a church through the search screen, which
 * starts the live poll. It then opens Discover and works the card's mute, audio-only and sound-off
 * controls, recovers from a behind-live-window error, and finally hands the stream to
 * StreamingService when Discover pauses. The other tests check that a church not on air reads as
 * not live, and that the service plays with sound until it is destroyed. tearDown stops and resets
 * both singletons so no player or live flag carries into the next test.
 */
package com.norrevex.genesisapp.streaming;

import static com.norrevex.genesisapp.sermons.MediaTestSupport.openDiscover;
import static com.norrevex.genesisapp.sermons.MediaTestSupport.title;
import static com.norrevex.fmskit.FmsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.StandInServerRule;
import com.norrevex.genesisapp.navigation.TiledNavigationActivity;
import com.norrevex.genesisapp.orgSearch.OrgSearchActivity;
import com.norrevex.genesisapp.view_holders.DiscoverHolder;
import com.norrevex.genesisapp.sermons.MediaTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/** The live-stream card, while the stand-in server says the church is live (or not). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class LiveStreamTest {

    @After
    public void tearDown() {
        StreamingHandler.getInstance().stop();
        StreamingState.getInstance().reset();
    }

    @Test
    public void whileLiveTheCardLeadsDiscoverAndItsButtonsDriveThePlayer() throws Exception {
        // The poll started at launch found no church; choosing one polls its status at once.
        StandInServerRule.start();
        // The search screen is built only after the server has started, so its first request
        // already reaches it.
        OrgSearchActivity search = Robolectric.buildActivity(OrgSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.churchSearchTerm)).setText("grace chapel");
        search.findViewById(R.id.churchSearchButton).performClick();
        RecyclerView results = search.findViewById(R.id.orgsRecyclerView);
        // Searching is asynchronous and the adapter may not exist yet, hence the null check before
        // the count; exactly one result is expected.
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1);
        MediaTestSupport.layout(results);
        // Choosing a result only selects it; the selectChurchBtn click then confirms it.
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        search.findViewById(R.id.selectChurchBtn).performClick();
        waitFor(() -> search.findViewById(R.id.orgsRecyclerView) != null); // the church and its project
        RecyclerView projects = search.findViewById(R.id.orgsRecyclerView);
        MediaTestSupport.layout(projects);
        // Position 1 is the project row, after the church row at position 0; choosing it starts
        // the live-status poll for that church.
        projects.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> StreamingState.getInstance().isLive());
        // The church id kept in StreamingState is the one the stream URLs below are built from.
        assertEquals("grace-chapel", StreamingState.getInstance().getChurchId());

        ActivityController<TiledNavigationActivity> controller = Robolectric.buildActivity(TiledNavigationActivity.class);
        // openDiscover builds the Discover fragment in the set-up menu; the controller is kept for
        // pausing the menu later.
        RecyclerView list = openDiscover(controller.setup().get()).getView().findViewById(R.id.discoverRecyclerView);

        // stream card, featured sermon, then both events
        assertEquals(4, list.getAdapter().getItemCount());
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Light in the Dark", title(list, 1));
        assertEquals("Youth Retreat", title(list, 2));
        assertEquals("Summer Picnic", title(list, 3));

        // Before any tap the stream already plays, but muted: playWhenReady is on and the volume
        // is 0.
        SimpleExoPlayer player = StreamingState.getInstance().getPlayer();
        assertTrue(player.getPlayWhenReady());
        assertEquals(0f, player.getVolume(), 0f);
        assertEquals("https://livestream.example/live/grace-chapel/hls", player.getPreparedSource().getUri().toString());

        card.findViewById(R.id.mute_icon).performClick(); // sound on
        assertEquals(1f, player.getVolume(), 0f);
        // Turning the sound on also records the user's choice in isUserClicked, which the
        // sound-off tap clears again.
        assertTrue(StreamingState.getInstance().isUserClicked());

        ((Switch) card.findViewById(R.id.audio_switch)).setChecked(true);
        assertTrue(StreamingState.getInstance().isAudioOnly());
        // Audio-only swaps the prepared source to the audio URL on the same player instance, which
        // is why the captured reference still matches.
        assertEquals("https://livestream.example/audio/grace-chapel/hls", player.getPreparedSource().getUri().toString());

        card.findViewById(R.id.volume_icon).performClick(); // sound off
        assertEquals(0f, player.getVolume(), 0f);
        assertFalse(StreamingState.getInstance().isUserClicked());

        // fallen behind the live window: a new player takes over, the failed one is released and
        // the sound buttons drive the new one
        ((DiscoverHolder) list.findViewHolderForAdapterPosition(0)).onPlayerError(ExoPlaybackException.createForSource(new BehindLiveWindowException()));
        // The player captured before the error has been released, so using it throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> player.setPlayWhenReady(true));
        card.findViewById(R.id.mute_icon).performClick();
        // The card's mute icon now drives the replacement player held in StreamingState.
        assertEquals(1f, StreamingState.getInstance().getPlayer().getVolume(), 0f);

        // with the sound on, leaving Discover hands the stream to the service
        card.findViewById(R.id.mute_icon).performClick();
        // Pausing the menu is what must start StreamingService; the start is recorded on the
        // application's shadow, not run.
        controller.pause();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(StreamingService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void aChurchNotOnAirReadsAsNotLive() throws Exception {
        // Church 102's config; the server reports this church as not live.
        MediaTestSupport.storeConfig("102");
        MediaTestSupport.pollLiveStatus();
        // isLive is false both before and after the poll, so a non-null church id is the sign the
        // poll has finished.
        waitFor(() -> StreamingState.getInstance().getChurchId() != null);
        assertFalse(StreamingState.getInstance().isLive());
    }

    @Test
    public void theServiceKeepsTheStreamPlayingWithSoundUntilStopped() throws Exception {
        MediaTestSupport.storeConfig("101");
        MediaTestSupport.pollLiveStatus();
        waitFor(() -> StreamingState.getInstance().isLive());

        // create then startCommand with flags 0 and start id 1 runs the service as a started
        // service would.
        ServiceController<StreamingService> service = Robolectric.buildService(StreamingService.class).create().startCommand(0, 1);
        SimpleExoPlayer player = StreamingState.getInstance().getPlayer();
        // Unlike the Discover card, the service plays at full volume from the start.
        assertTrue(player.getPlayWhenReady());
        assertEquals(1f, player.getVolume(), 0f);
        assertEquals("https://livestream.example/live/grace-chapel/hls", player.getPreparedSource().getUri().toString());

        service.destroy();
        // Destroying the service must stop the player, leaving it idle, and clear the playing
        // flag.
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        assertFalse(StreamingState.getInstance().isPlaying());
    }
}
