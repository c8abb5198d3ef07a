/*
 * Drives the three media screens under Robolectric, each with church 101's config stored by
 * MediaTestSupport. The audio PlayerActivity is started from the first channel item.
 * PlayVideoActivity and WebViewVideoActivity are given their URL and title directly as intent
 * extras. Each test builds its activity through setup(), which runs create, start and resume, and
 * then reads its views or their shadows. The audio test also follows the player's state and its
 * one notification through pause, play, close and destroy.
 */
package com.norrevex.genesisapp.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.models.MediaItem;
import com.norrevex.genesisapp.sermons.MediaTestSupport;
import com.norrevex.genesisapp.sermons.WebViewVideoActivity;
import com.norrevex.genesisapp.shared.PlayVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

/** The audio player and the video player, on Grace Chapel's (church 101) sermons. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

    @Test
    public void theAudioPlayerPlaysPausesAndCloses() throws Exception {
        AppConfigObjectV2 config = MediaTestSupport.storeConfig("101");
        Context context = RuntimeEnvironment.getApplication();
        // getStartIntent packs the config, its first menu and the first channel item. The title
        // and audio URL asserted below come from that item.
        Intent intent = PlayerActivity.getStartIntent(context, config, config.getFirstMenu(), (MediaItem) MediaTestSupport.channelItems().get(0));
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        PlayerActivity activity = controller.get();

        assertEquals("Hope That Holds", ((TextView) activity.findViewById(R.id.ministryone_title)).getText().toString());
        SimpleExoPlayer player = (SimpleExoPlayer) ((PlayerView) activity.findViewById(R.id.player_view)).getPlayer();
        // setup() alone leaves the player prepared and set to play, so no click is needed to start
        // it.
        assertTrue(player.getPlayWhenReady());
        assertEquals(Player.STATE_READY, player.getPlaybackState());
        assertEquals("https://media.example/grace/hope.mp3", player.getPreparedSource().getUri().toString());

        // Pause shows while it plays and pauses it; Play then shows and resumes.
        View play = activity.findViewById(R.id.exo_play);
        View pause = activity.findViewById(R.id.exo_pause);
        assertEquals(View.VISIBLE, pause.getVisibility());
        assertEquals(View.GONE, play.getVisibility());
        pause.performClick();
        assertFalse(player.getPlayWhenReady());
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals(View.GONE, pause.getVisibility());
        play.performClick();
        assertTrue(player.getPlayWhenReady());
        assertEquals(View.VISIBLE, pause.getVisibility());

        // Playback posts exactly one notification. Its title is the item's title, and its text is
        // the church name.
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Hope That Holds", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Grace Chapel", notification.extras.getString(Notification.EXTRA_TEXT));

        // Close only finishes the activity. Release of the player and removal of the notification
        // are checked after the lifecycle is driven through pause, stop and destroy.
        activity.findViewById(R.id.ministryone_close).performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        // STATE_IDLE and zero notifications after destroy show that teardown stopped playback and
        // cancelled the notification.
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void theVideoPlayerPlaysTheSermon() throws Exception {
        AppConfigObjectV2 config = MediaTestSupport.storeConfig("101");
        // The intent is built by hand. The URL and title extras are what the screen plays and
        // shows, and the config and menu extras travel with them.
        Intent intent = new Intent().putExtra(Constants.argMediaItemURL, "https://media.example/grace/light.mp4")
                .putExtra(Constants.argTitle, "Light in the Dark")
                .putExtra(Constants.argAppConfig, config)
                .putExtra(Constants.argCurrentMenuConfig, config.getFirstMenu());
        PlayVideoActivity activity = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();

        VideoView video = activity.findViewById(R.id.videoViewItem);
        assertEquals("https://media.example/grace/light.mp4", shadowOf(video).getVideoURIString());
        // START means the VideoView was told to start after its URI was set, with no user action.
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        assertEquals("Light in the Dark", activity.getTitle().toString());
    }

    @Test
    public void theWebPageScreenLoadsThePage() throws Exception {
        AppConfigObjectV2 config = MediaTestSupport.storeConfig("101");
        // This screen reads its title from titleParam rather than argTitle, and it is given no
        // menu extra.
        Intent intent = new Intent().putExtra(Constants.titleParam, "Walking Together")
                .putExtra(Constants.argMediaItemURL, "https://player.vimeo.com/video/482915")
                .putExtra(Constants.argAppConfig, config);
        WebViewVideoActivity activity = Robolectric.buildActivity(WebViewVideoActivity.class, intent).setup().get();

        WebView page = activity.findViewById(R.id.videoEnabledWebView);
        // The page URL must reach the WebView unchanged.
        assertEquals("https://player.vimeo.com/video/482915", shadowOf(page).getLastLoadedUrl());
        assertEquals("Walking Together", activity.getTitle().toString());
    }
}
