/*
 * ViewModel holding a public ConnectivityChecker, null until
 * ValidateCodeAnswerViewModel_MembersInjector sets it.
 */
package mb.android.kits.sccrm.signin.viewModels;

import androidx.lifecycle.ViewModel;

import mb.android.kits.sccrm.network.ConnectivityChecker;

public class ValidateCodeAnswerViewModel extends ViewModel {
    public ConnectivityChecker connectivityChecker;
}
