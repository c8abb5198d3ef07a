/*
 * Loads one message by the id in the intent and shows its subject, body and day. If the message is
 * unread, it marks it read on the server, then fetches the organisation's messages to set or clear
 * the unread badge. The api field is set in onCreate before any request, and show and
 * refreshUnreadBadge both rely on it.
 */
package com.norrevex.genesisapp.messages;

import android.os.Bundle;

import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.databinding.ActivityMessageDetailBinding;
import com.norrevex.genesisapp.helpers.KitUtils;
import com.norrevex.genesisapp.helpers.Logging;
import com.norrevex.genesisapp.services.MessagingService;
import com.norrevex.genesisapp.shared.NonTemplateBaseActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One message. Opening an unread message marks it read, and the unread badge clears once no
 * message of the church is unread.
 */
public class MessageDetailActivity extends NonTemplateBaseActivity {

    /**
     * Holds the intent extra key; callers put the message id under getMESSAGE_ID_ARG().
     */
    public static final class Companion {
        private static final String MESSAGE_ID_ARG = "MESSAGE_ID_ARG";

        private Companion() {
        }

        public static String getMESSAGE_ID_ARG() {
            return MESSAGE_ID_ARG;
        }
    }

    private ActivityMessageDetailBinding binding;
    /**
     * Set once in onCreate and reused for the fetch, the mark-read call and the badge refresh.
     */
    private MessagingService.Api api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMessageDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.textView.setText(R.string.messages_title);
        binding.backButton.setOnClickListener(v -> finish());
        binding.backButtonIcon.setOnClickListener(v -> finish());
        api = MessagingService.load().api();
        // An error status or an empty body shows the not-found toast instead of the message.
        api.message(getIntent().getStringExtra(Companion.getMESSAGE_ID_ARG())).enqueue(new Callback<Message>() {
            @Override
            public void onResponse(Call<Message> call, Response<Message> response) {
                if (response.isSuccessful() && response.body() != null) {
                    show(response.body());
                } else {
                    showToastWithMessage(getString(R.string.messages_not_found));
                }
            }

            @Override
            public void onFailure(Call<Message> call, Throwable t) {
                // A network failure is logged and shown the same way as a missing message.
                Logging.log(t.toString());
                showToastWithMessage(getString(R.string.messages_not_found));
            }
        });
    }

    /** The message's date as the rows and the detail show it: the day part of its UTC time. */
    static String displayDate(Message message) {
        String date = message.getDate();
        // "2026-12-01T09:00:00.000" gives "2026-12-01"; a null date or one shorter than 10
        // characters gives "".
        return date != null && date.length() >= 10 ? date.substring(0, 10) : "";
    }

    private void show(Message message) {
        binding.messageSubject.setText(message.getSubject());
        binding.messageDescription.setText(message.getBody());
        binding.dateText.setText(displayDate(message));
        // The label reads as read straight away, before the mark-read call has answered.
        binding.markAsRead.setText(R.string.messages_read);
        if (!message.isRead()) {
            // The response body is ignored; any response, including an error status, triggers the
            // badge refresh, while a failure is only logged.
            api.markRead(message.getId()).enqueue(new Callback<Message>() {
                @Override
                public void onResponse(Call<Message> call, Response<Message> response) {
                    refreshUnreadBadge();
                }

                @Override
                public void onFailure(Call<Message> call, Throwable t) {
                    Logging.log(t.toString());
                }
            });
        }
    }

    private void refreshUnreadBadge() {
        // configObject comes from the base activity; without it the organisation id is unknown, so
        // the badge is left as it is.
        if (configObject == null) {
            return;
        }
        api.messages(configObject.getApp().getOrganizationID(), null).enqueue(new Callback<List<Message>>() {
            @Override
            public void onResponse(Call<List<Message>> call, Response<List<Message>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    boolean unread = false;
                    for (Message message : response.body()) {
                        // One unread message is enough to make the flag true; an empty list leaves
                        // it false and clears the badge. A failed or empty response changes
                        // nothing.
                        unread |= !message.isRead();
                    }
                    KitUtils.setUnreadMessagesBadge(MessageDetailActivity.this, unread);
                }
            }

            @Override
            public void onFailure(Call<List<Message>> call, Throwable t) {
                Logging.log(t.toString());
            }
        });
    }
}
