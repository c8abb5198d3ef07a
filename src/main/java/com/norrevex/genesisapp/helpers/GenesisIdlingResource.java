package com.norrevex.genesisapp.helpers;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tells tests when the app is busy loading: screens set it not idle before a load and idle when
 * the load has finished. There is one per process.
 */
public final class GenesisIdlingResource {

    private static final GenesisIdlingResource INSTANCE = new GenesisIdlingResource();

    private final AtomicBoolean isIdleNow = new AtomicBoolean(true);

    private GenesisIdlingResource() {
    }

    public static GenesisIdlingResource getIdlingResource() {
        return INSTANCE;
    }

    public boolean isIdleNow() {
        return isIdleNow.get();
    }

    public void setIdleState(boolean isIdle) {
        isIdleNow.set(isIdle);
    }
}
