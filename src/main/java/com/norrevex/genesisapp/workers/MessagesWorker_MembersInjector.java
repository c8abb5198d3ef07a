/*
 * Fills the retrofit field of a MessagesWorker, as Dagger's MembersInjector contract expects.
 * injectMembers fetches a Retrofit from the provider on each call and passes it to the static
 * injectRetrofit. A caller that already holds a Retrofit can call injectRetrofit directly.
 */
package com.norrevex.genesisapp.workers;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessagesWorker_MembersInjector implements MembersInjector<MessagesWorker> {
  private final Provider<Retrofit> retrofitProvider;

  public MessagesWorker_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<MessagesWorker> create(Provider<Retrofit> retrofitProvider) {
    return new MessagesWorker_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(MessagesWorker instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(MessagesWorker instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
