/*
 * Fills the connectivityChecker field of a built GroupsToJoinViewModel. injectMembers pulls one
 * checker from the provider passed to create or the constructor. It hands that checker to the
 * static injectConnectivityChecker, which writes the field.
 */
package mb.android.kits.sccrm.groups.viewModels;

import dagger.MembersInjector;

import javax.inject.Provider;

import mb.android.kits.sccrm.network.ConnectivityChecker;

public final class GroupsToJoinViewModel_MembersInjector implements MembersInjector<GroupsToJoinViewModel> {
    /**
     * Asked once per injectMembers call; whether that yields a new or shared checker is the
     * provider's choice.
     */
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;

    public GroupsToJoinViewModel_MembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider) {

        this.connectivityCheckerProvider = connectivityCheckerProvider;
    }

    public static MembersInjector<GroupsToJoinViewModel> create(Provider<ConnectivityChecker> connectivityCheckerProvider) {
        return new GroupsToJoinViewModel_MembersInjector(connectivityCheckerProvider);
    }

    @Override
    public void injectMembers(GroupsToJoinViewModel instance) {
        injectConnectivityChecker(instance, connectivityCheckerProvider.get());
    }

    /**
     * Static, so a checker can be set without an injector; passing null leaves the field null.
     */
    public static void injectConnectivityChecker(GroupsToJoinViewModel instance, ConnectivityChecker connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }
}
