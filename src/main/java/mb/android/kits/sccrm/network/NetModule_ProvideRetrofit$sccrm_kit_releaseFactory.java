/*
 * Creates Retrofit from NetModule on top of an OkHttpClient provider. get() resolves the client
 * first, so asking for Retrofit forces the client and everything it depends on to be built. The
 * static method then calls the module and throws NullPointerException if it returns null.
 */
package mb.android.kits.sccrm.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("WeakerAccess")
public final class NetModule_ProvideRetrofit$sccrm_kit_releaseFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideRetrofit$sccrm_kit_releaseFactory(
      NetModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit$sccrm_kit_release(module, okHttpClientProvider.get());
  }

  public static NetModule_ProvideRetrofit$sccrm_kit_releaseFactory create(
      NetModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideRetrofit$sccrm_kit_releaseFactory(module, okHttpClientProvider);
  }

  /**
   * Can be used without a provider when a client is already at hand.
   */
  public static Retrofit provideRetrofit$sccrm_kit_release(
      NetModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit$sccrm_kit_release(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
