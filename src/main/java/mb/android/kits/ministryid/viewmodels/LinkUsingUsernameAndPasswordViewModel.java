/*
 * A view model whose sole state is a connectivity checker set by member injection.
 */
package mb.android.kits.ministryid.viewmodels;

import androidx.lifecycle.ViewModel;

import mb.android.kits.ministryid.di.ConnectivityChecker;

public class LinkUsingUsernameAndPasswordViewModel extends ViewModel {
    public ConnectivityChecker connectivityChecker;
}
