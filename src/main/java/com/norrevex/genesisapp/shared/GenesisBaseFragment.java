package com.norrevex.genesisapp.shared;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.material.tabs.TabLayout;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.helpers.NavigationUtil;
import com.norrevex.genesisapp.interfaces.IAppearanceProvider;
import com.norrevex.genesisapp.interfaces.IConfigurationProvider;
import com.norrevex.genesisapp.interfaces.IFragmentInteractionListener;

/**
 * Base fragment.
 * This provides a skeleton of the minimum methods that genesis
 * fragments are to contain at the base level for reusability
 * of common capabilities.
 */
public class GenesisBaseFragment extends Fragment {

    //region [ fields ]

    /**
     * Inherited storage of the interaction listener to communicate
     * back to the fragment container activity.
     */
    protected IFragmentInteractionListener mListener;

    /**
     * Inherited storage of the interface to the appearance provider
     * of the fragment container activity.
     */
    public IAppearanceProvider mAppearanceProvider;

    /**
     * Provider interface to the main container app to communicate back
     * with the container activity.
     */
    protected IConfigurationProvider mConfigProvider;

    /**
     * Request queue manager instance
     */
    protected RequestQueue mRequestQueue;

    //endregion

    //region [ fragment callback events ]

    protected final int signInActivityRequestCode = 19;
    /**
     * Request codes 19 to 21 and result code 22 are shared by all subclasses, so keep them
     * distinct from other codes the host uses.
     */
    protected final int signUpActivityRequestCode = 20;
    protected final int showProfileActivityRequestCode = 21;
    protected final int logoutResultCode = 22;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUserVisibleHint(false);

        // Setup our volley request queue for this module's screen usage
        mRequestQueue = Volley.newRequestQueue(getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The provider was set in onAttach. Only Sermons, Discover and Calendar hide the tabs
        // here; other subtypes leave the tab layout untouched until onHiddenChanged.
        if (mConfigProvider.getCurrentModuleObject() != null) {
            // With the new configuration update lets hide the tab layout if needed
            switch (mConfigProvider.getCurrentMenuObject().getMenuSubTypeValue()) {
                case Sermons:
                case Discover:
                case Calendar:
                    hideTabLayout();
                    break;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Runs only when the fragment is shown again while resumed. The session is checked first,
        // then the tabs are either hidden or rebuilt for the current menu subtype.
        if (!hidden && isResumed()) {
            // Check our session first
            mConfigProvider.getUserSession().ensureSessionTokenIsValid(mConfigProvider.getConfigObject());

            // With the new configuration update lets hide the tab layout if needed
            switch (mConfigProvider.getCurrentMenuObject().getMenuSubTypeValue()) {
                case Sermons:
                case Discover:
                case Calendar:
                    hideTabLayout();
                    break;
                default:
                    setupPagerWithTabLayout();

                    break;
            }
        }
    }

    // Override the onAttach method based on the level of android api support

    /**
     * Override to detect early Android API versions.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // In AndroidX, onAttach(Context) calls this overload through super, so onAttachToContext
        // can run twice and must stay repeatable.
        onAttachToContext(activity);
    }

    /**
     * Override to detect later Android API versions.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);

        // Verify our session if we can
        if (mConfigProvider != null && mConfigProvider.getConfigObject() != null)
            mConfigProvider.getUserSession().ensureSessionTokenIsValid(mConfigProvider.getConfigObject());
    }

    /**
     * Common event called from the two overridden events for API versions.
     * This provides common storage of interfaces for fragment logic usage.
     */
    protected void onAttachToContext(Context context) {
        // The host must implement all three interfaces; attach fails with a RuntimeException
        // naming the first one missing, checked in this order.
        if (context instanceof IFragmentInteractionListener)
            mListener = (IFragmentInteractionListener) context;
        else
            throw new RuntimeException(context.toString() + " must implement IFragmentInteractionListener");

        if (context instanceof IAppearanceProvider)
            mAppearanceProvider = (IAppearanceProvider) context;
        else
            throw new RuntimeException(context.toString() + " must implement IAppearanceProvider");

        if (context instanceof IConfigurationProvider)
            mConfigProvider = (IConfigurationProvider) context;
        else
            throw new RuntimeException(context.toString() + " must implement IConfigurationProvider");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host references so the fragment stops holding the activity; code running after
        // detach sees nulls.
        mListener = null;
        mAppearanceProvider = null;
        mConfigProvider = null;

        // Clean up our volley request queue for this module's screen usage
        mRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                // Accepting every request cancels everything still pending on this fragment's
                // queue.
                return true;
            }
        });
        // Ends the queue's dispatcher threads; onCreate makes a new queue if the fragment comes back.
        mRequestQueue.stop();
    }

    public void goBackToMenu(boolean state) {
        // Static flag, so the value is shared across all screens in the process.
        NavigationUtil.GO_BACK_TO_MENU = state;
    }

    //endregion

    //region [ protected methods ]

    /**
     * Setup a total selected pager with the current tab layout.
     */
    protected void setupPagerWithTabLayout() {
    }

    protected void hideTabLayout() {
        // Needs an attached activity. A layout without customTabLayout is allowed and changes
        // nothing.
        TabLayout tabLayout = getActivity().findViewById(R.id.customTabLayout);
        if (tabLayout != null)
            tabLayout.setVisibility(View.GONE);
    }

    //endregion

    //region [ public methods ]



    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    //endregion

}
