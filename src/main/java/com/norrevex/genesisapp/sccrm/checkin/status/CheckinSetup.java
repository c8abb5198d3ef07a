package com.norrevex.genesisapp.sccrm.checkin.status;

import com.norrevex.genesisapp.helpers.KitUtils;
import com.norrevex.genesisapp.models.AppConfigObjectV2;

import mb.android.kits.sccrm.service.SimpleChurchApi;

/**
 * Turns check-in on for a config that has the check-in module (its church's CRM domain goes to the
 * CRM kit and the status poll starts), and off for any other. Call it on the main thread whenever
 * the app opens on a config.
 */
public final class CheckinSetup {

    private CheckinSetup() {
    }

    public static void applyConfig(AppConfigObjectV2 config) {
        boolean enabled = config != null && config.hasModule(KitUtils.ModuleType.SCCRMCheckIn);
        SimpleChurchApi.INSTANCE.setDomain(enabled ? config.getApp().getSccrmDomain() : null);
        CheckinState.getInstance().setCheckinEnabled(enabled);
        // stop() first, so a poll already running is not doubled by this start.
        CheckinHandler.getInstance().stop();
        if (enabled) {
            CheckinHandler.getInstance().start();
        } else {
            CheckinState.getInstance().setLive(false);
        }
    }
}
