package mb.android.kits.ministryid.di;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the view models whether the device is online before they call the server.
 */
public class ConnectivityChecker {
    private final ConnectivityManager connectivityManager;

    public ConnectivityChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public boolean isConnected() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
