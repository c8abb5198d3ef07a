/*
 * Fills the connectivityChecker field of a PersonCheckInViewModel that already exists. create
 * wraps a provider, and injectMembers takes one checker from it. That checker goes to the static
 * injectConnectivityChecker, which does the only write.
 */
package mb.android.kits.sccrm.checkin.viewModels;

import dagger.MembersInjector;

import javax.inject.Provider;

import mb.android.kits.sccrm.network.ConnectivityChecker;

public final class PersonCheckInViewModel_MembersInjector implements MembersInjector<PersonCheckInViewModel> {
    /**
     * Asked once per injectMembers call; the provider decides whether that is a fresh checker or a
     * shared one.
     */
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;

    public PersonCheckInViewModel_MembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider) {

        this.connectivityCheckerProvider = connectivityCheckerProvider;
    }

    /**
     * Same result as the constructor, but typed as the MembersInjector interface.
     */
    public static MembersInjector<PersonCheckInViewModel> create(Provider<ConnectivityChecker> connectivityCheckerProvider) {
        return new PersonCheckInViewModel_MembersInjector(connectivityCheckerProvider);
    }

    @Override
    public void injectMembers(PersonCheckInViewModel instance) {
        injectConnectivityChecker(instance, connectivityCheckerProvider.get());
    }

    /**
     * Static, so a checker can be set without building an injector; a null argument leaves the
     * field null.
     */
    public static void injectConnectivityChecker(PersonCheckInViewModel instance, ConnectivityChecker connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }
}
