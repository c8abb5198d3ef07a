/*
 * A view model whose only state is an sccrm connectivity checker set by injection.
 */
package mb.android.kits.sccrm.checkin.viewModels;

import androidx.lifecycle.ViewModel;

import mb.android.kits.sccrm.network.ConnectivityChecker;

public class AddPersonViewModel extends ViewModel {
    public ConnectivityChecker connectivityChecker;
}
