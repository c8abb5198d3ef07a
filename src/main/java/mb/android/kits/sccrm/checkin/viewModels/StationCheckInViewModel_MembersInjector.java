/*
 * Fills the connectivityChecker field of a StationCheckInViewModel that already exists. The
 * checker comes from the wrapped provider, is fetched in injectMembers and is handed to the static
 * injectConnectivityChecker for the field write.
 */
package mb.android.kits.sccrm.checkin.viewModels;

import dagger.MembersInjector;

import javax.inject.Provider;

import mb.android.kits.sccrm.network.ConnectivityChecker;

public final class StationCheckInViewModel_MembersInjector implements MembersInjector<StationCheckInViewModel> {
    /**
     * Queried on every injectMembers call, so injecting the same view model twice stores whatever
     * the provider returns the second time.
     */
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;

    public StationCheckInViewModel_MembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider) {

        this.connectivityCheckerProvider = connectivityCheckerProvider;
    }

    public static MembersInjector<StationCheckInViewModel> create(Provider<ConnectivityChecker> connectivityCheckerProvider) {
        return new StationCheckInViewModel_MembersInjector(connectivityCheckerProvider);
    }

    @Override
    public void injectMembers(StationCheckInViewModel instance) {
        injectConnectivityChecker(instance, connectivityCheckerProvider.get());
    }

    /**
     * Static, so a caller that already holds a checker can set it directly; passing null leaves
     * the field null.
     */
    public static void injectConnectivityChecker(StationCheckInViewModel instance, ConnectivityChecker connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }
}
