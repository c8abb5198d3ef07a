/*
 * A Dagger members injector that fills ChurchSearchService's package-visible client field with an
 * OkHttpClient taken from a provider. injectMembers asks the provider for a client on each call,
 * and injectClient sets a client that is passed in directly.
 */
package com.norrevex.genesisapp.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChurchSearchService_MembersInjector implements MembersInjector<ChurchSearchService> {
  private final Provider<OkHttpClient> clientProvider;

  public ChurchSearchService_MembersInjector(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<ChurchSearchService> create(Provider<OkHttpClient> clientProvider) {
    return new ChurchSearchService_MembersInjector(clientProvider);
  }

  @Override
  public void injectMembers(ChurchSearchService instance) {
    // Whether separate instances share one client depends on the provider's scope.
    injectClient(instance, clientProvider.get());
  }

  public static void injectClient(ChurchSearchService instance, OkHttpClient client) {
    instance.client = client;
  }
}
