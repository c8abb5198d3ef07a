/*
 * Gives the graph NetModule's ConnectivityManager method as a Factory. get() resolves the
 * Application, passes it to the module, and returns the non-null manager. DaggerNetComponent then
 * places that manager inside each ConnectivityChecker it builds.
 */
package mb.android.kits.ministryid.di;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvidesConnectivityManager$ministryid_kit_releaseFactory implements Factory<ConnectivityManager> {
  private final NetModule module;

  private final Provider<Application> appProvider;

  public NetModule_ProvidesConnectivityManager$ministryid_kit_releaseFactory(NetModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ConnectivityManager get() {
    // In the component this factory shares the Application provider with the cache factory, so
    // both receive the same Application instance.
    return providesConnectivityManager$ministryid_kit_release(module, appProvider.get());
  }

  public static NetModule_ProvidesConnectivityManager$ministryid_kit_releaseFactory create(
      NetModule module, Provider<Application> appProvider) {
    return new NetModule_ProvidesConnectivityManager$ministryid_kit_releaseFactory(module, appProvider);
  }

  public static ConnectivityManager providesConnectivityManager$ministryid_kit_release(
      NetModule instance, Application app) {
    // A null manager from the module fails here with a NullPointerException, rather than later
    // inside a ConnectivityChecker.
    return Preconditions.checkNotNull(instance.providesConnectivityManager$ministryid_kit_release(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
