/*
 * Feeds a RecyclerView of media items that can have two special cards in front of the rows. While
 * StreamingState reports live, position 0 is a live-stream card and every other position shifts
 * down by one. With featuring on, the next slot is a featured card for the first list item, wired
 * to the media player provider for play, pause and share. When the stream card is recycled, the
 * adapter either hands playback to the background stream service or stops the player.
 */
package com.norrevex.genesisapp.sermons;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.interfaces.GenesisOnSelectItemListener;
import com.norrevex.genesisapp.interfaces.IAppearanceProvider;
import com.norrevex.genesisapp.models.IMediaObject;
import com.norrevex.genesisapp.streaming.StreamingService;
import com.norrevex.genesisapp.streaming.StreamingState;
import com.norrevex.genesisapp.view_holders.MediaHolder;

import java.util.ArrayList;

public class MyMediaRecyclerViewAdapter extends RecyclerView.Adapter<MediaHolder> {

    private ArrayList<IMediaObject> mMediaList;
    private IMediaPlayerProvider mMPProvider;
    private final GenesisOnSelectItemListener mListener;
    private IMediaObject mFeaturedSermon;

    private Context mContext;
    private boolean mShowFeatured;

    private String mFeaturedType;

    private final IAppearanceProvider mAppearanceProvider;

    /**
     * The context also acts as the appearance provider for every holder. Any context that does not
     * implement IAppearanceProvider throws straight away.
     */
    MyMediaRecyclerViewAdapter(boolean shouldShowFeatured, String featuredTypeName, IMediaPlayerProvider providedMediaPlayer, GenesisOnSelectItemListener listener, Context ctx) {
        mContext = ctx;
        mShowFeatured = shouldShowFeatured;
        mFeaturedType = featuredTypeName;
        mMediaList = new ArrayList<>();
        mMPProvider = providedMediaPlayer;
        mListener = listener;

        if (!(ctx instanceof IAppearanceProvider)) {
            throw new RuntimeException(ctx.toString() + " must implement IAppearanceProvider");
        }
        mAppearanceProvider = (IAppearanceProvider) ctx;

    }

    void setMediaList(ArrayList<IMediaObject> items) {
        this.mMediaList = items;

        // The featured item is the list's first entry and is only picked when featuring is on and
        // the list has items.
        if (mShowFeatured && !items.isEmpty()) {
            this.mFeaturedSermon = mMediaList.get(0);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The stream card takes priority at 0. For example, when live and featuring, 0 is the
        // stream card, 1 is featured and 2 onward are rows.
        if (StreamingState.getInstance().isLive() && position == 0) {
            return MyMediaRecyclerViewAdapter.ViewType.Stream.ordinal();
        } else if (shouldShowFeaturedSermonView(position)) {
            return MyMediaRecyclerViewAdapter.ViewType.Featured.ordinal();
        } else {
            return MyMediaRecyclerViewAdapter.ViewType.Row.ordinal();
        }
    }

    private boolean shouldShowFeaturedSermonView(int position) {
        // The featured slot moves to 1 when the stream card holds 0.
        return mFeaturedSermon != null && position == (StreamingState.getInstance().isLive() ? 1 : 0);
    }

    @Override
    public MediaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        boolean isFeatured = viewType == MyMediaRecyclerViewAdapter.ViewType.Featured.ordinal();
        layoutId = isFeatured ? R.layout.featured_item_layout : R.layout.list_item_layout;

        // A stream view replaces the row layout chosen above, and its holder is built with
        // isFeatured false.
        if (viewType == MyMediaRecyclerViewAdapter.ViewType.Stream.ordinal()) {
            layoutId = R.layout.live_stream_layout_card;
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return new MediaHolder(view, mAppearanceProvider, isFeatured);
    }

    @Override
    public void onBindViewHolder(final MediaHolder holder, final int position) {

        if (getItemViewType(position) == MyMediaRecyclerViewAdapter.ViewType.Stream.ordinal()) {
            // Stops the background stream service before the card's own stream view is bound.
            StreamingService.StopStreamService(mContext);
            holder.bindStream();
        } else if (getItemViewType(position) == MyMediaRecyclerViewAdapter.ViewType.Row.ordinal()) {
            // Rows index the list by adapter position less the stream card; the featured slot
            // shows the first list entry.
            final IMediaObject object = mMediaList.get(StreamingState.getInstance().isLive() ? position - 1 : position);
            holder.bind(object, mContext);
            holder.itemView.setOnClickListener(v -> {
                if (null != mListener) {
                    mListener.onSelectMediaItem(object);
                }
            });
        } else {
            holder.bindFeatured(mFeaturedSermon, mFeaturedType, mContext);

            holder.itemView.setOnClickListener(v -> {
                if (null != mListener) {
                    mListener.onSelectMediaItem(mFeaturedSermon);
                }
            });

            // The play and pause buttons match the player's state at bind time only. They are
            // redrawn on the next bind.
            if (mMPProvider.isPlaying()) {
                holder.mPauseFAB.setVisibility(View.VISIBLE);
                holder.mPlayFAB.setVisibility(View.GONE);
            } else {
                holder.mPauseFAB.setVisibility(View.GONE);
                holder.mPlayFAB.setVisibility(View.VISIBLE);
            }
            mMPProvider.setPlayButtonClickListener(holder.mPauseFAB, holder.mPlayFAB, mFeaturedSermon);
            mMPProvider.setPauseButtonClickListener(holder.mPauseFAB, holder.mPlayFAB);
            mMPProvider.setShareButtonClickListener(holder.mShareImageButton, mFeaturedSermon);
        }
    }

    @Override
    public void onViewRecycled(MediaHolder holder) {
        // If the user started an audio-only stream, playback moves to the service and the
        // refreshing flag is left untouched. If the user started a stream that still has a player
        // and no refresh is under way, the service is started too. In every other case the player
        // is stopped.
        if (holder.type == MyMediaRecyclerViewAdapter.ViewType.Stream) {
            if (StreamingState.getInstance().isUserClicked() && StreamingState.getInstance().isAudioOnly()) {
                StreamingService.StartStreamService(mContext);
                return;
            } else if (StreamingState.getInstance().isUserClicked() && StreamingState.getInstance().getPlayer() != null && !StreamingState.getInstance().isRecyclerViewRefreshing()) {
                StreamingService.StartStreamService(mContext);
            } else {
                StreamingState.getInstance().stopPlayer();
            }
            StreamingState.getInstance().setRecyclerViewRefreshing(false);
        }
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        // One extra slot for the stream card while live. The featured card adds none, because it
        // reuses list entry 0 and that entry's row slot.
        return mMediaList.size() + (StreamingState.getInstance().isLive() ? 1 : 0);
    }


    void onLiveStatusChange() {
        // When live ends, the player stops before the rebuild drops the stream card.
        if (!StreamingState.getInstance().isLive()) {
            StreamingState.getInstance().stopPlayer();
        }
        notifyDataSetChanged();
    }


    public enum ViewType {
        Stream,
        Featured,
        Row
    }
}
