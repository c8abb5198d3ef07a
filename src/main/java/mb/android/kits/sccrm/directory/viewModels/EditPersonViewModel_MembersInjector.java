/*
 * Fills the connectivityChecker field of a built EditPersonViewModel. injectMembers pulls one
 * checker from the provider given to create or the constructor. It then passes that checker to the
 * static injectConnectivityChecker, which writes the field.
 */
package mb.android.kits.sccrm.directory.viewModels;

import dagger.MembersInjector;

import javax.inject.Provider;

import mb.android.kits.sccrm.network.ConnectivityChecker;

public final class EditPersonViewModel_MembersInjector implements MembersInjector<EditPersonViewModel> {
    /**
     * Read on each injectMembers call; whether the checker is new or shared is up to the provider.
     */
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;

    public EditPersonViewModel_MembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider) {

        this.connectivityCheckerProvider = connectivityCheckerProvider;
    }

    public static MembersInjector<EditPersonViewModel> create(Provider<ConnectivityChecker> connectivityCheckerProvider) {
        return new EditPersonViewModel_MembersInjector(connectivityCheckerProvider);
    }

    @Override
    public void injectMembers(EditPersonViewModel instance) {
        injectConnectivityChecker(instance, connectivityCheckerProvider.get());
    }

    /**
     * Static, so it can run without an injector instance; a null checker leaves the field null.
     */
    public static void injectConnectivityChecker(EditPersonViewModel instance, ConnectivityChecker connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }
}
