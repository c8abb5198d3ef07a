/*
 * Fills the connectivityChecker field of a FindUserByContactMethodViewModel that already exists.
 * The path runs from the provider given to create or the constructor, through injectMembers, to
 * the static injectConnectivityChecker, which does the single field write.
 */
package mb.android.kits.sccrm.signin.viewModels;

import dagger.MembersInjector;

import javax.inject.Provider;

import mb.android.kits.sccrm.network.ConnectivityChecker;

public final class FindUserByContactMethodViewModel_MembersInjector implements MembersInjector<FindUserByContactMethodViewModel> {
    /**
     * Asked once per injectMembers call, so a second injection stores the provider's next checker.
     */
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;

    public FindUserByContactMethodViewModel_MembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider) {

        this.connectivityCheckerProvider = connectivityCheckerProvider;
    }

    public static MembersInjector<FindUserByContactMethodViewModel> create(Provider<ConnectivityChecker> connectivityCheckerProvider) {
        return new FindUserByContactMethodViewModel_MembersInjector(connectivityCheckerProvider);
    }

    @Override
    public void injectMembers(FindUserByContactMethodViewModel instance) {
        injectConnectivityChecker(instance, connectivityCheckerProvider.get());
    }

    /**
     * Static, so a checker can be set with no injector built; passing null leaves the field null.
     */
    public static void injectConnectivityChecker(FindUserByContactMethodViewModel instance, ConnectivityChecker connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }
}
