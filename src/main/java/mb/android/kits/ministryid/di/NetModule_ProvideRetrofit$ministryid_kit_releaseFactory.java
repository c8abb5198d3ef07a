/*
 * Builds the Retrofit instance from NetModule using the OkHttpClient from the held provider. get()
 * resolves the client first, so when nothing is cached yet, asking for Retrofit triggers the whole
 * client chain.
 */
package mb.android.kits.ministryid.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofit$ministryid_kit_releaseFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideRetrofit$ministryid_kit_releaseFactory(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved on each call. In the component the DoubleCheck wrapper runs this only
    // once, so Retrofit and the client are each built a single time.
    return provideRetrofit$ministryid_kit_release(module, okHttpClientProvider.get());
  }

  public static NetModule_ProvideRetrofit$ministryid_kit_releaseFactory create(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideRetrofit$ministryid_kit_releaseFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit$ministryid_kit_release(NetModule instance,
      OkHttpClient okHttpClient) {
    // Rejects a null Retrofit with a NullPointerException, so MinistryIdApi's setter receives no
    // null through this path.
    return Preconditions.checkNotNull(instance.provideRetrofit$ministryid_kit_release(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
