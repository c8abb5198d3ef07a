/*
 * Sets OrgSearchActivity's @Inject retrofit field for Dagger. injectMembers takes a Retrofit from
 * the provider and writes it through injectRetrofit, which works because the field is
 * package-visible and this class shares its package.
 */
package com.norrevex.genesisapp.orgSearch;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrgSearchActivity_MembersInjector implements MembersInjector<OrgSearchActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public OrgSearchActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<OrgSearchActivity> create(Provider<Retrofit> retrofitProvider) {
    return new OrgSearchActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(OrgSearchActivity instance) {
    // get() is called on every injection, so whether activities share one Retrofit depends on how
    // the provider is scoped.
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(OrgSearchActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
