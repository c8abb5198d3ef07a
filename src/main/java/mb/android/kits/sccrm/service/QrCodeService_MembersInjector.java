/*
 * injectMembers draws one Application from the provider and passes it to injectSetContext, which
 * calls setContext. Until that happens, getContext returns null.
 */
package mb.android.kits.sccrm.service;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Application on an already built QrCodeService through its setter.
 */
public final class QrCodeService_MembersInjector implements MembersInjector<QrCodeService> {
    /**
     * Queried on every injectMembers call, so injecting the same service twice keeps whatever the
     * provider returns the second time.
     */
    private final Provider<Application> contextProvider;

    public QrCodeService_MembersInjector(Provider<Application> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<QrCodeService> create(Provider<Application> contextProvider) {
        return new QrCodeService_MembersInjector(contextProvider);
    }

    @Override
    public void injectMembers(QrCodeService instance) {
        injectSetContext(instance, contextProvider.get());
    }

    public static void injectSetContext(QrCodeService instance, Application context) {
        instance.setContext(context);
    }
}
