package com.norrevex.genesisapp;

/**
 * The app as the tests run it (robolectric.properties): the stand-in server is up before the app
 * builds its server clients, whichever test runs first.
 */
public class StandInServerApplication extends GenesisAppApplication {

    @Override
    public void onCreate() {
        StandInServerRule.start();
        super.onCreate();
    }
}
