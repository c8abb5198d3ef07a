/*
 * Helpers for this build flavor that build launch intents and check the app config. Both launch
 * intents open OrgSearchActivity as the root of a fresh task, and the messages variant also sets a
 * boolean extra. verifyAppConfigState returns false and shows an error dialog when the config is
 * missing or invalid. clearAndResetContainerApp throws instead of resetting anything.
 */
package com.norrevex.genesisapp.shared;

import android.content.Context;
import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.helpers.Logging;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.orgSearch.OrgSearchActivity;

public class FlavorSpecific {
    private static final String SHOULD_ONLY_BE_CALLED_FROM_THE_CONTAINER_APP = "Should only be called from the container app";
    private static final String APP_CONFIG_STATE_INVALID = "APP_CONFIG_STATE_INVALID";

    /**
     * Throws on every call in this flavor; the context argument is never read.
     */
    public static void clearAndResetContainerApp(final Context context) {
        throw new UnsupportedOperationException(SHOULD_ONLY_BE_CALLED_FROM_THE_CONTAINER_APP);
    }

    public static Intent getLaunchForMessagesIntent(Context context) {
        Intent intent = new Intent(context, OrgSearchActivity.class);
        // Combining NEW_TASK with CLEAR_TASK discards the existing back stack, so pressing back on
        // the search screen leaves the app instead of returning to the caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("LAUNCH_FOR_MESSAGES_ARG", true);

        return intent;
    }

    public static Intent getLaunchIntent(Context context) {
        Intent intent = new Intent(context, OrgSearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        return intent;
    }

    public static boolean verifyAppConfigState(Context context, AppConfigObjectV2 configObject, boolean loadActivity) {
        if (configObject == null || !configObject.isValid()) {
            // A null config and one whose isValid() is false take the same path: a log entry
            // followed by a dialog.
            Logging.log(0, APP_CONFIG_STATE_INVALID, context.getString(R.string.app_invalid_config_state));

            new MaterialDialog.Builder(context)
                    .title(context.getString(R.string.oops))
                    .positiveText(R.string.ok_button)
                    .content(context.getString(R.string.error_loading_church_config_description))
                    .onPositive((dialog, which) -> {
                        // loadActivity only decides whether tapping OK opens the search screen;
                        // the method has already returned false by then, because show() does not
                        // wait for the user.
                        if (loadActivity)
                            context.startActivity(new Intent(context, OrgSearchActivity.class));
                    }).show();

            return false;
        }

        return true;
    }
}
