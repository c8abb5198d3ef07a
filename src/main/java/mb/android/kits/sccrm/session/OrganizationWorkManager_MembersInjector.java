/*
 * Fills the connectivityChecker field of a built OrganizationWorkManager. injectMembers takes one
 * checker from the wrapped provider and passes it to the static injectConnectivityChecker, which
 * writes the field.
 */
package mb.android.kits.sccrm.session;

import dagger.MembersInjector;

import javax.inject.Provider;

import mb.android.kits.sccrm.network.ConnectivityChecker;

public final class OrganizationWorkManager_MembersInjector implements MembersInjector<OrganizationWorkManager> {
    /**
     * Read on each injectMembers call; whether the checker is fresh or shared depends on the
     * provider.
     */
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;

    public OrganizationWorkManager_MembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider) {

        this.connectivityCheckerProvider = connectivityCheckerProvider;
    }

    public static MembersInjector<OrganizationWorkManager> create(Provider<ConnectivityChecker> connectivityCheckerProvider) {
        return new OrganizationWorkManager_MembersInjector(connectivityCheckerProvider);
    }

    @Override
    public void injectMembers(OrganizationWorkManager instance) {
        injectConnectivityChecker(instance, connectivityCheckerProvider.get());
    }

    /**
     * Static, so it runs without an injector instance; a null checker leaves the field null.
     */
    public static void injectConnectivityChecker(OrganizationWorkManager instance, ConnectivityChecker connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }
}
