/*
 * Shows a Discover list in a fragment: an optional live-stream card, an optional featured sermon,
 * then upcoming event forms, all drawn by MyDiscoverRecyclerViewAdapter. onStart decides whether
 * to reload, and reloadData starts up to two asynchronous requests. Each request's callback sets
 * its own loaded flag and calls stopRefreshing, which rebuilds the adapter only once both flags
 * are true, whichever answer comes last. The fragment shares the StreamingState singleton with the
 * adapter to pass live playback between the list's stream card and StreamingService as it pauses,
 * stops or is hidden. Taps from the adapter open sermon or form detail screens, with config and
 * user data sent as extras.
 */
package com.norrevex.genesisapp.discover;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.norrevex.fmskit.activities.FormDetailsActivity;
import com.norrevex.fmskit.models.AppearanceObject;
import com.norrevex.fmskit.models.PreviewForm;
import com.norrevex.fmskit.services.FMSKitServices;
import com.norrevex.fmskit.services.Result;
import com.norrevex.fmskit.utils.Endpoints;
import com.norrevex.fmskit.utils.TType;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.analytics.AnalyticsEvent;
import com.norrevex.genesisapp.analytics.MbaTypes;
import com.norrevex.genesisapp.helpers.AnalyticsUtils;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.helpers.GenesisIdlingResource;
import com.norrevex.genesisapp.helpers.KitUtils;
import com.norrevex.genesisapp.helpers.Logging;
import com.norrevex.genesisapp.helpers.NavigationUtil;
import com.norrevex.genesisapp.interfaces.GenesisOnSelectItemListener;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.models.Events;
import com.norrevex.genesisapp.models.IMediaObject;
import com.norrevex.genesisapp.models.MediaChannel;
import com.norrevex.genesisapp.models.MediaItem;
import com.norrevex.genesisapp.net.CallState;
import com.norrevex.genesisapp.net.providers.MediaListProvider;
import com.norrevex.genesisapp.sermons.PlayMediaFragment;
import com.norrevex.genesisapp.sermons.SermonDetailsActivity;
import com.norrevex.genesisapp.shared.GenesisBaseActivity;
import com.norrevex.genesisapp.streaming.StreamingService;
import com.norrevex.genesisapp.streaming.StreamingState;
import com.norrevex.genesisapp.widgets.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Passed to the adapter as both its media-player provider and its selection listener, so adapter
 * taps come back to the methods below.
 */
public class DiscoverFragment extends PlayMediaFragment implements GenesisOnSelectItemListener {


    // screen name
    public static final String SCREEN_NAME = "Discover Module";

    private RecyclerView mRecyclerView;
    private TextView mNoItemsTextView;

    /**
     * Created in setupRecyclerView during onCreateView. stopRefreshing, onHiddenChanged and the
     * stream event handler assume it already exists.
     */
    private MyDiscoverRecyclerViewAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Stays null until a reload with upcoming events enabled. That reload sets it to an empty list
     * first, then to the server's forms on success.
     */
    private List<PreviewForm> mEventsList;
    /**
     * The first item of the featured channel. An empty or failed answer leaves any earlier value
     * in place.
     */
    private MediaItem mFeaturedSermon;
    /**
     * Built once in onCreateView and sent to form screens as their theme.
     */
    private AppearanceObject mAppearanceObject;

    // we need to wait until two calls return before refreshing the UI
    private boolean loadedSermon;
    /**
     * loadedSermon belongs to the featured-sermon request and loadedEvents to the events request;
     * stopRefreshing() rebuilds nothing until both are true.
     */
    private boolean loadedEvents;
    /**
     * Records whether the scroll listener added bottom padding, so the padding is removed only
     * once when scrolling away from the end.
     */
    private boolean addedPadding = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover, container, false);


        // Needs mConfigProvider to be set before the view is created. Without a config object,
        // only the theme id is chosen, from whatever theme style a new AppearanceObject holds.
        mAppearanceObject = getAppearanceObject();

        mNoItemsTextView = view.findViewById(R.id.noItemsTextView);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);

        // Marks the test idling resource busy. stopRefreshing marks it idle again once both loads
        // are done.
        if (GenesisIdlingResource.getIdlingResource() != null) {
            GenesisIdlingResource.getIdlingResource().setIdleState(false);
        }

        // Must run before any reload, because stopRefreshing and the refresh listener use the
        // adapter and views set up there.
        setupRecyclerView(view);

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    private void logAnalyticsForScreen() {
        // analytics
        try {
            // When the screen reappears after an activity result, no page view is logged and the
            // flag is consumed, so only the next real show is counted. A host that is not a
            // GenesisBaseActivity throws on the cast, which the catch logs.
            if (!((GenesisBaseActivity) getActivity()).activityResultCalled) {
                AnalyticsEvent.INSTANCE.logPageView(MbaTypes.EventNames.DISCOVER, mConfigProvider.getCurrentMenuObject().getTitle());
                AnalyticsUtils.trackScreenView(this, SCREEN_NAME);
            } else {
                ((GenesisBaseActivity) getActivity()).activityResultCalled = false;
            }
        } catch (Exception e) {
            Logging.logException(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if an already registered subscriber registers again, so the check makes
        // repeated onStart calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // With no current module object nothing is loaded, and only analytics runs.
        if (mConfigProvider.getCurrentModuleObject() != null) {
            // check if we need to reload or not
            // only reload if we never retrieved the data or if the list is null
            if (mConfigProvider.getCurrentModuleObject().getShowUpcomingEvents()
                    && (mEventsList == null || mEventsList.size() == 0)) {
                // An empty events list forces a full reload, which also refetches the featured
                // sermon when that section is enabled.
                reloadData();
                // analytics
                logAnalyticsForScreen();
                // Returns early so the page view is logged only once for this start.
                return;
            }

            // nothing to fetch, or the sermon is already loaded, so just stop refreshing
            if (!mConfigProvider.getCurrentModuleObject().getShowFeatured() || mFeaturedSermon != null) {
                // Both flags are forced true so stopRefreshing rebuilds the list at once from the
                // fields already held, without any request.
                loadedSermon = true;
                loadedEvents = true;
                stopRefreshing();
            } else {
                // The featured section is on but no sermon is held yet, so the data is fetched
                // again.
                reloadData();
            }
        }

        // analytics
        logAnalyticsForScreen();
    }

    @Override
    public void onResume() {
        super.onResume();
        // go back to menu if needed
        goBackToMenu(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // If the user started the live stream, leaving the screen hands playback to the background
        // StreamingService.
        if(StreamingState.getInstance().isUserClicked()) {
            StreamingService.StartStreamService(getActivity());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistered on every stop and registered again by onStart, so stream events are only
        // received while started.
        EventBus.getDefault().unregister(this);

        //reset user state
        StreamingState.getInstance().setShowingProfile(true);

        //also start streaming service if the user is tapped on live audio
        if(StreamingState.getInstance().isUserClicked()) {
            StreamingService.StartStreamService(getActivity());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStreamStatusUpdateEvent(final Events.StreamStatusUpdate event) {
        // Stream status events are ignored unless streaming is enabled in StreamingState.
        if (StreamingState.getInstance().isStreamingEnabled())
        {
            // refresh status on cards
            if (mAdapter != null) {
                // The adapter stops the player when the stream is no longer live and rebinds every
                // row, which adds or removes the stream card at position 0.
                mAdapter.onLiveStatusChange();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        //if the fragment is shown then mark the recyclerview as refreshing and rebind the items
        if (!hidden) {
            // With the refreshing flag set, the adapter's onViewRecycled stops the player rather
            // than restarting the stream service when the stream card is recycled during this
            // rebind. That same code, or stopRefreshing, clears the flag again.
            StreamingState.getInstance().setRecyclerViewRefreshing(true);
            // Assumes the view was created, since mAdapter is only set in onCreateView.
            mAdapter.notifyDataSetChanged();
        } else {
            // hand the stream over to the service if user tabs out of this fragment
            if(StreamingState.getInstance().isUserClicked() && !StreamingState.getInstance().isTiledNavigation()){
                // Tiled navigation is excluded, so playback is only handed to the service when
                // hiding under other navigation styles.
                StreamingService.StartStreamService(getContext());
            }
        }
    }

    private void fetchFeaturedMedia() {

        // Read before the request starts and applied to the returned channel on success.
        final String featuredId = mConfigProvider.getCurrentModuleObject().getFeaturedId();

        new MediaListProvider(mConfigProvider.getConfigObject()).requestData(callState -> {

            // Loading only shows the spinner; both Error and Success set loadedSermon, so a failed
            // sermon request still lets the combined refresh finish.
            if (callState instanceof CallState.Loading) {
                mSwipeRefreshLayout.setRefreshing(true);
            }

            // Sets the flag before stopRefreshing so a failed sermon request can still finish the
            // combined refresh. The toast is only shown while a listener is attached.
            if (callState instanceof CallState.Error) {
                loadedSermon = true;
                stopRefreshing();

                if (mListener != null) {
                    mListener.showToastWithMessage(R.string.alert_featured_sermon_download_failure);
                }
            }

            if (callState instanceof CallState.Success) {
                // Runs while loadedSermon is still false, so this call only clears the
                // recycler-refreshing flag.
                stopRefreshing();

                // The success data is cast to MediaChannel; any other type would throw
                // ClassCastException here.
                MediaChannel mc = (MediaChannel) ((CallState.Success) callState).getData();
                mc.setFeatured(featuredId);

                // Only the first item becomes the featured sermon. For example, a channel of 3
                // items shows item 0, and an empty channel keeps the previous value.
                if (mc.getItems() != null && mc.getItems().size() > 0) {
                    this.mFeaturedSermon = (MediaItem) mc.getItems().get(0);
                }

                loadedSermon = true;

                // Runs again now that loadedSermon is true, so the list is rebuilt if the events side
                // is also done.
                stopRefreshing();
            }

            // The callback has to return a value; nothing reads it here, so null is returned.
            return null;
        });
    }

    private void fetchFeaturedEvents() {
        // Success replaces mEventsList with the returned forms; a failure shows a toast and
        // leaves the list empty.
        Response.Listener<Result<List<PreviewForm>>> requestCallback = result -> {
            // Both branches set loadedEvents before stopRefreshing, so the list is rebuilt once
            // the sermon side is done, whether the events request succeeded or failed.
            if (!result.getSuccess()) {
                mListener.showToastWithMessage(R.string.alert_events_download_failure);
                loadedEvents = true;
                stopRefreshing();
            } else {
                // Could be null. setEvents then uses an empty list, and stopRefreshing's empty
                // check also covers null.
                mEventsList = result.getData();
                loadedEvents = true;
                stopRefreshing();
            }
        };

        // The answer arrives in requestCallback through the fragment's Volley queue,
        // mRequestQueue, using the current user token and the module's form category.
        FMSKitServices.getInstance()
                .getPreviewForms(Endpoints.getEnvironment(getContext()),
                        mConfigProvider.getUserToken(), 10,
                        mConfigProvider.getCurrentModuleObject().getFormCategoryId(),
                        true, true, mRequestQueue, requestCallback);
    }

    /**
     * Each enabled section clears its flag and starts its own request. For example, with featured
     * on and events off, loadedSermon becomes false and loadedEvents stays true, so the list is
     * rebuilt when the sermon callback runs.
     */
    protected void reloadData() {

        // count as loaded unless a request is started below
        loadedSermon = true;
        loadedEvents = true;

        mSwipeRefreshLayout.setRefreshing(true);

        if (GenesisIdlingResource.getIdlingResource() != null) {
            GenesisIdlingResource.getIdlingResource().setIdleState(false);
        }

        // Lets onViewRecycled in the adapter tell recycling during a reload apart from ordinary
        // scrolling.
        StreamingState.getInstance().setRecyclerViewRefreshing(true);

        if (mConfigProvider.getCurrentModuleObject().getShowFeatured()) {
            loadedSermon = false;
            fetchFeaturedMedia();
        }

        if (mConfigProvider.getCurrentModuleObject().getShowUpcomingEvents()) {
            loadedEvents = false;
            // Cleared before the request. A failed request therefore leaves it empty, and the next
            // onStart triggers another reload.
            mEventsList = new ArrayList<PreviewForm>();
            fetchFeaturedEvents();
        }

        // With both sections off no answer comes to end the refresh.
        if (loadedSermon && loadedEvents) {
            stopRefreshing();
        }
    }

    /**
     * Called after each request and state change. The recycler-refreshing flag is always cleared,
     * but the list is only rebuilt once both loadedSermon and loadedEvents are true.
     */
    private void stopRefreshing() {

        StreamingState.getInstance().setRecyclerViewRefreshing(false);

        if (loadedSermon && loadedEvents) {
            // The fixed module name "Event" is passed to every row's bind call.
            mAdapter.setEvents(mEventsList, "Event");

            //If we navigate from this module to streaming and back, dont stop the player.
            if(!isHidden()) {
                // onStop sets showingProfile to true, so the service keeps running when the
                // fragment comes back. In every other visible case the background stream service
                // is stopped.
                if(!StreamingState.getInstance().isShowingProfile()){
                    StreamingService.StopStreamService(getActivity());
                }

                // Reset so the next user tap isnt treated as showing the profile.
                StreamingState.getInstance().setShowingProfile(false);
            }

            // The featured sermon only reaches the adapter when the feature type has a name.
            // Otherwise the adapter keeps its previous value, which starts out null, so no
            // featured card is shown.
            if (mConfigProvider != null && mConfigProvider.getCurrentModuleObject() != null &&
                    mConfigProvider.getCurrentModuleObject().featuredFeatureType() != null &&
                    mConfigProvider.getCurrentModuleObject().featuredFeatureType().getmName() != null) {
                String featuredItemText = getString(R.string.discover_featured_sermon_type,
                        mConfigProvider.getCurrentModuleObject().featuredFeatureType().getmName());

                mAdapter.setFeaturedSermon(mFeaturedSermon, featuredItemText);
            }

            mAdapter.notifyDataSetChanged();

            // Ends the pull-to-refresh spinner only after both requests have answered.
            mSwipeRefreshLayout.setRefreshing(false);

            if (GenesisIdlingResource.getIdlingResource() != null) {
                GenesisIdlingResource.getIdlingResource().setIdleState(true);
            }

            // The placeholder is shown only when there are no events and no featured sermon. The
            // live-stream card does not count.
            if ((mEventsList == null || mEventsList.size() == 0) && mFeaturedSermon == null) {
                // The view's own resources, as an answer can land after the fragment has left.
                mNoItemsTextView.setText(R.string.no_items_placeholder);
                mNoItemsTextView.setVisibility(View.VISIBLE);
            } else {
                mNoItemsTextView.setVisibility(View.GONE);
            }
        }
    }

    private void setupRecyclerView(View view) {

        // Pull-to-refresh runs the same two-request reload as onStart.
        mSwipeRefreshLayout.setOnRefreshListener(() -> reloadData());

        // view.getContext() must implement IAppearanceProvider, or the adapter's constructor
        // throws.
        mAdapter = new MyDiscoverRecyclerViewAdapter(this,
                this, view.getContext());

        mRecyclerView = view.findViewById(R.id.discoverRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // At the end of the list, while StreamingState reports playback, 64dp of bottom
                // padding is added. It is removed once the list can scroll down again.
                if (!recyclerView.canScrollVertically(1)) //no more elements to scroll down
                {
                    if (StreamingState.getInstance().isPlaying()) {
                        mRecyclerView.setPadding(0, 0, 0, (int) (Snackbar.pxFromDp(mRecyclerView.getContext(), 64)));
                        addedPadding = true;
                    }
                } else if (recyclerView.canScrollVertically(1)) {
                    // Only resets padding that this listener added, leaving other padding changes
                    // alone.
                    if (addedPadding) {
                        mRecyclerView.setPadding(0, 0, 0, 0);
                        addedPadding = false;
                    }
                }
            }
        });
    }

    // HANDLE SELECTION METHODS
    @Override
    public void onSelectMediaItem(IMediaObject mediaItem) {
        // Stops the live player before leaving for the details screen.
        StreamingState.getInstance().stopPlayer();

        // don't go back to the menu when returning here
        NavigationUtil.GO_BACK_TO_MENU = false;

        // The tapped object is cast to MediaItem. The adapter only passes mFeaturedSermon here,
        // which is a MediaItem.
        Intent intent = new Intent(getActivity(), SermonDetailsActivity.class);
        intent.putExtra(Constants.argTappedItem, (MediaItem) mediaItem);
        intent.putExtra(Constants.argAppConfig, mConfigProvider.getConfigObject());
        intent.putExtra(Constants.argCurrentModuleConfig, mConfigProvider.getCurrentModuleObject());
        intent.putExtra(Constants.argCurrentMenuConfig, mConfigProvider.getCurrentMenuObject());
        startActivity(intent);
    }

    @Override
    public void onSelectItemPressed(final PreviewForm tappedForm) {

        // don't go back to the menu when returning here
        NavigationUtil.GO_BACK_TO_MENU = false;

        // show the correct activity
        startActivityForForm(FormDetailsActivity.class, tappedForm);
    }

    @Override
    public void onShareItemPressed(PreviewForm formObject) {
        String tgbLink = "https://forms.example";
        // Locale.US keeps the formatted numbers from being written with locale-specific digits.
        String url = String.format(Locale.US, Constants.FORM_URL, tgbLink, formObject.getId(), TType.ministryOne.getValue());
        mListener.shareMessage(getString(R.string.share_event_format_string, formObject.getName(), url));
    }
    // END OF HANDING SELECT METHODS

    // HANDLE FORM DETAILS IF NEEDED
    protected void startActivityForForm(Class activityClass, PreviewForm tappedForm) {

        // Sends the organization ID as a String, with the user's token, session token, id, name,
        // password, client id, saved payment details and the module's form category, so the form
        // screen can act for this user.
        Intent intent = new Intent(getActivity(), activityClass);

        // kit relay data
        intent.putExtra(com.norrevex.fmskit.utils.Constants.argOrganisationId, Long.toString(mConfigProvider.getConfigObject().getApp().getOrganizationID()));
        intent.putExtra(com.norrevex.fmskit.utils.Constants.argUserToken, mConfigProvider.getUserToken());
        intent.putExtra(com.norrevex.fmskit.utils.Constants.tokenParam, mConfigProvider.getUserSession().etToken);
        intent.putExtra(com.norrevex.fmskit.utils.Constants.argUserId, mConfigProvider.getPersonId());
        intent.putExtra(com.norrevex.fmskit.utils.Constants.argUserName, mConfigProvider.getUserName());
        intent.putExtra(com.norrevex.fmskit.utils.Constants.argUserPassword, mConfigProvider.getUserPassword());
        intent.putExtra(com.norrevex.fmskit.utils.Constants.argFmsClientId, mConfigProvider.getFMSClientId());
        intent.putExtra(com.norrevex.fmskit.utils.Constants.argSavedPaymentDetails, mConfigProvider.getSavedPaymentDetails());
        intent.putExtra(com.norrevex.fmskit.utils.Constants.argCategoryId, mConfigProvider.getCurrentModuleObject().getFormCategoryId());
        // themes
        intent.putExtra(com.norrevex.fmskit.utils.Constants.argAppearanceObject, mAppearanceObject);
        // specific form to bring up
        intent.putExtra(com.norrevex.fmskit.utils.Constants.argFormId, tappedForm.getId());
        intent.putExtra(com.norrevex.fmskit.utils.Constants.argFormName, tappedForm.getName());

        intent.putExtra(com.norrevex.fmskit.utils.Constants.branded, KitUtils.fmsScheme(getContext()));

        // Tells the form screen it was opened from a list rather than by itself.
        intent.putExtra(com.norrevex.fmskit.utils.Constants.fromListView, true);
        startActivity(intent);
    }

    // APPEARANCE RETURN
    protected AppearanceObject getAppearanceObject() {
        // The theme id is always set. A light theme style gives FMSKitThemeLight, and any other
        // value gives FMSKitThemeDark.
        AppearanceObject appearanceObject = new AppearanceObject();

        if (mConfigProvider != null && mConfigProvider.getConfigObject() != null) {
            AppConfigObjectV2.Appearance appearance = mConfigProvider.getConfigObject().getAppearance();

            // Assumes the config's appearance, color scheme and text colors are all non-null
            // whenever a config object is present.
            appearanceObject.setColorAccent(appearance.getColorScheme().getAccent());
            appearanceObject.setColorAction(appearance.getColorScheme().getAction());
            appearanceObject.setPrimaryTextColor(appearance.getTextColor().getPrimaryText());
            appearanceObject.setSecondaryTextColor(appearance.getTextColor().getSecondaryText());

            // Note: FMSKit has internal ThemeStyle enumerator so convert
            appearanceObject.setThemeStyle(appearance.getThemeStyle().getmValue());

        }

        if (appearanceObject.getThemeStyle() == com.norrevex.fmskit.utils.KitUtils.ThemeStyle.Light.getmValue()) {
            appearanceObject.setThemeId(R.style.FMSKitThemeLight);
        } else {
            appearanceObject.setThemeId(R.style.FMSKitThemeDark);
        }

        return appearanceObject;
    }
}
