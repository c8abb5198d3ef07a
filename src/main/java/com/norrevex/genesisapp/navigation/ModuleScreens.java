package com.norrevex.genesisapp.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norrevex.genesisapp.contact.ContactFragment;
import com.norrevex.genesisapp.discover.DiscoverFragment;
import com.norrevex.genesisapp.messages.MessageListActivity;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.profile.PaymentActivity;
import com.norrevex.genesisapp.profile.SignInActivity;
import com.norrevex.genesisapp.sermons.SermonsListActivity;
import com.norrevex.genesisapp.services.UserSession;

/**
 * The one place that maps a menu item's type to the screen of its module. A module is either a
 * fragment the navigation screen shows in its content area, or an activity of its own that
 * GenesisBaseActivity.openMenu starts with the config, menu and module extras.
 * <p>
 * A new module screen is added to one of the two switches below.
 */
public final class ModuleScreens {

    private ModuleScreens() {
    }

    /**
     * A new fragment for a module shown inside the navigation screen, or null when the menu's
     * module has a screen of its own (see intentFor) or none.
     */
    @Nullable
    public static Fragment fragmentFor(AppConfigObjectV2.Menu menu) {
        switch (menu.getMenuSubTypeValue()) {
            case Discover:
                return new DiscoverFragment();
            case Contact:
                return new ContactFragment();
            default:
                return null;
        }
    }

    /**
     * An intent for a module that has a screen of its own, without the config extras, or null
     * when the app has no such screen.
     */
    @Nullable
    public static Intent intentFor(Context context, AppConfigObjectV2.Menu menu) {
        switch (menu.getMenuSubTypeValue()) {
            case Sermons:
                return new Intent(context, SermonsListActivity.class);
            case Profile:
                return new Intent(context, UserSession.load(context).isLoggedIn() ? PaymentActivity.class : SignInActivity.class);
            case Messages:
                return new Intent(context, MessageListActivity.class);
            default:
                // Check-in, Giving, Events, People and Calendar: their screens go here.
                return null;
        }
    }
}
