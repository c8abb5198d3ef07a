package com.norrevex.genesisapp.services.handlers;

/**
 * A service callback for calls whose success carries nothing.
 */
public interface SimpleResponseHandler extends BaseResponseHandler {

    void onSuccess();
}
