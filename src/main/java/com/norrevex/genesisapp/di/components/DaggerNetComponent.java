/*
 * Implements NetComponent by creating providers for Gson, the Application, an OkHttp Cache,
 * Retrofit and an OkHttpClient from AppModule and NetModule. It then hands those objects to the
 * classes passed to the injectApp overloads. initialize wraps each module factory in DoubleCheck,
 * so each object is created on its first get() and reused for the life of this component.
 * Instances come only from Builder, which requires an AppModule and falls back to a new NetModule.
 */
package com.norrevex.genesisapp.di.components;

import android.app.Application;

import com.google.gson.Gson;
import com.norrevex.genesisapp.di.modules.AppModule;
import com.norrevex.genesisapp.di.modules.AppModule_ProvidesApplicationFactory;
import com.norrevex.genesisapp.di.modules.NetModule;
import com.norrevex.genesisapp.di.modules.NetModule_ProvideGsonFactory;
import com.norrevex.genesisapp.di.modules.NetModule_ProvideOkHttpCacheFactory;
import com.norrevex.genesisapp.di.modules.NetModule_ProvideOkHttpClientFactory;
import com.norrevex.genesisapp.di.modules.NetModule_ProvideRetrofitFactory;
import com.norrevex.genesisapp.discover.DiscoverFragment;
import com.norrevex.genesisapp.messages.MessageListActivity;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.orgSearch.OrgSearchActivity;
import com.norrevex.genesisapp.orgSearch.OrgSearchActivity_MembersInjector;
import com.norrevex.genesisapp.sccrm.checkin.CheckInCompleteActivity;
import com.norrevex.genesisapp.services.ChurchSearchService;
import com.norrevex.genesisapp.services.ChurchSearchService_MembersInjector;
import com.norrevex.genesisapp.services.LoginService;
import com.norrevex.genesisapp.services.LoginService_MembersInjector;
import com.norrevex.genesisapp.services.MessagingService;
import com.norrevex.genesisapp.services.MessagingService_MembersInjector;
import com.norrevex.genesisapp.services.MinistryOneService;
import com.norrevex.genesisapp.services.MinistryOneService_MembersInjector;
import com.norrevex.genesisapp.shared.Features;
import com.norrevex.genesisapp.shared.Features_MembersInjector;
import com.norrevex.genesisapp.shared.SplashActivity;
import com.norrevex.genesisapp.shared.SplashActivity_MembersInjector;
import com.norrevex.genesisapp.streaming.StreamingHandler;
import com.norrevex.genesisapp.streaming.StreamingHandler_MembersInjector;
import com.norrevex.genesisapp.workers.MessagesWorker;
import com.norrevex.genesisapp.workers.MessagesWorker_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerNetComponent implements NetComponent {
  /**
   * All five provider fields are assigned once in initialize and hold DoubleCheck wrappers, so
   * get() on any of them returns the same instance each time.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<Application> providesApplicationProvider;

  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Private, so a component can only be built through builder(), which checks the modules first.
   */
  private DaggerNetComponent(
      AppModule appModuleParam, NetModule netModuleParam) {

    initialize(appModuleParam, netModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order follows the dependencies: the Application provider must exist before the cache
   * factory receives it, and the Gson, cache and Application providers must exist before the
   * Retrofit factory receives them. Any reordering would hand null providers to those factories.
   * Retrofit is built from the cache, not from the OkHttpClient provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final NetModule netModuleParam) {

    // DoubleCheck also locks the first creation, so get() calls made at the same time from several
    // threads still produce one instance.
    this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(netModuleParam));

    this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));

    // For example, the first Retrofit get() creates the Gson, the Application and the Cache, and a
    // later client get() reuses that same Cache.
    this.provideOkHttpCacheProvider = DoubleCheck.provider(NetModule_ProvideOkHttpCacheFactory.create(netModuleParam, providesApplicationProvider));

    this.provideRetrofitProvider = DoubleCheck.provider(NetModule_ProvideRetrofitFactory.create(netModuleParam, provideGsonProvider, provideOkHttpCacheProvider, providesApplicationProvider));

    this.provideOkHttpClientProvider = DoubleCheck.provider(NetModule_ProvideOkHttpClientFactory.create(netModuleParam, provideOkHttpCacheProvider));

  }

  /**
   * Each overload is chosen at compile time by the argument's static type and passes the object to
   * a private method that sets its injected members.
   */
  @Override
  public void injectApp(MinistryOneService ministryOneService) {
    injectMinistryOneService(ministryOneService);
  }

  @Override
  public void injectApp(ChurchSearchService churchSearchService) {
    injectChurchSearchService(churchSearchService);
  }

  @Override
  public void injectApp(LoginService loginService) {
    injectLoginService(loginService);
  }

  @Override
  public void injectApp(MessagesWorker messagesWorker) {
    injectMessagesWorker(messagesWorker);
  }

  @Override
  public void injectApp(Features features) {
    injectFeatures(features);
  }

  @Override
  public void injectApp(MessagingService messagingService) {
    injectMessagingService(messagingService);
  }

  @Override
  public void injectApp(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void injectApp(StreamingHandler streamingHandler) {
    injectStreamingHandler(streamingHandler);
  }

  @Override
  public void injectApp(MessageListActivity messageListActivity) {
  }

  @Override
  public void injectApp(OrgSearchActivity orgSearchActivity) {
    injectOrgSearchActivity(orgSearchActivity);
  }

  @Override
  public void injectApp(AppConfigObjectV2 appConfigObjectV2) {
  }

  @Override
  public void injectApp(CheckInCompleteActivity checkInCompleteActivity) {
  }

  @Override
  public void injectApp(DiscoverFragment discoverFragment) {
  }

  private MinistryOneService injectMinistryOneService(MinistryOneService instance) {
    // get() runs at injection time, so the first class injected with Retrofit causes Retrofit and
    // its dependencies to be created.
    MinistryOneService_MembersInjector.injectSetRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private ChurchSearchService injectChurchSearchService(ChurchSearchService instance) {
    // ChurchSearchService and LoginService receive the shared OkHttpClient, while the other
    // injected classes receive Retrofit.
    ChurchSearchService_MembersInjector.injectClient(instance, provideOkHttpClientProvider.get());
    return instance;
  }

  private LoginService injectLoginService(LoginService instance) {
    LoginService_MembersInjector.injectClient(instance, provideOkHttpClientProvider.get());
    return instance;
  }

  private MessagesWorker injectMessagesWorker(MessagesWorker instance) {
    MessagesWorker_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private Features injectFeatures(Features instance) {
    Features_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    // Features is the only target here that also receives the Application, which it is given as
    // its context.
    Features_MembersInjector.injectContext(instance, providesApplicationProvider.get());
    return instance;
  }

  private MessagingService injectMessagingService(MessagingService instance) {
    MessagingService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private StreamingHandler injectStreamingHandler(StreamingHandler instance) {
    StreamingHandler_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  private OrgSearchActivity injectOrgSearchActivity(OrgSearchActivity instance) {
    OrgSearchActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  /**
   * Collects the two modules before build() creates the component.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetModule netModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws a NullPointerException right away on a null module, rather than when
      // build() is called.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public NetComponent build() {
      // Throws an IllegalStateException when appModule was never set. netModule is optional and
      // defaults to a new NetModule.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      return new DaggerNetComponent(appModule, netModule);
    }
  }
}
