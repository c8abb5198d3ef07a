package com.norrevex.genesisapp.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import com.norrevex.genesisapp.GenesisAppApplication;
import com.norrevex.genesisapp.databinding.NotificationCustomHeadsupMessagesBinding;
import com.norrevex.genesisapp.messages.Message;
import com.norrevex.genesisapp.models.Events;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The church's messages on the genesis API, and the in-app notification of a new one.
 */
public class MessagingService {

    /** The messages endpoints. since is a UTC time as KitUtils.getEndPointUTCDate writes it; null for all. */
    public interface Api {
        @GET("v1/messages")
        Call<List<Message>> messages(@Query("orgId") long organizationId, @Query("since") String since);

        @GET("v1/messages/{id}")
        Call<Message> message(@Path("id") String messageId);

        @POST("v1/messages/{id}/read")
        Call<Message> markRead(@Path("id") String messageId);
    }

    @Inject
    Retrofit retrofit;

    public static MessagingService load() {
        MessagingService service = new MessagingService();
        GenesisAppApplication.getInstance().getNetComponent().injectApp(service);
        return service;
    }

    public Api api() {
        return retrofit.create(Api.class);
    }

    /**
     * Posts a new message as an in-app notification; the menu screen shows it as a popover whose tap
     * opens the message.
     */
    public static void showNotification(Context context, Message message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NotificationCustomHeadsupMessagesBinding popup = NotificationCustomHeadsupMessagesBinding.inflate(LayoutInflater.from(context));
            popup.textTitle.setText(message.getSubject());
            popup.textMessage.setText(message.getBody());
            EventBus.getDefault().post(new Events.NotificationReceived(popup.getRoot(), message.getId(), message.getId().hashCode(), false));
        });
    }
}
