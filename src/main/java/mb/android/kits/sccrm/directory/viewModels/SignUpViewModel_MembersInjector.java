/*
 * Fills the connectivityChecker field of a built SignUpViewModel. injectMembers fetches one
 * checker from the wrapped provider and passes it to the static injectConnectivityChecker for the
 * write.
 */
package mb.android.kits.sccrm.directory.viewModels;

import dagger.MembersInjector;

import javax.inject.Provider;

import mb.android.kits.sccrm.network.ConnectivityChecker;

public final class SignUpViewModel_MembersInjector implements MembersInjector<SignUpViewModel> {
    /**
     * Queried on every injectMembers call; the provider decides whether the checker is fresh or
     * shared.
     */
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;

    public SignUpViewModel_MembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider) {

        this.connectivityCheckerProvider = connectivityCheckerProvider;
    }

    public static MembersInjector<SignUpViewModel> create(Provider<ConnectivityChecker> connectivityCheckerProvider) {
        return new SignUpViewModel_MembersInjector(connectivityCheckerProvider);
    }

    @Override
    public void injectMembers(SignUpViewModel instance) {
        injectConnectivityChecker(instance, connectivityCheckerProvider.get());
    }

    /**
     * Static, so it needs no injector instance; a null checker leaves the field null.
     */
    public static void injectConnectivityChecker(SignUpViewModel instance, ConnectivityChecker connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }
}
