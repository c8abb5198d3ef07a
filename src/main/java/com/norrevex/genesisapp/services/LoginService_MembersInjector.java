/*
 * A Dagger members injector that sets LoginService's package-visible client field from an
 * OkHttpClient provider, either through injectMembers or directly through injectClient.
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
public final class LoginService_MembersInjector implements MembersInjector<LoginService> {
  private final Provider<OkHttpClient> clientProvider;

  public LoginService_MembersInjector(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<LoginService> create(Provider<OkHttpClient> clientProvider) {
    return new LoginService_MembersInjector(clientProvider);
  }

  @Override
  public void injectMembers(LoginService instance) {
    // The provider is asked for a client on every injection; its scope decides whether instances
    // share one client.
    injectClient(instance, clientProvider.get());
  }

  public static void injectClient(LoginService instance, OkHttpClient client) {
    instance.client = client;
  }
}
