/*
 * Dagger members injector that fills a Features instance's retrofit and context fields from two
 * providers. injectMembers calls get() once on each provider per call, retrofit first and then
 * context, and passes the values to the static setters.
 */
package com.norrevex.genesisapp.shared;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Features_MembersInjector implements MembersInjector<Features> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Application> contextProvider;

  public Features_MembersInjector(Provider<Retrofit> retrofitProvider,
      Provider<Application> contextProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static factory used by generated components; it just wraps the providers, which are not called
   * until injectMembers runs.
   */
  public static MembersInjector<Features> create(Provider<Retrofit> retrofitProvider,
      Provider<Application> contextProvider) {
      return new Features_MembersInjector(retrofitProvider, contextProvider);
  }

  @Override
  public void injectMembers(Features instance) {
    injectRetrofit(instance, retrofitProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectRetrofit(Features instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectContext(Features instance, Application context) {
    instance.context = context;
  }
}
