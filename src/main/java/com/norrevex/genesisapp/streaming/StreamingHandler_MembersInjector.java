/*
 * Sets StreamingHandler's retrofit field from a Retrofit provider. The injector holds the
 * provider, and each injectMembers call takes one Retrofit from it and writes it through
 * injectRetrofit.
 */
package com.norrevex.genesisapp.streaming;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StreamingHandler_MembersInjector implements MembersInjector<StreamingHandler> {
  private final Provider<Retrofit> retrofitProvider;

  public StreamingHandler_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<StreamingHandler> create(Provider<Retrofit> retrofitProvider) {
    return new StreamingHandler_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(StreamingHandler instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  // Writes the package-private field directly, which works only because this class shares
  // StreamingHandler's package.
  public static void injectRetrofit(StreamingHandler instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
