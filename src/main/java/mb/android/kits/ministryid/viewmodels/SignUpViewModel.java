/*
 * A view model carrying only a connectivity checker that is injected from outside.
 */
package mb.android.kits.ministryid.viewmodels;

import androidx.lifecycle.ViewModel;

import mb.android.kits.ministryid.di.ConnectivityChecker;

public class SignUpViewModel extends ViewModel {
    public ConnectivityChecker connectivityChecker;
}
