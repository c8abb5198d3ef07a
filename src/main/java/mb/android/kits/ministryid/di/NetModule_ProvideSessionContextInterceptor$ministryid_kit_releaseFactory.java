/*
 * Wraps NetModule's session-context interceptor method as a Factory of Interceptor, with no input
 * besides the module. Both get() and the static method call the module and reject a null
 * interceptor.
 */
package mb.android.kits.ministryid.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetModule_ProvideSessionContextInterceptor$ministryid_kit_releaseFactory implements Factory<Interceptor> {
  private final NetModule module;

  public NetModule_ProvideSessionContextInterceptor$ministryid_kit_releaseFactory(
      NetModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // Each get() is a fresh call to the module. In the component the DoubleCheck wrapper makes the
    // OkHttpClient share a single interceptor.
    return provideSessionContextInterceptor$ministryid_kit_release(module);
  }

  public static NetModule_ProvideSessionContextInterceptor$ministryid_kit_releaseFactory create(
      NetModule module) {
    return new NetModule_ProvideSessionContextInterceptor$ministryid_kit_releaseFactory(module);
  }

  public static Interceptor provideSessionContextInterceptor$ministryid_kit_release(
      NetModule instance) {
    return Preconditions.checkNotNull(instance.provideSessionContextInterceptor$ministryid_kit_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
