/*
 * Builds ConnectivityChecker objects for injection: get() reads a ConnectivityManager from the
 * held provider and hands it to the constructor through newInstance.
 */
package mb.android.kits.ministryid.di;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityChecker_Factory implements Factory<ConnectivityChecker> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ConnectivityChecker_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ConnectivityChecker get() {
    // Nothing is cached here, so each get() yields a new checker. The manager inside may still be
    // shared if the provider caches it.
    return newInstance(connectivityManagerProvider.get());
  }

  public static ConnectivityChecker_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ConnectivityChecker_Factory(connectivityManagerProvider);
  }

  /**
   * Static, so a caller that already holds a ConnectivityManager can build a checker without
   * creating a factory.
   */
  public static ConnectivityChecker newInstance(ConnectivityManager connectivityManager) {
    return new ConnectivityChecker(connectivityManager);
  }
}
