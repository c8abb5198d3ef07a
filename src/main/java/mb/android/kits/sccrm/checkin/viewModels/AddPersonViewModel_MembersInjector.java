/*
 * Injects the sccrm ConnectivityChecker into an AddPersonViewModel. The provider is stored at
 * construction and not touched until injectMembers, which fetches one checker and writes it
 * through the static injectConnectivityChecker. That method also works with a checker obtained
 * elsewhere.
 */
package mb.android.kits.sccrm.checkin.viewModels;

import dagger.MembersInjector;

import javax.inject.Provider;

import mb.android.kits.sccrm.network.ConnectivityChecker;

public final class AddPersonViewModel_MembersInjector implements MembersInjector<AddPersonViewModel> {
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;

    public AddPersonViewModel_MembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider) {

        this.connectivityCheckerProvider = connectivityCheckerProvider;
    }

    public static MembersInjector<AddPersonViewModel> create(Provider<ConnectivityChecker> connectivityCheckerProvider) {
        return new AddPersonViewModel_MembersInjector(connectivityCheckerProvider);
    }

    @Override
    public void injectMembers(AddPersonViewModel instance) {
        injectConnectivityChecker(instance, connectivityCheckerProvider.get());
    }

    public static void injectConnectivityChecker(AddPersonViewModel instance, ConnectivityChecker connectivityChecker) {
        // Overwrites any earlier value, so repeated injection leaves the last checker supplied.
        instance.connectivityChecker = connectivityChecker;
    }
}
