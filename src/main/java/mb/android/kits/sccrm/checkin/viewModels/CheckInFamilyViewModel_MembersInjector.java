/*
 * Sets the connectivity checker of a CheckInFamilyViewModel, using the sccrm network type. create
 * and the constructor keep the provider. injectMembers draws one checker from it per call and
 * passes it to the static injectConnectivityChecker for the field write.
 */
package mb.android.kits.sccrm.checkin.viewModels;

import dagger.MembersInjector;

import javax.inject.Provider;

import mb.android.kits.sccrm.network.ConnectivityChecker;

public final class CheckInFamilyViewModel_MembersInjector implements MembersInjector<CheckInFamilyViewModel> {
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;

    public CheckInFamilyViewModel_MembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider) {

        this.connectivityCheckerProvider = connectivityCheckerProvider;
    }

    public static MembersInjector<CheckInFamilyViewModel> create(Provider<ConnectivityChecker> connectivityCheckerProvider) {
        return new CheckInFamilyViewModel_MembersInjector(connectivityCheckerProvider);
    }

    @Override
    public void injectMembers(CheckInFamilyViewModel instance) {
        injectConnectivityChecker(instance, connectivityCheckerProvider.get());
    }

    public static void injectConnectivityChecker(CheckInFamilyViewModel instance, ConnectivityChecker connectivityChecker) {
        // The field is public and starts null, so the view model must be injected before its
        // checker is read.
        instance.connectivityChecker = connectivityChecker;
    }
}
