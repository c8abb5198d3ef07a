/*
 * Adapts NetModule's logging-interceptor method to a Dagger Factory. get() asks the module each
 * time, and the static method lets callers invoke the module directly with the same null check.
 */
package mb.android.kits.ministryid.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_ProvideHttpLoggingInterceptor$ministryid_kit_releaseFactory implements Factory<HttpLoggingInterceptor> {
  private final NetModule module;

  public NetModule_ProvideHttpLoggingInterceptor$ministryid_kit_releaseFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Every call asks the module anew. One interceptor is shared only because the component wraps
    // this factory in DoubleCheck.
    return provideHttpLoggingInterceptor$ministryid_kit_release(module);
  }

  public static NetModule_ProvideHttpLoggingInterceptor$ministryid_kit_releaseFactory create(NetModule module) {
    return new NetModule_ProvideHttpLoggingInterceptor$ministryid_kit_releaseFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor$ministryid_kit_release(
      NetModule instance) {
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor$ministryid_kit_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
