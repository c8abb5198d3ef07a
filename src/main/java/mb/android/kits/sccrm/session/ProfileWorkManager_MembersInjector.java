/*
 * Sets the connectivityChecker field of an already built ProfileWorkManager: injectMembers fetches
 * a ConnectivityChecker from the held provider, and the static injectConnectivityChecker assigns
 * it straight to the field, not through a setter.
 */
package mb.android.kits.sccrm.session;

import dagger.MembersInjector;

import javax.inject.Provider;

import mb.android.kits.sccrm.network.ConnectivityChecker;

public final class ProfileWorkManager_MembersInjector implements MembersInjector<ProfileWorkManager> {
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;

    public ProfileWorkManager_MembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider) {

        this.connectivityCheckerProvider = connectivityCheckerProvider;
    }

    public static MembersInjector<ProfileWorkManager> create(Provider<ConnectivityChecker> connectivityCheckerProvider) {
        return new ProfileWorkManager_MembersInjector(connectivityCheckerProvider);
    }

    @Override
    public void injectMembers(ProfileWorkManager instance) {
        injectConnectivityChecker(instance, connectivityCheckerProvider.get());
    }

    public static void injectConnectivityChecker(ProfileWorkManager instance, ConnectivityChecker connectivityChecker) {
        // The field must be visible from this package, and this overwrites any checker already
        // stored there.
        instance.connectivityChecker = connectivityChecker;
    }
}
