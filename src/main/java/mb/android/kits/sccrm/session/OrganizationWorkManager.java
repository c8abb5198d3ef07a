/*
 * Holds a public ConnectivityChecker, null until OrganizationWorkManager_MembersInjector sets it.
 */
package mb.android.kits.sccrm.session;

import mb.android.kits.sccrm.network.ConnectivityChecker;

public class OrganizationWorkManager {
    public ConnectivityChecker connectivityChecker;
}
