package mb.android.kits.sccrm.signin;

import android.content.Context;

import mb.android.kits.sccrm.session.entities.Settings;
import mb.android.kits.sccrm.utils.SharedPreferencesUtil;

/**
 * Ends the CRM session: the stored Settings are dropped, so later requests carry no session.
 */
public class Logout {
    public void logout(Context context) {
        Settings settings = Settings.Companion.load(context);
        if (settings != null) {
            SharedPreferencesUtil.Companion.clearFromSharedPreferences(settings);
        }
    }
}
