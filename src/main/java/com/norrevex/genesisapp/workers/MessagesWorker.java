package com.norrevex.genesisapp.workers;

import android.content.Context;

import com.norrevex.genesisapp.GenesisAppApplication;
import com.norrevex.genesisapp.helpers.KitUtils;
import com.norrevex.genesisapp.helpers.Logging;
import com.norrevex.genesisapp.messages.Message;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.services.MessagingService;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Fetches the church's messages since the time KitUtils saved, sets the unread badge when one of
 * them is unread, shows the newest unread one as an in-app notification and moves the since-time
 * on to the newest message.
 */
public class MessagesWorker {

    @Inject
    Retrofit retrofit;

    private final Context context;

    public MessagesWorker(Context context) {
        this.context = context.getApplicationContext();
        GenesisAppApplication.getInstance().getNetComponent().injectApp(this);
    }

    /** Runs the worker once in the background when the stored config has a Messages menu. */
    public static void start(Context context) {
        AppConfigObjectV2 config = AppConfigObjectV2.Companion.getFromSharedPrefs(context);
        if (config == null) {
            return;
        }
        for (AppConfigObjectV2.Menu menu : config.getSortedMenuWithoutUnknownItems(true)) {
            if (menu.getMenuSubTypeValue() == KitUtils.MenuSubType.Messages) {
                new Thread(() -> new MessagesWorker(context).doWork(config.getApp().getOrganizationID()), "messages-worker").start();
                return;
            }
        }
    }

    /** @return false when the messages could not be fetched */
    public boolean doWork(long organizationId) {
        try {
            Response<List<Message>> response = retrofit.create(MessagingService.Api.class)
                    .messages(organizationId, KitUtils.getSinceTime(context)).execute();
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            Message newest = null;
            Message newestUnread = null;
            for (Message message : response.body()) {
                if (newest == null || message.getDate().compareTo(newest.getDate()) > 0) {
                    newest = message;
                }
                if (!message.isRead() && (newestUnread == null || message.getDate().compareTo(newestUnread.getDate()) > 0)) {
                    newestUnread = message;
                }
            }
            if (newestUnread != null) {
                KitUtils.setUnreadMessagesBadge(context, true);
                MessagingService.showNotification(context, newestUnread);
            }
            if (newest != null) {
                KitUtils.saveSinceTime(context, newest.getDate());
            }
            return true;
        } catch (IOException e) {
            Logging.logException(e);
            return false;
        }
    }
}
