/*
 * Supplies a ConnectivityManager for dependency injection: get() takes the current Application
 * from appProvider and passes it, with the held NetModule, to the static helper. The helper calls
 * the module's provider method and rejects a null result.
 */
package mb.android.kits.sccrm.network;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvidesConnectivityManager$sccrm_kit_releaseFactory implements Factory<ConnectivityManager> {
    private final NetModule module;

    private final Provider<Application> appProvider;

    public NetModule_ProvidesConnectivityManager$sccrm_kit_releaseFactory(NetModule module, Provider<Application> appProvider) {

        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public ConnectivityManager get() {
        return providesConnectivityManager$sccrm_kit_release(module, appProvider.get());
    }

    public static NetModule_ProvidesConnectivityManager$sccrm_kit_releaseFactory create(NetModule module, Provider<Application> appProvider) {
        return new NetModule_ProvidesConnectivityManager$sccrm_kit_releaseFactory(module, appProvider);
    }

    public static ConnectivityManager providesConnectivityManager$sccrm_kit_release(NetModule instance, Application app) {
        // checkNotNull throws with this message when the module returns null, so callers never
        // receive a null manager.
        return Preconditions.checkNotNull(instance.providesConnectivityManager$sccrm_kit_release(app), "Cannot return null from a non-@Nullable @Provides method");
    }
}
