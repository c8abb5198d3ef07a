/*
 * Wraps NetModule's session-context Interceptor in a Dagger Factory that needs no other inputs.
 * Both get() and the static method call the module on each use and throw NullPointerException with
 * the shown message when it returns null. Any caching comes from the caller wrapping this factory.
 */
package mb.android.kits.sccrm.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

@SuppressWarnings("WeakerAccess")
public final class NetModule_ProvideSessionContextInterceptor$sccrm_kit_releaseFactory
    implements Factory<Interceptor> {
  private final NetModule module;

  public NetModule_ProvideSessionContextInterceptor$sccrm_kit_releaseFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideSessionContextInterceptor$sccrm_kit_release(module);
  }

  public static NetModule_ProvideSessionContextInterceptor$sccrm_kit_releaseFactory create(
      NetModule module) {
    return new NetModule_ProvideSessionContextInterceptor$sccrm_kit_releaseFactory(module);
  }

  public static Interceptor provideSessionContextInterceptor$sccrm_kit_release(
      NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSessionContextInterceptor$sccrm_kit_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
