/*
 * Produces the OkHttp Cache from NetModule, which needs the Application. get() resolves the
 * Application through the provider at call time and passes it to the static method. That method
 * throws NullPointerException if the module returns null.
 */
package mb.android.kits.sccrm.network;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

@SuppressWarnings("WeakerAccess")
public final class NetModule_ProvideOkHttpCache$sccrm_kit_releaseFactory
    implements Factory<Cache> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvideOkHttpCache$sccrm_kit_releaseFactory(
      NetModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Because applicationProvider is resolved here, the Application is created no earlier than the
   * first cache request.
   */
  @Override
  public Cache get() {
    return provideOkHttpCache$sccrm_kit_release(module, applicationProvider.get());
  }

  public static NetModule_ProvideOkHttpCache$sccrm_kit_releaseFactory create(
      NetModule module, Provider<Application> applicationProvider) {
    return new NetModule_ProvideOkHttpCache$sccrm_kit_releaseFactory(module, applicationProvider);
  }

  /**
   * Static form for callers that already hold an Application, skipping the provider.
   */
  public static Cache provideOkHttpCache$sccrm_kit_release(
      NetModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpCache$sccrm_kit_release(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
