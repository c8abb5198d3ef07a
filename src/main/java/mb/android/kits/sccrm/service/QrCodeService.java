package mb.android.kits.sccrm.service;

import android.app.Application;

/**
 * The kit's QR-code service; its Application comes from the kit's graph (DaggerNetComponent).
 */
public class QrCodeService {
    private Application context;

    public Application getContext() {
        return context;
    }

    public void setContext(Application context) {
        this.context = context;
    }
}
