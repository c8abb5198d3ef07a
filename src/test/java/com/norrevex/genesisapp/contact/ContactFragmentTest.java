/*
 * Drives church 101's Contact tile in TiledNavigationActivity and checks the ContactFragment's
 * pager: two tabs whose pages load the contact and prayer forms, form colours taken from a dark
 * config, and a file picked through a content picker and sent with the form. Each test stores a
 * config, builds the activity, clicks menu item 2 and polls with waitFor until the fragment and
 * its form appear, because loading is asynchronous. Pages are fetched from the pager's
 * FormsPagerAdapter and read through formTitle.
 */
package com.norrevex.genesisapp.contact;

import static com.norrevex.fmskit.FmsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norrevex.fmskit.activities.FormDetailsActivityTest;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.navigation.TiledNavigationActivity;
import com.norrevex.genesisapp.sermons.MediaTestSupport;
import com.norrevex.genesisapp.shared.TabbedFormsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;

/**
 * The Contact module of Grace Chapel (church 101): its contact and prayer forms as two tabs, in the
 * church's colours, a file attached from a tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactFragmentTest {

    /** The title of a form page once its form has loaded. */
    private static String formTitle(Fragment page) {
        View view = page.getView();
        // Before the page has created its view there is nothing to read, so the empty title keeps
        // a waitFor poll trying instead of failing with a null pointer.
        if (view == null) {
            return "";
        }
        // The layout assumed here is that the page root's first child is the form content, and
        // that content's first child is the title TextView; any other layout makes these casts
        // fail.
        ViewGroup content = (ViewGroup) ((ViewGroup) view).getChildAt(0);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void contactAndPrayerAreTwoTabsEachWithItsForm() throws Exception {
        MediaTestSupport.storeConfig("101");
        TiledNavigationActivity activity = Robolectric.buildActivity(TiledNavigationActivity.class).setup().get();
        activity.onMenuItemClicked(2); // the Contact tile
        // The fragment swap is not immediate, so the test polls until the container holds a
        // ContactFragment before casting it.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof ContactFragment);
        ContactFragment contact = (ContactFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        ViewPager pager = contact.getView().findViewById(R.id.containerViewPager);

        TabLayout tabs = activity.findViewById(R.id.customTabLayout);
        // The tabs appear only once the forms are known, so their count is polled rather than read
        // at once.
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals("Contact Us", tabs.getTabAt(0).getText().toString());
        assertEquals("Prayer Request", tabs.getTabAt(1).getText().toString());

        Fragment contactPage = page(pager, 0);
        // The form title is compared in its own casing, which differs from the tab label checked
        // above.
        waitFor(() -> formTitle(contactPage).equals("Contact us"));

        // Selecting the second page first lets the pager bring that page up before its title is
        // awaited.
        pager.setCurrentItem(1);
        Fragment prayerPage = page(pager, 1);
        waitFor(() -> formTitle(prayerPage).equals("Prayer request"));
    }

    /** Opens Grace Chapel's (church 101) Contact tile, as configured by json, and waits for its contact form. */
    private static ViewGroup openContactForm(TiledNavigationActivity[] opened, String json) throws Exception {
        // Stores the given config JSON, so callers can alter the config text before the activity
        // starts. The activity goes back to the caller through the one-element array, because the
        // method's return value is the form view.
        MediaTestSupport.storeConfigJson(json);
        TiledNavigationActivity activity = Robolectric.buildActivity(TiledNavigationActivity.class).setup().get();
        opened[0] = activity;
        activity.onMenuItemClicked(2);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof ContactFragment);
        ViewPager pager = activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer).getView().findViewById(R.id.containerViewPager);
        Fragment contactPage = page(pager, 0);
        waitFor(() -> formTitle(contactPage).equals("Contact us"));
        // The contact page's root view is returned so callers can look up its fields by tag.
        return (ViewGroup) contactPage.getView();
    }

    @Test
    public void aFormInADarkChurchsTabTakesTheChurchsColours() throws Exception {
        // Switches the config's theme from Light to Dark and swaps two colour values by plain text
        // replacement, which works only if those exact strings appear in church 101's config.
        String dark = MediaTestSupport.configJson("101").replace("\"Light\"", "\"Dark\"")
                .replace("#212121", "#FAFAFA").replace("#616161", "#B0BEC5");
        ViewGroup form = openContactForm(new TiledNavigationActivity[1], dark);

        TextView title = (TextView) ((ViewGroup) form.getChildAt(0)).getChildAt(0);
        assertEquals(Color.parseColor("#FAFAFA"), title.getCurrentTextColor());
        assertEquals(Color.parseColor("#FAFAFA"), ((EditText) form.findViewWithTag("name_input")).getCurrentTextColor());
        // The submit button's background must be a plain ColorDrawable for this cast and
        // comparison to work.
        assertEquals(Color.parseColor("#C62828"), ((ColorDrawable) form.findViewWithTag("formSubmit").getBackground()).getColor());
    }

    @Test
    public void aFilePickedOnAFormInATabIsUploadedAndSentWithIt() throws Exception {
        // Registers the fmskit test FilesProvider and gives its slip.pdf URI a small byte stream,
        // so the form can resolve and read the picked file without a real file on disk.
        Robolectric.setupContentProvider(FormDetailsActivityTest.FilesProvider.class, FormDetailsActivityTest.FilesProvider.AUTHORITY);
        Uri file = FormDetailsActivityTest.FilesProvider.uri("slip.pdf");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(file, new ByteArrayInputStream("%PDF-1.4 ok".getBytes("UTF-8")));
        TiledNavigationActivity[] opened = new TiledNavigationActivity[1];
        ViewGroup form = openContactForm(opened, MediaTestSupport.configJson("101"));
        TextView status = form.findViewWithTag("formStatus");

        form.findViewWithTag("attachment_attach").performClick();
        // Clicking attach must start an activity for result with ACTION_GET_CONTENT; the shadow
        // hands back that request so the test can answer it.
        ShadowActivity.IntentForResult picker = shadowOf(opened[0]).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // Answers the picker with RESULT_OK and the file URI as the result data, as a real picker
        // would.
        shadowOf(opened[0]).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(file));
        ViewGroup row = form.findViewWithTag("attachment");
        // The attachment row's third child shows the file's name once the pick has been handled,
        // which happens asynchronously.
        waitFor(() -> ((TextView) row.getChildAt(2)).getText().toString().equals("slip.pdf"));

        ((EditText) form.findViewWithTag("name_input")).setText("Sam Lee");
        ((EditText) form.findViewWithTag("email_input")).setText("sam@example.com");
        ((EditText) form.findViewWithTag("message_input")).setText("Hello");
        form.findViewWithTag("formSubmit").performClick();
        // The status text turning to the sent message is the only signal that the upload and the
        // submission have both finished.
        waitFor(() -> status.getText().toString().equals(opened[0].getString(R.string.fmskit_submission_sent)));
        // A sent form loads again, empty, for another answer; the test ends once it has.
        waitFor(() -> ((EditText) form.findViewWithTag("name_input")).getText().length() == 0);
    }

    /**
     * The cast assumes the pager uses TabbedFormsFragment.FormsPagerAdapter; position 0 is the
     * contact page and 1 is the prayer page.
     */
    private static Fragment page(ViewPager pager, int position) {
        return ((TabbedFormsFragment.FormsPagerAdapter) pager.getAdapter()).getItem(position);
    }
}
