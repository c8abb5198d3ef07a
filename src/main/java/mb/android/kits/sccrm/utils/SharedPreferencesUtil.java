package mb.android.kits.sccrm.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.norrevex.genesisapp.GenesisAppApplication;

/**
 * The kit's store of objects in shared preferences: each object is kept as JSON under the simple
 * name of its class, so there is one stored object per class.
 */
public class SharedPreferencesUtil {
    public static final Companion Companion = new Companion();

    static final String PREFERENCES_NAME = "sccrm_kit_preferences";

    public static final class Companion {
        private final Gson gson = new Gson();

        private Companion() {
        }

        public <T> T load(Context context, Class<T> type) {
            String json = preferences(context).getString(type.getSimpleName(), null);
            return json == null ? null : gson.fromJson(json, type);
        }

        public void clearFromSharedPreferences(Object object) {
            preferences(GenesisAppApplication.getInstance())
                    .edit().remove(object.getClass().getSimpleName()).apply();
        }

        private SharedPreferences preferences(Context context) {
            return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        }
    }
}
