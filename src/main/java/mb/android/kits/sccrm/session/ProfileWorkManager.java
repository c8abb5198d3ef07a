/*
 * Holds a public ConnectivityChecker that starts null; NetComponent declares an inject overload
 * for this class.
 */
package mb.android.kits.sccrm.session;

import mb.android.kits.sccrm.network.ConnectivityChecker;

public class ProfileWorkManager {
    public ConnectivityChecker connectivityChecker;
}
