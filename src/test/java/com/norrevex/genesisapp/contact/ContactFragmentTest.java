package com.norrevex.genesisapp.contact;

import static com.norrevex.fmskit.FmsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.navigation.TiledNavigationActivity;
import com.norrevex.genesisapp.sermons.MediaTestSupport;
import com.norrevex.genesisapp.shared.TabbedFormsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Contact module of Grace Chapel (church 101): its contact and prayer forms as two tabs. */
@RunWith(RobolectricTestRunner.class)
public class ContactFragmentTest {

    /** The title of a form page once its form has loaded. */
    private static String formTitle(Fragment page) {
        View view = page.getView();
        if (view == null) {
            return "";
        }
        ViewGroup content = (ViewGroup) ((ViewGroup) view).getChildAt(0);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void contactAndPrayerAreTwoTabsEachWithItsForm() throws Exception {
        MediaTestSupport.storeConfig("101");
        TiledNavigationActivity activity = Robolectric.buildActivity(TiledNavigationActivity.class).setup().get();
        activity.onMenuItemClicked(2); // the Contact tile
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof ContactFragment);
        ContactFragment contact = (ContactFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        ViewPager pager = contact.getView().findViewById(R.id.containerViewPager);

        TabLayout tabs = activity.findViewById(R.id.customTabLayout);
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals("Contact Us", tabs.getTabAt(0).getText().toString());
        assertEquals("Prayer Request", tabs.getTabAt(1).getText().toString());

        Fragment contactPage = page(pager, 0);
        waitFor(() -> formTitle(contactPage).equals("Contact us"));

        pager.setCurrentItem(1);
        Fragment prayerPage = page(pager, 1);
        waitFor(() -> formTitle(prayerPage).equals("Prayer request"));
    }

    private static Fragment page(ViewPager pager, int position) {
        return ((TabbedFormsFragment.FormsPagerAdapter) pager.getAdapter()).getItem(position);
    }
}
