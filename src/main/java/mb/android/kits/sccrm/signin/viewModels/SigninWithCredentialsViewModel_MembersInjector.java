/*
 * Fills the connectivityChecker field of a SigninWithCredentialsViewModel that already exists.
 * injectMembers fetches one checker from the wrapped provider. It then passes that checker to the
 * static injectConnectivityChecker, where the field is written.
 */
package mb.android.kits.sccrm.signin.viewModels;

import dagger.MembersInjector;

import javax.inject.Provider;

import mb.android.kits.sccrm.network.ConnectivityChecker;

public final class SigninWithCredentialsViewModel_MembersInjector implements MembersInjector<SigninWithCredentialsViewModel> {
    /**
     * Queried on every injectMembers call; whether the checker is new or shared is up to the
     * provider.
     */
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;

    public SigninWithCredentialsViewModel_MembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider) {

        this.connectivityCheckerProvider = connectivityCheckerProvider;
    }

    public static MembersInjector<SigninWithCredentialsViewModel> create(Provider<ConnectivityChecker> connectivityCheckerProvider) {
        return new SigninWithCredentialsViewModel_MembersInjector(connectivityCheckerProvider);
    }

    @Override
    public void injectMembers(SigninWithCredentialsViewModel instance) {
        injectConnectivityChecker(instance, connectivityCheckerProvider.get());
    }

    /**
     * Static, so it can be called without an injector; a null argument leaves the field null.
     */
    public static void injectConnectivityChecker(SigninWithCredentialsViewModel instance, ConnectivityChecker connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }
}
