/*
 * Assigns the connectivityChecker field of a CheckedInWorkManager, using the checker type from the
 * sccrm network package rather than the ministry-id one. injectMembers asks the wrapped provider
 * for a checker and hands it to the static injectConnectivityChecker.
 */
package mb.android.kits.sccrm.checkin;

import dagger.MembersInjector;

import javax.inject.Provider;

import mb.android.kits.sccrm.network.ConnectivityChecker;

public final class CheckedInWorkManager_MembersInjector implements MembersInjector<CheckedInWorkManager> {
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;

    public CheckedInWorkManager_MembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider) {

        this.connectivityCheckerProvider = connectivityCheckerProvider;
    }

    public static MembersInjector<CheckedInWorkManager> create(Provider<ConnectivityChecker> connectivityCheckerProvider) {
        return new CheckedInWorkManager_MembersInjector(connectivityCheckerProvider);
    }

    @Override
    public void injectMembers(CheckedInWorkManager instance) {
        // Nothing is cached here; each call asks the provider anew.
        injectConnectivityChecker(instance, connectivityCheckerProvider.get());
    }

    public static void injectConnectivityChecker(CheckedInWorkManager instance, ConnectivityChecker connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }
}
