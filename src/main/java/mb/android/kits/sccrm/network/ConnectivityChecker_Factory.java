/*
 * Supplies ConnectivityChecker objects to Dagger by wrapping a provider of ConnectivityManager.
 */
package mb.android.kits.sccrm.network;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ConnectivityChecker_Factory implements Factory<ConnectivityChecker> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ConnectivityChecker_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  /**
   * Calls the provider on every get(), so each call builds a new ConnectivityChecker. Whether the
   * manager inside is shared depends on the provider passed in.
   */
  @Override
  public ConnectivityChecker get() {
    return new ConnectivityChecker(connectivityManagerProvider.get());
  }

  public static ConnectivityChecker_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ConnectivityChecker_Factory(connectivityManagerProvider);
  }

  /**
   * Builds a checker straight from a manager the caller already has, with no provider involved.
   */
  public static ConnectivityChecker newInstance(ConnectivityManager connectivityManager) {
    return new ConnectivityChecker(connectivityManager);
  }
}
