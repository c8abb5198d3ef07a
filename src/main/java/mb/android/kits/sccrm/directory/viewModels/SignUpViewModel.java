/*
 * ViewModel holding a public ConnectivityChecker that stays null until
 * SignUpViewModel_MembersInjector sets it.
 */
package mb.android.kits.sccrm.directory.viewModels;

import androidx.lifecycle.ViewModel;

import mb.android.kits.sccrm.network.ConnectivityChecker;

public class SignUpViewModel extends ViewModel {
    public ConnectivityChecker connectivityChecker;
}
