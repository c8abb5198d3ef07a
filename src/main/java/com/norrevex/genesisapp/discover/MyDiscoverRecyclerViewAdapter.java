/*
 * Lays out one list from up to three sources: a live-stream card at position 0 while
 * StreamingState reports live, then the featured sermon if set, then one row per event form.
 * getItemViewType, getItemCount and onBindViewHolder each recompute the same offsets from the live
 * flag and the featured sermon, so they must stay in step. DiscoverFragment fills the adapter
 * through setEvents and setFeaturedSermon and then calls notifyDataSetChanged. Binding and
 * recycling the stream card stop or start StreamingService, so playback moves between the card and
 * the background service.
 */
package com.norrevex.genesisapp.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norrevex.fmskit.models.PreviewForm;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.interfaces.GenesisOnSelectItemListener;
import com.norrevex.genesisapp.interfaces.IAppearanceProvider;
import com.norrevex.genesisapp.models.MediaItem;
import com.norrevex.genesisapp.sermons.IMediaPlayerProvider;
import com.norrevex.genesisapp.streaming.StreamingService;
import com.norrevex.genesisapp.streaming.StreamingState;
import com.norrevex.genesisapp.view_holders.DiscoverHolder;

import java.util.ArrayList;
import java.util.List;

public class MyDiscoverRecyclerViewAdapter extends RecyclerView.Adapter<DiscoverHolder> {

    /**
     * View types are passed to RecyclerView as these ordinals, and every comparison below uses
     * ordinal(), so the order only needs to stay consistent within this class.
     */
    public enum ViewType {
        Stream, Featured, Row
    }

    private final GenesisOnSelectItemListener mListener;
    private final IAppearanceProvider mAppearanceProvider;
    private IMediaPlayerProvider mMPProvider;

    /**
     * Never null: setEvents swaps a null list for an empty one. It stores the caller's list itself
     * rather than a copy.
     */
    private List<PreviewForm> mEvents = new ArrayList<>();
    private String mListModuleName;
    private Context mContext;
    private MediaItem mFeaturedSermon;

    private String mFeaturedType;

    MyDiscoverRecyclerViewAdapter(IMediaPlayerProvider mediaProvider,
                                  GenesisOnSelectItemListener recyclerListener,
                                  Context context) {

        mContext = context;
        mMPProvider = mediaProvider;
        mListener = recyclerListener;

        // Fails at construction, with a RuntimeException, if the context cannot supply appearance
        // settings for the holders.
        if (context instanceof IAppearanceProvider) {
            mAppearanceProvider = (IAppearanceProvider) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IAppearanceProvider");
        }
    }

    void setEvents(List<PreviewForm> objects, String moduleName) {
        if (objects != null) {
            mEvents = objects;
        } else {
            mEvents = new ArrayList<>();
        }
        mListModuleName = moduleName;
    }

    void setFeaturedSermon(MediaItem featuredSermon, String featuredTypeText) {
        mFeaturedSermon = featuredSermon;
        mFeaturedType = featuredTypeText;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with live on and a featured sermon: position 0 is Stream, 1 is Featured, and 2
        // onward are Rows.
        if (StreamingState.getInstance().isLive() && position == 0) {
            return ViewType.Stream.ordinal();
        } else if (shouldShowFeaturedSermonView(position)) {
            return ViewType.Featured.ordinal();
        } else {
            return ViewType.Row.ordinal();
        }
    }

    private boolean shouldShowFeaturedSermonView(int position) {
        // The featured card sits at index 1 when live and at 0 otherwise, and only when a sermon
        // is set.
        return mFeaturedSermon != null && position == (StreamingState.getInstance().isLive() ? 1 : 0);
    }

    @Override
    public DiscoverHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are the default. Featured and Stream each override the layout, checked in turn.
        int layoutId = viewType == ViewType.Featured.ordinal() ? R.layout.featured_item_layout_card : R.layout.discover_event_list_item;
        layoutId = viewType == ViewType.Stream.ordinal() ? R.layout.live_stream_layout_card : layoutId;

        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);

        return new DiscoverHolder(view, mAppearanceProvider);
    }

    @Override
    public void onBindViewHolder(final DiscoverHolder holder, int position) {
        if (getItemViewType(position) == ViewType.Stream.ordinal()) {
            // Showing the stream card stops the background service so the card takes over
            // playback.
            StreamingService.StopStreamService(mContext);
            holder.bindStream();
        } else if (getItemViewType(position) == ViewType.Row.ordinal()) {
            // Removes the featured and stream offsets to find the event index. For example, with
            // live and featured both present, position 3 maps to event 1.
            if (mFeaturedSermon != null) {
                --position;
            }
            if (StreamingState.getInstance().isLive()) {
                --position;
            }
            // Skips binding if the index falls outside the events list, for example after the list
            // shrank before a rebind.
            if (mEvents.size() > position) {
                PreviewForm event = mEvents.get(position);
                holder.bind(event, mListModuleName, mContext);
                holder.mContainer.setOnClickListener(view -> {
                    if (null != mListener) {
                        // Notify the listener that an item has been selected.
                        mListener.onSelectItemPressed(event);
                    }
                });

                holder.mShareImageButton.setOnClickListener(view -> {
                    if (null != mListener) {
                        // Notify the listener that an item should be shared.
                        mListener.onShareItemPressed(event);
                    }
                });
            }
        } else {
            holder.bindFeatured(mFeaturedSermon, mFeaturedType, mContext);

            holder.itemView.setOnClickListener(view -> {
                if (null != mListener) {
                    // Notify the listener that the featured item has been selected.
                    mListener.onSelectMediaItem(mFeaturedSermon);
                }
            });
            // The play and pause buttons are swapped according to the media player's current state
            // each time the card is bound.
            if (mMPProvider.isPlaying()) {
                holder.mPauseFAB.setVisibility(View.VISIBLE);
                holder.mPlayFAB.setVisibility(View.GONE);
            } else {
                holder.mPauseFAB.setVisibility(View.GONE);
                holder.mPlayFAB.setVisibility(View.VISIBLE);
            }

            mMPProvider.setPlayButtonClickListener(holder.mPauseFAB, holder.mPlayFAB,
                    mFeaturedSermon);
            mMPProvider.setPauseButtonClickListener(holder.mPauseFAB, holder.mPlayFAB);
            mMPProvider.setShareButtonClickListener(holder.mShareImageButton, mFeaturedSermon);
        }
    }

    @Override
    public void onViewRecycled(DiscoverHolder holder) {
        // Only the stream card affects playback; other holders recycle normally.
        if (holder.type == ViewType.Stream) {

            //If audio only was chosen then start the service regardless of recyclerview status
            if (StreamingState.getInstance().isUserClicked() && StreamingState.getInstance().isAudioOnly()) {
                StreamingService.StartStreamService(mContext);
                return;
            }
            //Restart the stream only if the recyclerview isnt refreshing, to avoid duplicate players
            if (StreamingState.getInstance().isUserClicked() && StreamingState.getInstance().getPlayer() != null &&
                    !StreamingState.getInstance().isRecyclerViewRefreshing()) {
                // Hands the stream to the service only outside a fragment-triggered refresh.
                // During a refresh, or without a player, the player is stopped instead.
                StreamingService.StartStreamService(mContext);
            } else {
                StreamingState.getInstance().stopPlayer();
            }

            // Clears the refreshing flag after the first stream card recycled, so later recycles
            // restart the service again.
            StreamingState.getInstance().setRecyclerViewRefreshing(false);
        }

        super.onViewRecycled(holder);
    }

    @Override
    public void onViewDetachedFromWindow(DiscoverHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        // For example, 3 events with a featured sermon while live gives 5 items.
        int count = mEvents.size();
        if (mFeaturedSermon != null) {
            ++count;
        }

        return StreamingState.getInstance().isLive() ? ++count: count;
    }

    void onLiveStatusChange() {
        // Stops the player once the stream goes off air, then rebinds so the stream card appears
        // or disappears.
        if (!StreamingState.getInstance().isLive()) {
            StreamingState.getInstance().stopPlayer();
        }

        notifyDataSetChanged();
    }
}
