/*
 * Exposes NetModule's HTTP logging interceptor as a Dagger Factory. get() delegates to the static
 * method, which calls the module and turns a null result into a NullPointerException.
 */
package mb.android.kits.sccrm.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings("WeakerAccess")
public final class NetModule_ProvideHttpLoggingInterceptor$sccrm_kit_releaseFactory
    implements Factory<HttpLoggingInterceptor> {
  private final NetModule module;

  public NetModule_ProvideHttpLoggingInterceptor$sccrm_kit_releaseFactory(NetModule module) {
    this.module = module;
  }

  /**
   * No caching happens here, and each get() asks the module again. DaggerNetComponent wraps this
   * factory in DoubleCheck to keep a single instance.
   */
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor$sccrm_kit_release(module);
  }

  public static NetModule_ProvideHttpLoggingInterceptor$sccrm_kit_releaseFactory create(
      NetModule module) {
    return new NetModule_ProvideHttpLoggingInterceptor$sccrm_kit_releaseFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor$sccrm_kit_release(
      NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHttpLoggingInterceptor$sccrm_kit_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
