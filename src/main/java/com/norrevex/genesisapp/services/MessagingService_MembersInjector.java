/*
 * Supplies a MessagingService with its Retrofit instance by taking one from the provider and
 * assigning it to the service's retrofit field.
 */
package com.norrevex.genesisapp.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  private final Provider<Retrofit> retrofitProvider;

  public MessagingService_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<MessagingService> create(Provider<Retrofit> retrofitProvider) {
    return new MessagingService_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    // Each injection asks the provider again, so whether services share one Retrofit depends on
    // the provider's scope.
    injectRetrofit(instance, retrofitProvider.get());
  }

  // Static, so the value can be set without an injector; it writes the field directly rather than
  // through a setter.
  public static void injectRetrofit(MessagingService instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
