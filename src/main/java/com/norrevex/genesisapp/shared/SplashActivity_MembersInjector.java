/*
 * Sets SplashActivity's retrofit field from a Retrofit provider. create or the constructor wraps
 * the provider, and injectMembers asks it for a Retrofit on each call and hands that to
 * injectRetrofit.
 */
package com.norrevex.genesisapp.shared;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public SplashActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<Retrofit> retrofitProvider) {
    return new SplashActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A fresh get() runs on every injection, so which Retrofit instance arrives depends on the
    // provider passed in.
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(SplashActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
