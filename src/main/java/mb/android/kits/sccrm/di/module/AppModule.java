/*
 * Keeps the host Application and returns that same object both as an Application and as a Context.
 */
package mb.android.kits.sccrm.di.module;

import android.app.Application;
import android.content.Context;

/**
 * Supplies the host application to the kit's graph.
 */
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    public Application providesApplication() {
        return application;
    }

    /**
     * Returns the Application itself, so Context dependencies get the application-wide context
     * rather than an activity's.
     */
    public Context providesContext() {
        return application;
    }
}
