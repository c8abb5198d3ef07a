package com.norrevex.genesisapp.sermons;

import static com.norrevex.fmskit.FmsTestSupport.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.StandInServerRule;
import com.norrevex.genesisapp.discover.DiscoverFragment;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.models.IMediaObject;
import com.norrevex.genesisapp.models.MediaChannel;
import com.norrevex.genesisapp.navigation.TiledNavigationActivity;
import com.norrevex.genesisapp.streaming.StreamingHandler;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.List;

import standin.server.StandInServer;

/**
 * What the app's screen tests share: a church's config and sermons from the stand-in server's data,
 * opening screens with the config, and reading their lists.
 */
public final class MediaTestSupport {

    private MediaTestSupport() {
    }

    /** Starts the stand-in server, stores the church's app config as the app does and returns it. */
    public static AppConfigObjectV2 storeConfig(String churchId) throws IOException {
        return storeConfigJson(configJson(churchId));
    }

    public static String configJson(String churchId) throws IOException {
        return StandInServer.dataText("configs/" + churchId + ".json");
    }

    public static AppConfigObjectV2 storeConfigJson(String json) {
        StandInServerRule.start();
        Context context = RuntimeEnvironment.getApplication();
        AppConfigObjectV2 config = AppConfigObjectV2.Companion.fromJson(json);
        AppConfigObjectV2.Companion.saveToSharedPrefs(context, config);
        return config;
    }

    /** Grace Chapel's (church 101) sermons, as the stand-in media server holds them. */
    public static List<IMediaObject> channelItems() throws IOException {
        return new Gson().fromJson(JsonParser.parseString(StandInServer.dataText("media/101.json")), MediaChannel.class).getItems();
    }

    /** Polls the live status now, for the stored config (a poll already running is restarted). */
    public static void pollLiveStatus() {
        StreamingHandler.getInstance().stop();
        StreamingHandler.getInstance().start();
    }

    /** An intent for the screen that carries the app config, as the app's screens open each other. */
    public static Intent withConfig(AppConfigObjectV2 config, Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(Constants.argAppConfig, config);
    }

    /** The screen the activity opened last. */
    public static Class<?> nextStarted(Activity activity) throws ClassNotFoundException {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return Class.forName(next.getComponent().getClassName());
    }

    /** Opens Discover from the tiles (the first tile) and waits until its list has loaded. */
    public static DiscoverFragment openDiscover(TiledNavigationActivity activity) throws InterruptedException {
        activity.onMenuItemClicked(0);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof DiscoverFragment);
        DiscoverFragment discover = (DiscoverFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        waitFor(() -> discover.getView() != null);
        RecyclerView list = discover.getView().findViewById(R.id.discoverRecyclerView);
        SwipeRefreshLayout swipe = discover.getView().findViewById(R.id.swipeRefreshLayout);
        View noItems = discover.getView().findViewById(R.id.noItemsTextView);
        waitFor(() -> !swipe.isRefreshing() && (list.getAdapter().getItemCount() > 0 || noItems.getVisibility() == View.VISIBLE));
        layout(list);
        return discover;
    }

    /** The title of a media or event row. */
    public static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.titleTextView)).getText().toString();
    }

    /** Lays a view (a list) out on a phone-sized screen so its rows are bound. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 5000);
        ShadowLooper.idleMainLooper();
    }
}
