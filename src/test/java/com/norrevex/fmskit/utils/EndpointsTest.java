/*
 * Robolectric test that Endpoints.setEnvironment chooses the base URLs returned by both
 * NetworkUtils classes, run with the server setting removed so the code's own URLs apply.
 */
package com.norrevex.fmskit.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EndpointsTest {

    /**
     * The value the setting had before the test, restored afterwards.
     */
    private String server;

    /** Without the server setting, which another test class may have set, the code's URLs stand. */
    @Before
    public void clearServerSetting() {
        // clearProperty returns the previous value, or null if the setting was not set.
        server = System.clearProperty(ServerOverride.PROPERTY);
    }

    @After
    public void restoreServerSetting() {
        // Restores only a value that existed, so a setting that was absent stays absent.
        if (server != null) {
            System.setProperty(ServerOverride.PROPERTY, server);
        }
    }

    @Test
    public void chosenEnvironmentIsUsedAndAnUnknownNameFallsBackToProd() {
        Context context = RuntimeEnvironment.getApplication();

        Endpoints.setEnvironment(context, "beta");
        assertEquals(Endpoints.Environment.BETA, Endpoints.getEnvironment(context).environment);
        // The one environment choice changes both the app's base URL and the forms base URL.
        assertEquals("https://api-beta.example/api/", com.norrevex.genesisapp.helpers.NetworkUtils.getBaseUrlGenesis());
        assertEquals("https://portal-beta.example", NetworkUtils.getBaseUrlFMS(Endpoints.getEnvironment(context)));

        Endpoints.setEnvironment(context, "nowhere");
        assertEquals(Endpoints.Environment.PROD, Endpoints.getEnvironment(context).environment);
        assertEquals("https://api-prod.example/api/", com.norrevex.genesisapp.helpers.NetworkUtils.getBaseUrlGenesis());
    }
}
