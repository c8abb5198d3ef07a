/*
 * Loads the organisation's messages and shows them on two pager pages with tabs, the full list and
 * the unread subset, each backed by its own adapter. Loading happens on every resume and on
 * swipe-to-refresh, and each successful response replaces both lists, both counts and the unread
 * badge together. "Mark all as read" sends one request per unread message and reloads only after
 * every request has answered. Tapping a row starts the detail screen, passing the message id and
 * the screen's config objects along.
 */
package com.norrevex.genesisapp.messages;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.databinding.ActivityMessagesBinding;
import com.norrevex.genesisapp.databinding.FragmentMessagesBinding;
import com.norrevex.genesisapp.databinding.FragmentUnreadMessagesBinding;
import com.norrevex.genesisapp.databinding.MessagesItemLayoutBinding;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.helpers.KitUtils;
import com.norrevex.genesisapp.helpers.Logging;
import com.norrevex.genesisapp.services.MessagingService;
import com.norrevex.genesisapp.shared.NonTemplateBaseActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Messages module: the church's messages in two tabs, all and unread. A row opens the message.
 */
public class MessageListActivity extends NonTemplateBaseActivity {

    private ActivityMessagesBinding binding;
    private FragmentMessagesBinding allPage;
    private FragmentUnreadMessagesBinding unreadPage;
    /**
     * Both adapters are created once and kept for the activity's lifetime; each load only swaps
     * their lists.
     */
    private final MessagesAdapter allAdapter = new MessagesAdapter();
    private final MessagesAdapter unreadAdapter = new MessagesAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMessagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The title comes from the menu that opened this screen, or falls back to the string
        // resource when no menu was passed in.
        binding.screenTitle.setText(currentMenu != null ? currentMenu.getTitle() : getString(R.string.messages_title));
        binding.backButton.setOnClickListener(v -> finish());
        binding.closeIcon.setOnClickListener(v -> finish());
        binding.swiperefresh.setOnRefreshListener(this::reloadData);

        // Pages are inflated without attaching them, because instantiateItem adds them to the
        // pager itself; both bindings stay alive so showMessages can fill a page that is not on
        // screen.
        allPage = FragmentMessagesBinding.inflate(getLayoutInflater(), binding.viewpagerMain, false);
        unreadPage = FragmentUnreadMessagesBinding.inflate(getLayoutInflater(), binding.viewpagerMain, false);
        setupList(allPage.messagesRecyclerview, allAdapter);
        setupList(unreadPage.messagesRecyclerview, unreadAdapter);
        unreadPage.markAllAsRead.setOnClickListener(v -> markAllAsRead());
        binding.viewpagerMain.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Position 0 is the full list, and every other position (only 1 here) is the
                // unread page.
                return 2;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is its root view, so identity is the correct match.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The same root view is returned every time, which works only because destroyItem
                // removes it first; adding a view that already has a parent throws.
                View page = position == 0 ? allPage.getRoot() : unreadPage.getRoot();
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.messages_tab_all : R.string.messages_tab_unread);
            }
        });
        binding.tabsMain.setupWithViewPager(binding.viewpagerMain);
    }

    private void setupList(RecyclerView list, MessagesAdapter adapter) {
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground, including after a message was
        // opened.
        reloadData();
    }

    @Override
    protected void reloadData() {
        // Without a config there is no organisation id to ask for, so nothing loads and the
        // spinner is never started.
        if (configObject == null) {
            return;
        }
        binding.swiperefresh.setRefreshing(true);
        MessagingService.load().api().messages(configObject.getApp().getOrganizationID(), null).enqueue(new Callback<List<Message>>() {
            @Override
            public void onResponse(Call<List<Message>> call, Response<List<Message>> response) {
                binding.swiperefresh.setRefreshing(false);
                // A failed response or an empty body keeps the current lists, but the spinner is
                // still stopped above.
                if (response.isSuccessful() && response.body() != null) {
                    showMessages(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<Message>> call, Throwable t) {
                binding.swiperefresh.setRefreshing(false);
                Logging.log(t.toString());
            }
        });
    }

    private void showMessages(List<Message> messages) {
        // The unread list holds the same Message objects in server order, filtered by isRead. For
        // example, 5 messages with 2 unread give counts of 5 and 2, show the sub-header and turn
        // the badge on.
        List<Message> unread = new ArrayList<>();
        for (Message message : messages) {
            if (!message.isRead()) {
                unread.add(message);
            }
        }
        allAdapter.setMessages(messages);
        unreadAdapter.setMessages(unread);
        allPage.numberOfMessages.setText(getResources().getQuantityString(R.plurals.messages_count, messages.size(), messages.size()));
        unreadPage.numberOfMessages.setText(getResources().getQuantityString(R.plurals.messages_unread_count, unread.size(), unread.size()));
        // The empty-state text and the sub-header are mutually exclusive.
        unreadPage.messagesNoMessages.setVisibility(unread.isEmpty() ? View.VISIBLE : View.GONE);
        unreadPage.messagesSubHeader.setVisibility(unread.isEmpty() ? View.GONE : View.VISIBLE);
        KitUtils.setUnreadMessagesBadge(this, !unread.isEmpty());
    }

    private void markAllAsRead() {
        MessagingService.Api api = MessagingService.load().api();
        // This is the adapter's own list, not a copy; a reload replaces that reference rather than
        // mutating it, so the loop is unaffected.
        List<Message> unread = unreadAdapter.messages;
        // A one-element array lets the callbacks decrement a shared counter. With 3 unread, the
        // reload runs when the third reply arrives, whether it succeeded or failed; with none
        // unread, no request and no reload happen.
        final int[] left = {unread.size()};
        for (Message message : unread) {
            api.markRead(message.getId()).enqueue(new Callback<Message>() {
                @Override
                public void onResponse(Call<Message> call, Response<Message> response) {
                    done();
                }

                @Override
                public void onFailure(Call<Message> call, Throwable t) {
                    done();
                }

                private void done() {
                    // Retrofit delivers Android callbacks on the main thread, so these decrements
                    // never race.
                    if (--left[0] == 0) {
                        reloadData();
                    }
                }
            });
        }
    }

    private void openMessage(Message message) {
        Intent intent = new Intent(this, MessageDetailActivity.class);
        // The config, module and menu travel with the id so the detail screen has the same context
        // as this one.
        intent.putExtra(MessageDetailActivity.Companion.getMESSAGE_ID_ARG(), message.getId());
        intent.putExtra(Constants.argAppConfig, configObject);
        intent.putExtra(Constants.argCurrentModuleConfig, currentModule);
        intent.putExtra(Constants.argCurrentMenuConfig, currentMenu);
        startActivity(intent);
    }

    private class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.Holder> {
        private List<Message> messages = new ArrayList<>();

        void setMessages(List<Message> messages) {
            // Stores the caller's list itself and redraws every row.
            this.messages = messages;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(MessagesItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Message message = messages.get(position);
            holder.row.textView.setText(message.getSubject());
            holder.row.description.setText(message.getBody());
            holder.row.dateText.setText(MessageDetailActivity.displayDate(message));
            // INVISIBLE rather than GONE keeps the dot's space, so read and unread rows line up.
            holder.row.notificationDot.setVisibility(message.isRead() ? View.INVISIBLE : View.VISIBLE);
            // The listener is set on every bind because recycled holders would otherwise open the
            // previous message.
            holder.row.messageItem.setOnClickListener(v -> openMessage(message));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final MessagesItemLayoutBinding row;

            Holder(MessagesItemLayoutBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
