/*
 * Opens Discover from the tiles of TiledNavigationActivity for church 101 and checks its list: a
 * featured sermon followed by two upcoming events. It also checks a pull to refresh, taps that
 * open a sermon's details or an event's form, sharing an event, and how a refresh ends when one
 * request, both requests or none are made. Each test stores a config, often edited by text
 * replacement, before openDiscover builds the activity and picks up the list and swipe layout. The
 * tall screen qualifier lets every row lay out so each position has a view holder.
 */
package com.norrevex.genesisapp.discover;

import static com.norrevex.genesisapp.sermons.MediaTestSupport.layout;
import static com.norrevex.fmskit.FmsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.norrevex.fmskit.activities.FormDetailsActivity;
import com.norrevex.fmskit.utils.ServerOverride;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.models.MediaItem;
import com.norrevex.genesisapp.navigation.TiledNavigationActivity;
import com.norrevex.genesisapp.sermons.MediaTestSupport;
import com.norrevex.genesisapp.sermons.SermonDetailsActivity;
import com.norrevex.genesisapp.streaming.StreamingState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Discover, opened from the tiles of Grace Chapel (church 101) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class DiscoverFragmentTest {

    private TiledNavigationActivity activity;
    private RecyclerView list;
    private SwipeRefreshLayout swipe;

    @After
    public void tearDown() {
        // StreamingState is a singleton shared across tests, so it is reset after each one to keep
        // its state out of the next.
        StreamingState.getInstance().reset();
    }

    private void openDiscover() throws Exception {
        activity = Robolectric.buildActivity(TiledNavigationActivity.class).setup().get();
        DiscoverFragment discover = MediaTestSupport.openDiscover(activity);
        list = discover.getView().findViewById(R.id.discoverRecyclerView);
        swipe = discover.getView().findViewById(R.id.swipeRefreshLayout);
    }

    private RecyclerView.ViewHolder row(int position) {
        // Returns null for a position that is not laid out; the tall screen keeps all rows on
        // screen.
        return list.findViewHolderForAdapterPosition(position);
    }

    private String title(int position) {
        return MediaTestSupport.title(list, position);
    }

    @Test
    public void showsTheFeaturedSermonAndTwoUpcomingEventsAndRefreshesOnPull() throws Exception {
        MediaTestSupport.storeConfig("101");
        openDiscover();

        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Light in the Dark", title(0));
        assertEquals("Youth Retreat", title(1));
        assertEquals("Summer Picnic", title(2));

        // SwipeRefreshLayout offers no public way to fire its listener, so the private mListener
        // field is read by reflection and called as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Refreshing turns on as soon as the refresh starts and turns off when the requests
        // finish.
        assertTrue(swipe.isRefreshing());
        waitFor(() -> !swipe.isRefreshing());
        // The list is laid out again so the holders show the refreshed data before titles are
        // read.
        layout(list);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Light in the Dark", title(0));
    }

    @Test
    public void aTapOnTheSermonOpensItsDetails() throws Exception {
        MediaTestSupport.storeConfig("101");
        openDiscover();

        row(0).itemView.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SermonDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The sermon's MediaItem travels as the tapped-item extra, and its id names church 101's
        // featured sermon.
        assertEquals("s-101-2", ((MediaItem) next.getParcelableExtra(Constants.argTappedItem)).getId());
    }

    @Test
    public void aTapOnAnEventOpensItsFormWithReadableFieldsAndChoices() throws Exception {
        // Changes the config's secondary text colour so the form field's tint can be matched
        // against it.
        MediaTestSupport.storeConfigJson(MediaTestSupport.configJson("101").replace("#616161", "#455A64"));
        openDiscover();

        row(1).itemView.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FormDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The event row passes its form id and name under the fmskit constants, not the app's.
        assertEquals("retreat", next.getStringExtra(com.norrevex.fmskit.utils.Constants.argFormId));
        assertEquals("Youth Retreat", next.getStringExtra(com.norrevex.fmskit.utils.Constants.argFormName));

        // The field is a line tinted in the secondary text colour, not a box filled with it.
        FormDetailsActivity form = Robolectric.buildActivity(FormDetailsActivity.class, next).setup().get();
        // The form loads asynchronously, so the test waits until the fee field's input exists
        // before looking up fields.
        waitFor(() -> form.findViewById(R.id.frameContainer).findViewWithTag("fee_input") != null);
        TextInputLayout name = form.findViewById(R.id.frameContainer).findViewWithTag("name");
        assertEquals(TextInputLayout.BOX_BACKGROUND_NONE, name.getBoxBackgroundMode());
        assertEquals(Color.parseColor("#455A64"), name.getEditText().getBackgroundTintList().getDefaultColor());
        assertEquals(Color.parseColor("#212121"), name.getEditText().getCurrentTextColor());

        // Each choice's name reads on its row, coloured as its amount.
        form.findViewById(R.id.frameContainer).findViewWithTag("fee_input").performClick();
        // The fee choices open in a MaterialDialog whose custom view is the choice list.
        RecyclerView choices = (RecyclerView) ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView();
        layout(choices);
        View choice = choices.findViewHolderForAdapterPosition(0).itemView;
        TextView description = choice.findViewById(R.id.buttonListItemDescriptionTextView);
        assertEquals("Day pass", description.getText().toString());
        assertEquals(((TextView) choice.findViewById(R.id.buttonListItemAmountTextView)).getCurrentTextColor(), description.getCurrentTextColor());
        // The description must not share the row's background colour, or it would not show against
        // it.
        assertNotEquals(((ColorDrawable) choice.getBackground()).getColor(), description.getCurrentTextColor());

        // Rows made after one has left the list take the same colours.
        choices.setItemViewCacheSize(0);
        // With no view cache and a list one pixel tall the rows leave the screen, and clearing the
        // recycled pool makes the next layout create new holders instead of reusing the ones
        // checked above.
        choices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY));
        choices.layout(0, 0, 1080, 1);
        choices.getRecycledViewPool().clear();
        layout(choices);
        TextView remade = choices.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.buttonListItemDescriptionTextView);
        assertEquals(description.getCurrentTextColor(), remade.getCurrentTextColor());
    }

    @Test
    public void shareBuildsTheEventMessage() throws Exception {
        MediaTestSupport.storeConfig("101");
        openDiscover();

        row(2).itemView.findViewById(R.id.shareItemImageButton).performClick();

        // The share goes out as a chooser; the ACTION_SEND intent itself is the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the event title, a colon and a space, then the event's link.
        assertEquals("Summer Picnic: https://forms.example/picnic?ttype=1", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A church the media server knows nothing of: the sermon request fails, the events still show. */
    @Test
    public void aFailedSermonRequestStillEndsTheRefresh() throws Exception {
        // Changing the organization id makes the sermon request fail while the events request
        // still succeeds.
        MediaTestSupport.storeConfigJson(MediaTestSupport.configJson("101").replace("\"organizationID\": 101", "\"organizationID\": 999"));
        openDiscover();

        // Once loading settles, refreshing must be off, the failure shown as a toast and only the
        // two events listed.
        assertFalse(swipe.isRefreshing());
        assertEquals(activity.getString(R.string.alert_featured_sermon_download_failure), ShadowToast.getTextOfLatestToast());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Youth Retreat", title(0));
    }

    /** A Discover with neither the featured sermon nor events asks for nothing and ends a pull's refresh. */
    @Test
    public void withNothingToFetchAPullEndsItsRefresh() throws Exception {
        // Turns off both the featured sermon and the upcoming events, which needs the config text
        // to hold exactly this pair in this order.
        MediaTestSupport.storeConfigJson(MediaTestSupport.configJson("101").replace(
                "\"showFeatured\": true, \"showUpcomingEvents\": true", "\"showFeatured\": false, \"showUpcomingEvents\": false"));
        openDiscover();
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // With no request to wait for, refreshing is already off when onRefresh returns.
        assertFalse(swipe.isRefreshing());
    }

    /** Both requests fail: the refresh still ends, on the "nothing here" text. */
    @Test
    public void withTheServerOutOfReachTheRefreshStillEnds() throws Exception {
        MediaTestSupport.storeConfig("101");
        // The previous server address is saved and put back in finally, so later tests reach the
        // usual server.
        String server = System.getProperty(ServerOverride.PROPERTY);
        // Points every request at a local port the test expects nothing to answer, so both
        // requests fail.
        System.setProperty(ServerOverride.PROPERTY, "http://127.0.0.1:1");
        try {
            openDiscover();
        } finally {
            System.setProperty(ServerOverride.PROPERTY, server);
        }

        assertFalse(swipe.isRefreshing());
        assertEquals(0, list.getAdapter().getItemCount());
        // With both requests failed the list is empty and the placeholder text shows instead.
        assertEquals(activity.getString(R.string.no_items_placeholder),
                ((TextView) activity.findViewById(R.id.noItemsTextView)).getText().toString());
    }
}
