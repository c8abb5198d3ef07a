package com.norrevex.genesisapp.di.modules;

import android.app.Application;

/**
 * Supplies the application to the app's graph.
 */
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    public Application providesApplication() {
        return application;
    }
}
