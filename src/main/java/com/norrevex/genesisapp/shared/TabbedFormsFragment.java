/*
 * Shows a set of form fragments as pages of a ViewPager, with tabs drawn in a TabLayout that
 * belongs to the hosting activity rather than to this fragment. onCreateView builds the pager and
 * a FormsPagerAdapter on the child fragment manager, and subclasses put fragments and names into
 * the adapter. The base class's setupPagerWithTabLayout hook then links the activity's tabs to the
 * pager, and hideTabs hides that shared bar again.
 */
package com.norrevex.genesisapp.shared;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norrevex.genesisapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A module fragment whose pages (forms) sit in a pager, with the host's tab layout
 * (customTabLayout) as their tabs. Subclasses fill the pager in setupFragments.
 */
public class TabbedFormsFragment extends GenesisBaseFragment {

    protected ViewPager mViewPager;
    protected FormsPagerAdapter mPagerAdapter;

    public TabbedFormsFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tabbed_forms, container, false);
        mViewPager = view.findViewById(R.id.containerViewPager);
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        mPagerAdapter = new FormsPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        return view;
    }

    /**
     * Fills the pager; subclasses override it.
     */
    protected void setupFragments() {
    }

    @Override
    protected void setupPagerWithTabLayout() {
        showTabs();
    }

    /** Shows the host's tab layout with one tab per page. */
    public void showTabs() {
        // The tab layout is looked up in the activity on every call, so a detached fragment or a
        // host without customTabLayout simply gets no tabs.
        TabLayout tabLayout = getActivity() != null ? getActivity().findViewById(R.id.customTabLayout) : null;
        if (tabLayout == null) {
            return;
        }
        // Before onCreateView the pager is still null; the bar is then made visible without being
        // linked, so it keeps whatever tabs it already had.
        if (mViewPager != null) {
            tabLayout.setupWithViewPager(mViewPager);
        }
        tabLayout.setVisibility(View.VISIBLE);
    }

    /** Hides the host's tab layout. */
    public void hideTabs() {
        TabLayout tabLayout = getActivity() != null ? getActivity().findViewById(R.id.customTabLayout) : null;
        if (tabLayout != null) {
            tabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The pages, their tab names and ids, as three parallel lists. Every notifyDataSetChanged
     * rebuilds the pages from the lists.
     */
    public static class FormsPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The three lists are matched by index: page 2 is fragments[2], titled fragmentNames[2].
         * The setters replace the list references, and null becomes an empty list, so getCount
         * returns 0 instead of failing.
         */
        private List<Fragment> fragments = new ArrayList<>();
        private List<String> fragmentNames = new ArrayList<>();
        private List<Long> fragmentIds = new ArrayList<>();

        FormsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setFragments(List<Fragment> fragments) {
            this.fragments = fragments != null ? fragments : new ArrayList<>();
        }

        public void setFragmentNames(List<String> fragmentNames) {
            this.fragmentNames = fragmentNames != null ? fragmentNames : new ArrayList<>();
        }

        public void setFragmentIds(List<Long> fragmentIds) {
            this.fragmentIds = fragmentIds != null ? fragmentIds : new ArrayList<>();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // A names list shorter than the pages leaves the later tabs untitled instead of
            // throwing.
            return position < fragmentNames.size() ? fragmentNames.get(position) : null;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // A fragment still in the list reports its current index; one no longer there gives
            // POSITION_NONE, so the pager removes its page.
            int index = fragments.indexOf(object);
            return index >= 0 ? index : PagerAdapter.POSITION_NONE;
        }
    }
}
