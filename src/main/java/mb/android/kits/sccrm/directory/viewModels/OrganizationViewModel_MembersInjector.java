/*
 * Fills the connectivityChecker field of a built OrganizationViewModel. The flow runs from the
 * provider, through injectMembers, into the static injectConnectivityChecker, which does the one
 * field write.
 */
package mb.android.kits.sccrm.directory.viewModels;

import dagger.MembersInjector;

import javax.inject.Provider;

import mb.android.kits.sccrm.network.ConnectivityChecker;

public final class OrganizationViewModel_MembersInjector implements MembersInjector<OrganizationViewModel> {
    /**
     * Asked once per injectMembers call, so injecting the same view model again replaces the
     * checker with the provider's next answer.
     */
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;

    public OrganizationViewModel_MembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider) {

        this.connectivityCheckerProvider = connectivityCheckerProvider;
    }

    public static MembersInjector<OrganizationViewModel> create(Provider<ConnectivityChecker> connectivityCheckerProvider) {
        return new OrganizationViewModel_MembersInjector(connectivityCheckerProvider);
    }

    @Override
    public void injectMembers(OrganizationViewModel instance) {
        injectConnectivityChecker(instance, connectivityCheckerProvider.get());
    }

    /**
     * Static, so a checker can be set without an injector; a null argument leaves the field null.
     */
    public static void injectConnectivityChecker(OrganizationViewModel instance, ConnectivityChecker connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }
}
