/*
 * Holds a public connectivity checker from the sccrm network package, set by injection.
 */
package mb.android.kits.sccrm.checkin;

import mb.android.kits.sccrm.network.ConnectivityChecker;

public class CheckedInWorkManager {
    public ConnectivityChecker connectivityChecker;
}
