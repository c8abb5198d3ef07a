/*
 * Shows the app menu as a full-screen dialog: a two-column grid of tiles, a title, the church name
 * as subtitle and a logo image. newInstance supplies the menu list, name and logo URL as
 * arguments. onAttach must run first, because it sets the appearance provider that colors the view
 * before the view is built. A tap on a tile goes to the parent fragment's or activity's click
 * listener, and the dialog closes when that listener returns true. While started, the fragment
 * listens on EventBus for notification, streaming and check-in events and rebinds the grid, so
 * live labels, unread badges and check-in marks stay current.
 */
package com.norrevex.genesisapp.navigation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.demo.activities.ExitActivity;
import com.norrevex.genesisapp.helpers.KitUtils;
import com.norrevex.genesisapp.helpers.Logging;
import com.norrevex.genesisapp.interfaces.IAppearanceProvider;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.models.Events;
import com.norrevex.genesisapp.sccrm.checkin.status.CheckinState;
import com.norrevex.genesisapp.streaming.StreamingState;
import com.norrevex.genesisapp.utils.ImageLoaderUtil;
import com.norrevex.genesisapp.widgets.NotificationPopover;
import com.norrevex.genesisapp.workers.MessagesWorker;

import java.util.ArrayList;

import mb.android.kits.sccrm.checkin.CheckedinManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MenuItemsGridFragment extends DialogFragment {
    private static final String TAG = "MenuItemsGridFragment";

    /**
     * Bundle keys shared by newInstance, onCreateView and onSaveInstanceState. The saved state
     * writes only the menu list and the church name under them.
     */
    private static final String ARG_MODULES = "module_objects";
    private static final String ARG_CHURCH_NAME = "church-name";
    private static final String ARG_LOGO_URL = "logo-url";

    private OnMenuItemsClickListener mListener;
    private ArrayList<AppConfigObjectV2.Menu> mMenuObjects;
    private String mChurchName;
    private String mLogoUrl;

    /**
     * The fragment's copy of the unread state read in onCreateView. It seeds the adapter, which
     * keeps its own flag from then on.
     */
    private boolean unreadMessages;

    private IAppearanceProvider mAppearanceProvider;
    /**
     * Set by the adapter's constructor when any menu item has the Discover subtype. Binding shows
     * the live label on Sermons only while this stays false.
     */
    private boolean hasDiscover = false;
    private MenuItemAdapter menuItemAdapter;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationReceived(Events.NotificationReceived notificationReceived) {
        NotificationPopover popover = new NotificationPopover(getActivity(), getView(), notificationReceived.getPopupView(), notificationReceived.getMessageId(), notificationReceived.getNotificationId(), notificationReceived.getCheckIn());
        popover.show();
        // A new message is unread: the Messages item shows the badge.
        if (menuItemAdapter != null) {
            menuItemAdapter.unreadMessages = true;
            menuItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the list, title and logo URL in the arguments Bundle so they survive fragment
     * re-creation. onCreateView reads them with priority over any saved state.
     */
    public static MenuItemsGridFragment newInstance(ArrayList<AppConfigObjectV2.Menu> list, String title, String logoUrl) {
        MenuItemsGridFragment fragment = new MenuItemsGridFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_MODULES, list);
        args.putString(ARG_CHURCH_NAME, title);
        args.putString(ARG_LOGO_URL, logoUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Subclasses the plain Dialog so the back key asks for confirmation instead of dismissing
        // the menu.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // The positive button is labelled cancel and only closes the prompt. The negative
                // button, labelled OK, finishes every activity in the task's affinity and so
                // closes the app.
                new MaterialDialog.Builder(getActivity())
                        .backgroundColor(mAppearanceProvider.getBackgroundColor())
                        .titleColor(mAppearanceProvider.getPrimaryTextColor())
                        .contentColor(mAppearanceProvider.getPrimaryTextColor_MD_SecondaryText())
                        .positiveColor(mAppearanceProvider.getColorAction())
                        .title(R.string.exit_app)
                        .content("Are you sure you want to exit the app?")
                        .positiveText(R.string.cancel)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            }
                        })
                        .negativeColor(mAppearanceProvider.getColorAction())
                        .negativeText(R.string.ok_button)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                getActivity().finishAffinity();
                            }
                        })
                        .canceledOnTouchOutside(true)
                        .show();
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar and the menu theme. Set in onCreate so the style is in place before
        // onCreateDialog builds the dialog with getTheme().
        setStyle(STYLE_NO_TITLE, R.style.GenesisDialogMenuTheme);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with the registration in onStart, so events are not delivered to a stopped
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStreamStatusUpdateEvent(Events.StreamStatusUpdate event) {
        // Rebinding every item re-reads StreamingState for the live labels. The adapter is null
        // until a view has been created with arguments or saved state.
        if (null != menuItemAdapter) {
            menuItemAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckinStatusUpdateEvent(Events.CheckinStatusUpdate event) {
        // Same full rebind, here so the check-in checkmark and badge follow the new status.
        if (null != menuItemAdapter) {
            menuItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu_item_grid_dialog, container, false);

        LinearLayout tiledMenuWrapper = view.findViewById(R.id.tiledMenuWrapper);
        // menuLongClick returns false, so long presses on the wrapper are not consumed.
        tiledMenuWrapper.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return menuLongClick();
            }
        });

        Bundle args = getArguments();
        // Arguments, when present, replace the saved state as the data source. With neither, the
        // bare layout is returned with no grid, colors or logo.
        if (args != null) {
            savedInstanceState = args;
        }
        if (savedInstanceState == null) {
            return view;
        }

        mMenuObjects = savedInstanceState.getParcelableArrayList(ARG_MODULES);
        mChurchName = savedInstanceState.getString(ARG_CHURCH_NAME);
        mLogoUrl = savedInstanceState.getString(ARG_LOGO_URL);
        // Read once per view creation; a new message's notification sets the adapter's badge too.
        unreadMessages = KitUtils.hasUnreadMessages(getActivity());

        RecyclerView recyclerView = view.findViewById(R.id.menuRecyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The adapter gets the same list object. Check-in items it removes are therefore also gone
        // from mMenuObjects and from what onSaveInstanceState writes.
        menuItemAdapter = new MenuItemAdapter(mMenuObjects, unreadMessages, getActivity());
        recyclerView.setAdapter(menuItemAdapter);

        TextView title = view.findViewById(R.id.menuTitleTextView);
        // mAppearanceProvider was set in onAttachToContext, which runs before onCreateView.
        title.setTextColor(mAppearanceProvider.getPrimaryTextColor());

        TextView subtitle = view.findViewById(R.id.menuSubtitleTextView);
        subtitle.setText(mChurchName);
        subtitle.setTextColor(mAppearanceProvider.getSecondaryTextColor());

        ConstraintLayout fullWindowLayout = view.findViewById(R.id.fullWindowLayout);
        fullWindowLayout.setBackgroundColor(mAppearanceProvider.getBackgroundColor());

        ImageView imageView = view.findViewById(com.norrevex.ministryone08a01cdc9bb845cbb10b59e04686c679.R.id.churchImage);
        ImageLoaderUtil.INSTANCE.loadImageIntoView(mLogoUrl, imageView, mChurchName);

        return view;

    }

    private boolean hasLogoUrl() {
        return !KitUtils.isNullOrEmptyOrWhitespace(mLogoUrl);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Logging.logSaveStateEvent(TAG);
        outState.putParcelableArrayList(ARG_MODULES, mMenuObjects);
        outState.putString(ARG_CHURCH_NAME, mChurchName);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onAttach(Activity activity) {
        // Both attach overloads forward to onAttachToContext. It only assigns fields, so if both
        // run during one attach the resulting state is the same.
        super.onAttach(activity);
        onAttachToContext(activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    /**
     * The listener is the parent fragment when this is nested, otherwise the host context. Either
     * cast throws ClassCastException if the object does not implement OnMenuItemsClickListener.
     * The context must also implement IAppearanceProvider, or attaching fails with a
     * RuntimeException.
     */
    protected void onAttachToContext(Context context) {
        // When this renders as child of parent fragment, the listener is the parent fragment.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            mListener = (OnMenuItemsClickListener) parentFragment;
        } else {
            // In case this ever gets used stand alone, at least the activity is registering itself as the listener
            mListener = (OnMenuItemsClickListener) context;
        }

        if (!(context instanceof IAppearanceProvider)) {
            throw new RuntimeException(context.toString() + " must implement IAppearanceProvider");
        }

        mAppearanceProvider = (IAppearanceProvider) context;
    }

    @Override
    public void onDetach() {
        // Cleared so that a tap after detach is ignored by the ViewHolder's null check.
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check skips a second registration, which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // New messages since the last check set the unread badge and pop over the menu.
        MessagesWorker.start(requireContext());

        Dialog dialog = getDialog();
        // Both getDialog and its window can be null, hence the guards. The window is stretched to
        // fill the screen, the status bar takes the image background color and the menu's window
        // animation is applied.
        if (dialog != null) {
            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                dialog.getWindow().setStatusBarColor(mAppearanceProvider.getBackgroundColorForImage());

                dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
            }
        }
    }

    /**
     * Binds menu items to grid tiles. Besides the title and icon, each bind works out the live
     * label, the unread badge and the check-in mark from the item's subtype and from shared
     * streaming and check-in state.
     */
    private class MenuItemAdapter extends RecyclerView.Adapter<ViewHolder> {
        private final ArrayList<AppConfigObjectV2.Menu> mMenuObjects;
        private boolean unreadMessages;
        private final IAppearanceProvider mAppearanceProvider;
        /**
         * Captured once, when the adapter is built, and used both for removing Check-in items and
         * for binding. A later change in CheckinState does not bring removed items back.
         */
        boolean checkinEnabled = CheckinState.getInstance().isCheckinEnabled();

        MenuItemAdapter(ArrayList<AppConfigObjectV2.Menu> menuObjects, boolean unreadMessages, Context context) {
            this.unreadMessages = unreadMessages;
            mMenuObjects = menuObjects;

            // One pass records whether a Discover item exists and drops Check-in items when
            // check-in is disabled. Example: [Home, Checkin, Give] with check-in off. At i=1
            // Checkin is removed and i becomes 0. The loop raises it back to 1, so Give, now at
            // index 1, is still checked.
            for (int i = 0; i < menuObjects.size(); i++) {
                AppConfigObjectV2.Menu menu = menuObjects.get(i);
                if (menu.getMenuSubTypeValue().equals(KitUtils.MenuSubType.Discover)) {
                    hasDiscover = true;
                }

                if (menu.getMenuSubTypeValue().equals(KitUtils.MenuSubType.Checkin)) {
                    if (!checkinEnabled) {
                        mMenuObjects.remove(menu);
                        // the next item has moved into this index
                        i--;
                    }
                }
            }

            // The context is the fragment's activity, which onAttachToContext already required to
            // be an IAppearanceProvider.
            if (!(context instanceof IAppearanceProvider)) {
                throw new RuntimeException(context.toString() + " must implement IAppearanceProvider");
            }
            mAppearanceProvider = (IAppearanceProvider) context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_menu_item_grid_dialog_item, parent, false);
            return new ViewHolder(view, mAppearanceProvider);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Title and icon come from the item's own data. The icon drawable is chosen by its
            // subtype.
            if (position < mMenuObjects.size()) {
                holder.itemTitle.setText(mMenuObjects.get(position).getTitle());
                holder.itemTitle.setTextColor(ContextCompat.getColor(holder.itemTitle.getContext(), R.color.black));
                holder.itemIcon.setImageResource(mMenuObjects.get(position).getMenuSubTypeValue().getDrawableId());
            }

            // The live label shows on Discover while streaming is live, or on Sermons when the
            // list has no Discover item. Every other case sets INVISIBLE, which keeps the label's
            // space, so recycled tiles never show a stale label.
            if (mMenuObjects.get(position).getMenuSubTypeValue().equals(KitUtils.MenuSubType.Discover) && StreamingState.getInstance().isLive()) {
                holder.liveText.setVisibility(View.VISIBLE);
            } else //Special case for churches that use "Sermons" instead of "Discover"
                if (!hasDiscover && mMenuObjects.get(position).getMenuSubTypeValue().equals(KitUtils.MenuSubType.Sermons) && StreamingState.getInstance().isLive()) {
                    holder.liveText.setVisibility(View.VISIBLE);
                } else {
                    holder.liveText.setVisibility(View.INVISIBLE);
                }


            // The unread badge goes on the Messages item.
            if (mMenuObjects.get(position).getMenuSubTypeValue().equals(KitUtils.MenuSubType.Messages) && unreadMessages){
                holder.badge.setVisibility(View.VISIBLE);
            }else {
                holder.badge.setVisibility(View.GONE);
            }

            // A recycled Check-in holder keeps its checkmark and badge offsets, so every row starts
            // from the layout's.
            holder.checkmark.setVisibility(View.GONE);
            // 8 dp converted to pixels for this context, applied on all four sides of the badge.
            int margin = KitUtils.convertDpToPixel(8f, getContext());
            ((ViewGroup.MarginLayoutParams) holder.badge.getLayoutParams()).setMargins(margin, margin, margin, margin);

            // The check-in indicator goes on the Check-in item.
            if (checkinEnabled) {
                if (mMenuObjects.get(position).getMenuSubTypeValue().equals(KitUtils.MenuSubType.Checkin)) {
                    // Priority on the Check-in tile: a successful check-in shows the checkmark and
                    // hides the badge. Otherwise an open check-in shows the badge with a -2 dp
                    // left and 2 dp bottom margin. Otherwise neither is shown.
                    if (CheckedinManager.INSTANCE.hasSuccessfulCheckedInPeople()) {
                        holder.checkmark.setVisibility(View.VISIBLE);
                        holder.badge.setVisibility(View.GONE);
                    } else {
                        if (CheckinState.getInstance().isLive()) {
                            holder.checkmark.setVisibility(View.GONE);
                            holder.badge.setVisibility(View.VISIBLE);
                            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) holder.badge.getLayoutParams();
                            marginParams.setMargins(KitUtils.convertDpToPixel(-2f, getContext()), 0, 0, KitUtils.convertDpToPixel(2f, getContext()));
                        } else {
                            holder.checkmark.setVisibility(View.GONE);
                            holder.badge.setVisibility(View.GONE);
                        }
                    }
                }
            }

        }

        @Override
        public int getItemCount() {
            // Counts the list after any Check-in items were removed in the constructor.
            return mMenuObjects.size();
        }
    }

    /**
     * Looks up the tile views once per holder. The icon is tinted with the action color using
     * SRC_ATOP, so the drawable keeps its alpha shape but takes a single color.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        final View mContainer;
        final TextView itemTitle;
        final ImageView itemIcon;
        final ImageView badge;
        final ImageView checkmark;
        final TextView liveText;

        ViewHolder(View view, IAppearanceProvider appearanceProvider) {
            super(view);
            mContainer = view;
            itemTitle = itemView.findViewById(R.id.itemTextView);
            itemIcon = itemView.findViewById(R.id.itemImageView);
            badge = itemView.findViewById(R.id.badge);
            checkmark = itemView.findViewById(R.id.checkmark);
            liveText = itemView.findViewById(R.id.live_text_view);

            itemIcon.setColorFilter(appearanceProvider.getColorAction(), PorterDuff.Mode.SRC_ATOP);

            view.setOnClickListener(v -> {
                if (mListener != null) {
                    // Reports the adapter position. It is an index into the possibly filtered
                    // list, not the original one. The menu closes only when the listener opened
                    // the item.
                    if (mListener.onMenuItemClicked(getAdapterPosition())) {
                        dismiss();
                    }
                }
            });
        }
    }

    /**
     * Implemented by the parent fragment or the host activity, whichever onAttachToContext picked.
     */
    public interface OnMenuItemsClickListener {
        /** @return false when the item has nothing to open, so the menu stays up */
        boolean onMenuItemClicked(int position);
    }

    private void exitDialog() {
        Intent i = new Intent(getContext(), ExitActivity.class);
        startActivity(i);
    }

    private boolean menuLongClick(){
        return false; // not consumed, so the other click events still fire
    }

}
