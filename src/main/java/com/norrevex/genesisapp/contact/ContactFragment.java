/*
 * Shows the current module's contact and prayer forms as up to two pager tabs and logs an
 * analytics page view whenever one is shown. onActivityCreated records the login state and builds
 * the tabs; onHiddenChanged rebuilds them when the fragment becomes visible again and the login
 * state has changed since. setupFragments fills the inherited pager adapter, logs the opening
 * page, and swaps in a fresh page change listener. logPageView can drop one event, consuming a
 * flag on the host activity.
 */
package com.norrevex.genesisapp.contact;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.norrevex.fmskit.details.FormDetailsFragment;
import com.norrevex.genesisapp.analytics.AnalyticsEvent;
import com.norrevex.genesisapp.analytics.MbaTypes;
import com.norrevex.genesisapp.helpers.KitUtils;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.shared.GenesisBaseActivity;
import com.norrevex.genesisapp.shared.TabbedFormsFragment;

import java.util.ArrayList;
import java.util.List;

public class ContactFragment extends TabbedFormsFragment {

    /**
     * Default titles, overwritten with the form titles in setupFragments; the listener reads these
     * fields when a page is selected, so it logs the latest titles.
     */
    private String tabNameContact = "Contact";
    private String tabNamePrayer = "Prayer";
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Static, so it is shared by every instance of this class; it holds the login state the tabs
     * were last built for.
     */
    protected static boolean isLoggedIn;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // Recorded before the tabs are built so onHiddenChanged has a value to compare against.
        isLoggedIn = mConfigProvider.getUserSession().isLoggedIn();

        setupFragments();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden && isResumed()) {
            // True only when the recorded state differs from the current one: recorded false, now
            // logged in gives false == !true, so the tabs are rebuilt; equal states skip the
            // rebuild.
            if(isLoggedIn == !mConfigProvider.getUserSession().isLoggedIn()) {

                isLoggedIn = mConfigProvider.getUserSession().isLoggedIn();

                setupFragments();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        showTabs();
    }

    @Override
    protected void setupFragments() {

        List<Fragment> fragments = new ArrayList<>();
        List<String> fragmentNames = new ArrayList<>();
        List<Long> fragmentIds = new ArrayList<>();

        AppConfigObjectV2.Module currentModuleObject =  mConfigProvider.getCurrentModuleObject();

        // A null module or form adds no tab; with neither form, the adapter gets three empty
        // lists.
        if(currentModuleObject != null && currentModuleObject.getContactForm() != null) {
            tabNameContact = currentModuleObject.getContactForm().getTitle() ;

            FormDetailsFragment contactTabFragment = FormDetailsFragment.newInstanceWithName(currentModuleObject.getContactForm().getFormId(), "Contact", KitUtils.fmsScheme(getContext()), true);

            fragments.add(contactTabFragment);
            fragmentNames.add(tabNameContact);
            // Ids stay 1 for the contact form and 2 for the prayer form whatever position the page
            // takes, which the opening-view check below relies on.
            fragmentIds.add(1L);
        }

        if(currentModuleObject != null && currentModuleObject.getPrayerForm() != null) {
            tabNamePrayer = currentModuleObject.getPrayerForm().getTitle() ;

            FormDetailsFragment prayerTabFragment = FormDetailsFragment.newInstanceWithName(currentModuleObject.getPrayerForm().getFormId(), "Prayer", KitUtils.fmsScheme(getContext()), false);
            fragments.add(prayerTabFragment);
            fragmentNames.add(tabNamePrayer);
            fragmentIds.add(2L);
        }

        // All three lists are built in step, so index i of each describes the same page.
        mPagerAdapter.setFragments(fragments);
        mPagerAdapter.setFragmentNames(fragmentNames);
        mPagerAdapter.setFragmentIds(fragmentIds);

        // The adapter is told its data changed so the pager redraws its pages.
        mPagerAdapter.notifyDataSetChanged();

        // ViewPager does not call onPageSelected for the page shown first, so the opening view is
        // logged here, for the form that page holds.
        if (fragmentIds.contains(1L))
            logPageView(MbaTypes.EventNames.CONTACT, tabNameContact);
        else if (fragmentIds.contains(2L))
            logPageView(MbaTypes.EventNames.PRAYER_REQUEST, tabNamePrayer);

        // A rebuild replaces the listener of the last one.
        if (pageChangeListener != null)
            mViewPager.removeOnPageChangeListener(pageChangeListener);
        mViewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Logs by position, not by id; positions other than 0 and 1 log nothing.
                switch (position) {
                    case 0:
                        logPageView(MbaTypes.EventNames.CONTACT, tabNameContact);
                        break;
                    case 1:
                        logPageView(MbaTypes.EventNames.PRAYER_REQUEST, tabNamePrayer);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    private void logPageView(MbaTypes.EventNames eventName, String tabTitle) {

        // The cast throws ClassCastException if the host activity is not a GenesisBaseActivity.
        // When activityResultCalled is set, this view is not logged and the flag is cleared, so
        // only the first view after it is skipped.
        if(!((GenesisBaseActivity)getActivity()).activityResultCalled) {
            AnalyticsEvent.INSTANCE.logPageView(eventName, tabTitle);
        } else {
            ((GenesisBaseActivity)getActivity()).activityResultCalled = false;
        }
    }
    
}
