/*
 * Lists a channel's sermons in a RecyclerView through MyMediaRecyclerViewAdapter, with this
 * fragment as both the selection listener and the player provider. A channel passed in the
 * arguments is shown as it is. Otherwise reloadData asks MediaListProvider for the config's
 * channel, marks the module's featured item, and drives the pull-to-refresh spinner from the call
 * state. While started, the fragment listens on EventBus for stream status changes to redraw the
 * live card. Tapping an item stops the player and opens SermonDetailsActivity with the config
 * extras.
 */
package com.norrevex.genesisapp.sermons;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norrevex.fmskit.models.PreviewForm;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.interfaces.GenesisOnSelectItemListener;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.models.Events;
import com.norrevex.genesisapp.models.IMediaObject;
import com.norrevex.genesisapp.models.MediaChannel;
import com.norrevex.genesisapp.models.MediaItem;
import com.norrevex.genesisapp.net.CallState;
import com.norrevex.genesisapp.net.providers.MediaListProvider;
import com.norrevex.genesisapp.streaming.StreamingService;
import com.norrevex.genesisapp.streaming.StreamingState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * The sermons of one channel as a list: the live-stream card while live, the featured (first)
 * item when shown, then a row per item. A channel handed in is shown as it is; without one the
 * church's channel is loaded (MediaListProvider), with the module's featured item first, and pull
 * to refresh loads it again. A tap opens the sermon's details.
 */
public class SermonsListFragment extends PlayMediaFragment implements GenesisOnSelectItemListener {

    private static final String ARG_SHOW_FEATURED = "com.norrevex.genesisapp.sermons.SermonsListFragment.showFeatured";
    private static final String ARG_MEDIA_CHANNEL = "com.norrevex.genesisapp.sermons.SermonsListFragment.mediaChannel";

    private boolean mShowFeatured;
    private MediaChannel mMediaChannel;

    private MyMediaRecyclerViewAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * showFeatured decides whether the adapter shows the first item as a featured card. A null
     * channel makes the fragment load the church's channel itself.
     */
    public static SermonsListFragment newInstance(boolean showFeatured, MediaChannel mediaChannel) {
        SermonsListFragment fragment = new SermonsListFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_SHOW_FEATURED, showFeatured);
        args.putParcelable(ARG_MEDIA_CHANNEL, mediaChannel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the defaults stay: no featured card and no channel, so data is loaded
        // from the provider.
        if (getArguments() != null) {
            mShowFeatured = getArguments().getBoolean(ARG_SHOW_FEATURED);
            mMediaChannel = getArguments().getParcelable(ARG_MEDIA_CHANNEL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sermons_list, container, false);

        // The label is built only when the current module names a featured type; otherwise the
        // adapter gets null.
        String featuredType = null;
        AppConfigObjectV2.Module module = mConfigProvider.getCurrentModuleObject();
        if (module != null && module.featuredFeatureType() != null) {
            featuredType = getString(R.string.discover_featured_sermon_type, module.featuredFeatureType().getmName());
        }

        // This fragment is passed twice, as the item listener and as the media player provider.
        mAdapter = new MyMediaRecyclerViewAdapter(mShowFeatured, featuredType, this, this, view.getContext());
        RecyclerView recyclerView = view.findViewById(R.id.sermonsRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        // Pull to refresh repeats reloadData; with a passed-in channel that only redraws the same
        // items.
        mSwipeRefreshLayout.setOnRefreshListener(this::reloadData);

        // Loading starts only after mAdapter and mSwipeRefreshLayout are assigned, since
        // showChannel and the callback use both.
        reloadData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws on a second registration of the same subscriber, so registration is
        // checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The fragment unregisters on every stop, so events are handled only while it is started.
        EventBus.getDefault().unregister(this);
        // hand a stream the user turned on to the service while this screen is away
        if (StreamingState.getInstance().isUserClicked()) {
            StreamingService.StartStreamService(getActivity());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStreamStatusUpdateEvent(final Events.StreamStatusUpdate event) {
        if (mAdapter != null) {
            mAdapter.onLiveStatusChange();
        }
    }

    private void reloadData() {
        if (mMediaChannel != null) {
            showChannel(mMediaChannel);
            return;
        }

        // The featured ID is read before the request so the result is marked with the module that
        // was current when loading began.
        final String featuredId = mConfigProvider.getCurrentModuleObject() == null
                ? null : mConfigProvider.getCurrentModuleObject().getFeaturedId();

        new MediaListProvider(mConfigProvider.getConfigObject()).requestData(callState -> {
            // A result that arrives after the fragment is detached is dropped, because it would
            // touch views and resources no longer attached.
            if (!isAdded()) {
                return null;
            }
            if (callState instanceof CallState.Loading) {
                mSwipeRefreshLayout.setRefreshing(true);
            } else if (callState instanceof CallState.Error) {
                mSwipeRefreshLayout.setRefreshing(false);
                // The toast goes through the host listener, which may be absent.
                if (mListener != null) {
                    mListener.showToastWithMessage(R.string.alert_featured_sermon_download_failure);
                }
            } else if (callState instanceof CallState.Success) {
                MediaChannel channel = (MediaChannel) ((CallState.Success) callState).getData();
                // Marks the module's featured item in the loaded channel; featuredId may be null.
                channel.setFeatured(featuredId);
                showChannel(channel);
            }
            return null;
        });
    }

    private void showChannel(MediaChannel channel) {
        ArrayList<IMediaObject> items = channel.getItems();
        // A channel without items clears the list rather than passing null to the adapter.
        mAdapter.setMediaList(items == null ? new ArrayList<>() : items);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onSelectMediaItem(IMediaObject mediaItem) {
        // Playback is stopped before the details screen opens.
        StreamingState.getInstance().stopPlayer();

        Intent intent = new Intent(getActivity(), SermonDetailsActivity.class);
        // The selected object must be a MediaItem; any other IMediaObject fails this cast.
        intent.putExtra(Constants.argTappedItem, (MediaItem) mediaItem);
        intent.putExtra(Constants.argAppConfig, mConfigProvider.getConfigObject());
        intent.putExtra(Constants.argCurrentModuleConfig, mConfigProvider.getCurrentModuleObject());
        intent.putExtra(Constants.argCurrentMenuConfig, mConfigProvider.getCurrentMenuObject());
        startActivity(intent);
    }

    /** The sermons list has no event rows. */
    @Override
    public void onSelectItemPressed(PreviewForm tappedForm) {
    }

    @Override
    public void onShareItemPressed(PreviewForm formObject) {
    }
}
