/*
 * Holds the check-in flags for the whole process. Only the enabled flag outlives the object: it is
 * read from the app's shared preferences when an instance is built, and written back on every
 * setCheckinEnabled. The live, checked-in and navigation flags live only in memory and start false
 * in each new instance. isLive reports the live flag only while check-in is enabled.
 */
package com.norrevex.genesisapp.sccrm.checkin.status;

import android.content.Context;
import android.content.SharedPreferences;

import com.norrevex.genesisapp.GenesisAppApplication;
import com.norrevex.genesisapp.R;

public class CheckinState
{
    private static final String CHECKIN_ENABLED_FLAG = "CheckinEnabledFlag";

    private static CheckinState instance;
    private boolean isCheckinEnabled = false;

    private boolean live;
    private boolean checkedIn;
    private boolean isTabbedNavigation;
    private boolean isTiledNavigation;


    private CheckinState()
    {
        loadFlags();
    }


    /**
     * Swaps the shared instance for a fresh one that rereads the enabled flag from preferences and
     * clears every in-memory flag. The object this is called on is unchanged, so a reference taken
     * before the call keeps the old values.
     */
    public void reset()
    {
        instance = new CheckinState();
    }


    public static CheckinState getInstance()
    {
        if(instance == null) {
            instance = new CheckinState();
        }

        return instance;
    }


    /**
     * Enabling gates the live flag, e.g. live true with enabled false returns false.
     */
    public boolean isLive() {
        return live && isCheckinEnabled();
    }


    public void setLive(boolean live) {
        this.live = live;
    }


    public boolean isCheckedIn() {
        return checkedIn;
    }


    public void setCheckedIn(boolean checkedIn) {
        this.checkedIn = checkedIn;
    }


    public boolean isTabbedNavigation() {
        return isTabbedNavigation;
    }


    public void setTabbedNavigation(boolean tabbedNavigation) {
        isTabbedNavigation = tabbedNavigation;
    }


    public boolean isTiledNavigation() {
        return isTiledNavigation;
    }


    public void setTiledNavigation(boolean tiledNavigation) {
        isTiledNavigation = tiledNavigation;
    }


    public boolean isCheckinEnabled() {
        return isCheckinEnabled;
    }


    public void setCheckinEnabled(boolean checkinEnabled) {
        isCheckinEnabled = checkinEnabled;
        persistFlags();
    }


    public void persistFlags()
    {
        SharedPreferences sharedPref = getPreferences();
        // commit writes to storage before returning, so the flag is already saved when
        // setCheckinEnabled returns.
        sharedPref.edit().putBoolean(CHECKIN_ENABLED_FLAG, isCheckinEnabled).commit();
    }

    public void loadFlags()
    {
        SharedPreferences sharedPref = getPreferences();
        // A missing key, as on first launch, reads as disabled.
        isCheckinEnabled = sharedPref.getBoolean(CHECKIN_ENABLED_FLAG, false);
    }


    private SharedPreferences getPreferences()
    {
        // Goes through the application instance, so it must exist before the first getInstance
        // call.
        Context context = GenesisAppApplication.getInstance().getApplicationContext();
        return context.getSharedPreferences(
            context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
    }

}
