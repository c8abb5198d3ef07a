/*
 * Assembles the inputs for NetModule's OkHttpClient method. get() resolves four providers in a
 * fixed order: session interceptor, logging interceptor, cache, then timeout. It passes the
 * results with the module to the static method, which calls the module and rejects a null client.
 * In the component every input provider is cached, so repeated get() calls reuse the same inputs.
 */
package mb.android.kits.ministryid.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_ProvideOkHttpClient$ministryid_kit_releaseFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Interceptor> sessionInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * Boxed Integer here, while the static method takes an int. A null timeout would therefore fail
   * with a NullPointerException on unboxing before the module is reached.
   */
  private final Provider<Integer> timeoutProvider;

  public NetModule_ProvideOkHttpClient$ministryid_kit_releaseFactory(NetModule module,
      Provider<Interceptor> sessionInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpInterceptorProvider, Provider<Cache> cacheProvider,
      Provider<Integer> timeoutProvider) {
    this.module = module;
    this.sessionInterceptorProvider = sessionInterceptorProvider;
    this.httpInterceptorProvider = httpInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.timeoutProvider = timeoutProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every provider is resolved here before the module method runs. An exception while building
    // the cache or an interceptor therefore surfaces from this call and no client is created.
    return provideOkHttpClient$ministryid_kit_release(module, sessionInterceptorProvider.get(), httpInterceptorProvider.get(), cacheProvider.get(), timeoutProvider.get());
  }

  public static NetModule_ProvideOkHttpClient$ministryid_kit_releaseFactory create(
      NetModule module, Provider<Interceptor> sessionInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpInterceptorProvider, Provider<Cache> cacheProvider,
      Provider<Integer> timeoutProvider) {
    return new NetModule_ProvideOkHttpClient$ministryid_kit_releaseFactory(module, sessionInterceptorProvider, httpInterceptorProvider, cacheProvider, timeoutProvider);
  }

  /**
   * The timeout arrives as a plain int and goes to the module unchanged; any unit or range rule
   * for it belongs to the module's method.
   */
  public static OkHttpClient provideOkHttpClient$ministryid_kit_release(NetModule instance,
      Interceptor sessionInterceptor, HttpLoggingInterceptor httpInterceptor, Cache cache,
      int timeout) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient$ministryid_kit_release(sessionInterceptor, httpInterceptor, cache, timeout), "Cannot return null from a non-@Nullable @Provides method");
  }
}
