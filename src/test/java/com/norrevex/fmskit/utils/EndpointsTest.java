package com.norrevex.fmskit.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EndpointsTest {

    @After
    public void clearServerSetting() {
        System.clearProperty(ServerOverride.PROPERTY);
    }

    @Test
    public void chosenEnvironmentIsUsedAndAnUnknownNameFallsBackToProd() {
        Context context = RuntimeEnvironment.getApplication();

        Endpoints.setEnvironment(context, "beta");
        assertEquals(Endpoints.Environment.BETA, Endpoints.getEnvironment(context).environment);
        assertEquals("https://api-beta.example/api/", com.norrevex.genesisapp.helpers.NetworkUtils.getBaseUrLGenesis());
        assertEquals("https://portal-beta.example", NetworkUtils.getBaseUrlFMS(Endpoints.getEnvironment(context)));

        Endpoints.setEnvironment(context, "nowhere");
        assertEquals(Endpoints.Environment.PROD, Endpoints.getEnvironment(context).environment);
        assertEquals("https://api-prod.example/api/", com.norrevex.genesisapp.helpers.NetworkUtils.getBaseUrLGenesis());
    }

    @Test
    public void serverSettingPointsEveryServerUrlAtOneServer() {
        Context context = RuntimeEnvironment.getApplication();
        System.setProperty(ServerOverride.PROPERTY, "http://127.0.0.1:8080");

        assertEquals("http://127.0.0.1:8080/api-prod.example/api/", com.norrevex.genesisapp.helpers.NetworkUtils.getBaseUrLGenesis());
        assertEquals("http://127.0.0.1:8080/portal-prod.example",
                NetworkUtils.getBaseUrlFMS(Endpoints.getEnvironment(context)));
        assertEquals("not a url", ServerOverride.url("not a url"));
    }
}
