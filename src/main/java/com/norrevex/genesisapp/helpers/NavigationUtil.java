/*
 * Builds the intent that opens the first menu in the activity that matches the app's menu style.
 * Also stores two message-navigation values, the navigate flag and a message id, in the messages
 * SharedPreferences file. A value written by a set method here is what the matching get method
 * reads back, including in a later process.
 */
package com.norrevex.genesisapp.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.norrevex.genesisapp.messages.MessageConstants;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.navigation.DrawerNavigationActivity;
import com.norrevex.genesisapp.navigation.TabbedNavigationActivity;
import com.norrevex.genesisapp.navigation.TiledNavigationActivity;
import com.norrevex.genesisapp.streaming.StreamingState;

import javax.annotation.Nullable;

public class NavigationUtil {

    /**
     * Static and non-final, so it holds one value for the whole process, starts as true and can be
     * changed by any class.
     */
    public static boolean GO_BACK_TO_MENU = true;

    /**
     * Picks the drawer activity unless the menu style is Tabs or Tiled. Those two styles also set
     * the matching StreamingState flag to true, and this method never clears it, so a flag stays
     * set even if a later call picks another style. The app config and its first menu travel as
     * extras.
     */
    public static Intent getStartingMenuIntent(Context context, AppConfigObjectV2 appObject) {
        AppConfigObjectV2.Menu menuObject = appObject.getFirstMenu();
        Intent intent = new Intent(context, DrawerNavigationActivity.class);

        switch (appObject.getMenuStyle()) {
            case Tabs:
                StreamingState.getInstance().setTabbedNavigation(true);
                intent = new Intent(context, TabbedNavigationActivity.class);
                break;
            case Tiled:
                StreamingState.getInstance().setTiledNavigation(true);
                intent = new Intent(context, TiledNavigationActivity.class);
                break;
            // Any other style keeps the drawer intent created above.
            default:
        }

        intent.putExtra(Constants.argAppConfig, appObject);
        intent.putExtra(Constants.argCurrentMenuConfig, menuObject);

        // Reuse the activity if it is already on top of the stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    public static void setNavigateToMessages(Context context, boolean navigate) {
        SharedPreferences sharedPref = context.getSharedPreferences(MessageConstants.SHARED_PREFERENCE_FILE_MESSAGES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(MessageConstants.PREF_MESSAGES_NAVIGATE_TO_MESSAGES, navigate);
        // commit writes synchronously, so a read straight after sees the new value, but it blocks
        // the calling thread while the file is written.
        editor.commit();
    }

    public static boolean getNavigateToMessages(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(MessageConstants.SHARED_PREFERENCE_FILE_MESSAGES, Context.MODE_PRIVATE);
        // Defaults to false when nothing has been stored yet.
        return sharedPref.getBoolean(MessageConstants.PREF_MESSAGES_NAVIGATE_TO_MESSAGES, false);
    }

    public static void setMessageId(Context context, String messageId) {
        SharedPreferences sharedPref = context.getSharedPreferences(MessageConstants.SHARED_PREFERENCE_FILE_MESSAGES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // A literal key rather than a MessageConstants entry; getMessageId must use exactly the
        // same string.
        editor.putString("MESSAGE_ID_ARG", messageId);
        editor.commit();
    }

    @Nullable
    public static String getMessageId(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(MessageConstants.SHARED_PREFERENCE_FILE_MESSAGES, Context.MODE_PRIVATE);
        // Returns null until setMessageId has stored a value.
        return sharedPref.getString("MESSAGE_ID_ARG", null);
    }
}
