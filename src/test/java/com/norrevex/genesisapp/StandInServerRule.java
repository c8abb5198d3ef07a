package com.norrevex.genesisapp;

import com.norrevex.fmskit.utils.ServerOverride;

import org.junit.rules.ExternalResource;

import java.io.IOException;

import standin.server.StandInServer;

/**
 * Starts the stand-in server (stubs/standin/server) once per test JVM and leaves it running; every
 * server URL of the app then goes to it. Use it as
 * {@code @ClassRule public static final StandInServerRule SERVER = new StandInServerRule();}
 * or call {@link #start()}. The server's state (sign-ups, submissions...) is shared by all tests of
 * the JVM. The setting is the marker, so a server started under another class loader (Robolectric
 * keeps one per sandbox) is not started twice.
 */
public class StandInServerRule extends ExternalResource {

    /** Starts the server if none runs yet; returns its base URL. */
    public static synchronized String start() {
        String running = System.getProperty(ServerOverride.PROPERTY);
        if (running != null && !running.isEmpty()) {
            return running;
        }
        try {
            return StandInServer.start().getBaseUrl();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the stand-in server", e);
        }
    }

    @Override
    protected void before() {
        start();
    }
}
