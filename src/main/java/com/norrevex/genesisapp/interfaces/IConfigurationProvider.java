package com.norrevex.genesisapp.interfaces;

import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.services.UserSession;

/**
 * The host's app config, the menu and module on show, and the user's session.
 */
public interface IConfigurationProvider {

    AppConfigObjectV2 getConfigObject();

    AppConfigObjectV2.Menu getCurrentMenuObject();

    AppConfigObjectV2.Module getCurrentModuleObject();

    UserSession getUserSession();

    String getUserToken();

    String getPersonId();

    String getUserName();

    String getUserPassword();

    String getFMSClientId();

    /** The user's saved payment methods as JSON, for the forms kit. */
    String getSavedPaymentDetails();
}
