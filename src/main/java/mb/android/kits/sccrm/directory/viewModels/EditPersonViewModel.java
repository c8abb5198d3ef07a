/*
 * ViewModel holding a public ConnectivityChecker, null until EditPersonViewModel_MembersInjector
 * sets it.
 */
package mb.android.kits.sccrm.directory.viewModels;

import androidx.lifecycle.ViewModel;

import mb.android.kits.sccrm.network.ConnectivityChecker;

public class EditPersonViewModel extends ViewModel {
    public ConnectivityChecker connectivityChecker;
}
