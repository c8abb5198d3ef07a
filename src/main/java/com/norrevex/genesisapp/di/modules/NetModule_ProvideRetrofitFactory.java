/*
 * Supplies a Retrofit instance to Dagger. Each get() pulls a Gson, a Cache and an Application from
 * their providers and hands them to NetModule.provideRetrofit. The static provideRetrofit is what
 * get() calls, and it can also be called directly. It throws with the given message when the
 * module returns null, so callers never receive null.
 */
package com.norrevex.genesisapp.di.modules;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvideRetrofitFactory(NetModule module, Provider<Gson> gsonProvider,
      Provider<Cache> cacheProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.cacheProvider = cacheProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Retrofit get() {
    // Every call asks each provider again and builds through the module again. Whether callers
    // share one Retrofit therefore depends on the providers and the module, not on this factory.
    return provideRetrofit(module, gsonProvider.get(), cacheProvider.get(), applicationProvider.get());
  }

  public static NetModule_ProvideRetrofitFactory create(NetModule module,
      Provider<Gson> gsonProvider, Provider<Cache> cacheProvider,
      Provider<Application> applicationProvider) {
    return new NetModule_ProvideRetrofitFactory(module, gsonProvider, cacheProvider, applicationProvider);
  }

  public static Retrofit provideRetrofit(NetModule instance, Gson gson, Cache cache,
      Application application) {
    return Preconditions.checkNotNull(instance.provideRetrofit(gson, cache, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
