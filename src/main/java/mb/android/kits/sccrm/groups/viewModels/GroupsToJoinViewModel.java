/*
 * ViewModel holding a public ConnectivityChecker, null until GroupsToJoinViewModel_MembersInjector
 * sets it.
 */
package mb.android.kits.sccrm.groups.viewModels;

import androidx.lifecycle.ViewModel;

import mb.android.kits.sccrm.network.ConnectivityChecker;

public class GroupsToJoinViewModel extends ViewModel {
    public ConnectivityChecker connectivityChecker;
}
