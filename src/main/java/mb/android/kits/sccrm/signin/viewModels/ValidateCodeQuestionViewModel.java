/*
 * ViewModel holding a public ConnectivityChecker, null until NetComponent's
 * inject(ValidateCodeQuestionViewModel) is used on it.
 */
package mb.android.kits.sccrm.signin.viewModels;

import androidx.lifecycle.ViewModel;

import mb.android.kits.sccrm.network.ConnectivityChecker;

public class ValidateCodeQuestionViewModel extends ViewModel {
    public ConnectivityChecker connectivityChecker;
}
