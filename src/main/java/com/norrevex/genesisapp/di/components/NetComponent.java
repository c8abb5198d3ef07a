/*
 * Declares the graph's injection entry points: each injectApp overload takes an object that
 * already exists (services, a worker, activities, a fragment and a config model) and fills its
 * injected fields from the shared graph. Callers pass themselves after construction and before
 * they use those fields.
 */
package com.norrevex.genesisapp.di.components;

import com.norrevex.genesisapp.discover.DiscoverFragment;
import com.norrevex.genesisapp.messages.MessageListActivity;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.orgSearch.OrgSearchActivity;
import com.norrevex.genesisapp.sccrm.checkin.CheckInCompleteActivity;
import com.norrevex.genesisapp.services.ChurchSearchService;
import com.norrevex.genesisapp.services.LoginService;
import com.norrevex.genesisapp.services.MessagingService;
import com.norrevex.genesisapp.services.MinistryOneService;
import com.norrevex.genesisapp.shared.Features;
import com.norrevex.genesisapp.shared.SplashActivity;
import com.norrevex.genesisapp.streaming.StreamingHandler;
import com.norrevex.genesisapp.workers.MessagesWorker;

/**
 * The app's object graph (GenesisAppApplication.getNetComponent()): a shared Retrofit, OkHttpClient,
 * Gson and cache, and the Application. DaggerNetComponent implements it.
 */
public interface NetComponent {
    /**
     * The overload is picked at compile time from the argument's static type, so the call must be
     * made with the exact class listed here.
     */
    void injectApp(MinistryOneService ministryOneService);

    void injectApp(ChurchSearchService churchSearchService);

    void injectApp(LoginService loginService);

    void injectApp(MessagesWorker messagesWorker);

    void injectApp(Features features);

    void injectApp(MessagingService messagingService);

    void injectApp(SplashActivity splashActivity);

    void injectApp(StreamingHandler streamingHandler);

    void injectApp(MessageListActivity messageListActivity);

    void injectApp(OrgSearchActivity orgSearchActivity);

    void injectApp(AppConfigObjectV2 appConfigObjectV2);

    void injectApp(CheckInCompleteActivity checkInCompleteActivity);

    void injectApp(DiscoverFragment discoverFragment);
}
