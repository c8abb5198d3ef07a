/*
 * Builds the OkHttpClient from NetModule using four inputs: a session interceptor, a logging
 * interceptor, a cache and a timeout. Each get() pulls all four providers from left to right and
 * passes them to the static method. That method calls the module and rejects a null client with
 * NullPointerException. The factory keeps no instance itself; in DaggerNetComponent this factory
 * and all four providers are DoubleCheck-wrapped, so each value is computed once.
 */
package mb.android.kits.sccrm.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings("WeakerAccess")
public final class NetModule_ProvideOkHttpClient$sccrm_kit_releaseFactory
    implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Interceptor> sessionInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * Yields a boxed Integer that get() unboxes into the int parameter. A null value would therefore
   * throw NullPointerException before the module is called.
   */
  private final Provider<Integer> timeoutProvider;

  public NetModule_ProvideOkHttpClient$sccrm_kit_releaseFactory(
      NetModule module,
      Provider<Interceptor> sessionInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpInterceptorProvider,
      Provider<Cache> cacheProvider,
      Provider<Integer> timeoutProvider) {
    this.module = module;
    this.sessionInterceptorProvider = sessionInterceptorProvider;
    this.httpInterceptorProvider = httpInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.timeoutProvider = timeoutProvider;
  }

  /**
   * Resolving the cache provider here may in turn create the Application, since the cache depends
   * on it.
   */
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient$sccrm_kit_release(
        module,
        sessionInterceptorProvider.get(),
        httpInterceptorProvider.get(),
        cacheProvider.get(),
        timeoutProvider.get());
  }

  public static NetModule_ProvideOkHttpClient$sccrm_kit_releaseFactory create(
      NetModule module,
      Provider<Interceptor> sessionInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpInterceptorProvider,
      Provider<Cache> cacheProvider,
      Provider<Integer> timeoutProvider) {
    return new NetModule_ProvideOkHttpClient$sccrm_kit_releaseFactory(
        module, sessionInterceptorProvider, httpInterceptorProvider, cacheProvider, timeoutProvider);
  }

  /**
   * Static form for callers that already hold all four values. The timeout is taken as a primitive
   * int.
   */
  public static OkHttpClient provideOkHttpClient$sccrm_kit_release(
      NetModule instance,
      Interceptor sessionInterceptor,
      HttpLoggingInterceptor httpInterceptor,
      Cache cache,
      int timeout) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient$sccrm_kit_release(
              sessionInterceptor, httpInterceptor, cache, timeout),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
