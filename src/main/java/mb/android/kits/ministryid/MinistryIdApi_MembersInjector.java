/*
 * Supplies a MinistryIdApi with its Retrofit dependency. injectMembers takes one Retrofit from the
 * held provider and passes it to the instance's setRetrofit. The static helper serves callers that
 * already hold a Retrofit.
 */
package mb.android.kits.ministryid;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MinistryIdApi_MembersInjector implements MembersInjector<MinistryIdApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MinistryIdApi_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<MinistryIdApi> create(Provider<Retrofit> retrofitProvider) {
    return new MinistryIdApi_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(MinistryIdApi instance) {
    // The provider is asked again on every injection; whether the same Retrofit comes back depends
    // on the provider passed in.
    injectSetRetrofit(instance, retrofitProvider.get());
  }

  public static void injectSetRetrofit(MinistryIdApi instance, Retrofit retrofit) {
    instance.setRetrofit(retrofit);
  }
}
