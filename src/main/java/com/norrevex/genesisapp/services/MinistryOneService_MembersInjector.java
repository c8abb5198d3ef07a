/*
 * Supplies a MinistryOneService with a Retrofit taken from the provider, passing it through the
 * service's setRetrofit method.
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
public final class MinistryOneService_MembersInjector implements MembersInjector<MinistryOneService> {
  private final Provider<Retrofit> retrofitProvider;

  public MinistryOneService_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<MinistryOneService> create(Provider<Retrofit> retrofitProvider) {
    return new MinistryOneService_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(MinistryOneService instance) {
    // Every injection does a fresh provider lookup, and the provider decides whether the same
    // Retrofit comes back.
    injectSetRetrofit(instance, retrofitProvider.get());
  }

  // Goes through setRetrofit rather than a field, so any work the setter does runs during
  // injection.
  public static void injectSetRetrofit(MinistryOneService instance, Retrofit retrofit) {
    instance.setRetrofit(retrofit);
  }
}
