/*
 * Turns NetModule's cache method into a Factory of Cache. Each get() first resolves the
 * Application from its provider, then has the module build the cache from it, and rejects a null
 * result.
 */
package mb.android.kits.ministryid.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetModule_ProvideOkHttpCache$ministryid_kit_releaseFactory implements Factory<Cache> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvideOkHttpCache$ministryid_kit_releaseFactory(NetModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // The Application is fetched when get() runs, not at construction, so creating this factory
    // does not force the Application provider.
    return provideOkHttpCache$ministryid_kit_release(module, applicationProvider.get());
  }

  public static NetModule_ProvideOkHttpCache$ministryid_kit_releaseFactory create(NetModule module,
      Provider<Application> applicationProvider) {
    return new NetModule_ProvideOkHttpCache$ministryid_kit_releaseFactory(module, applicationProvider);
  }

  public static Cache provideOkHttpCache$ministryid_kit_release(NetModule instance,
      Application application) {
    // A null Cache from the module becomes a NullPointerException here, so the OkHttpClient
    // factory receives a non-null cache through this path.
    return Preconditions.checkNotNull(instance.provideOkHttpCache$ministryid_kit_release(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
