package com.norrevex.genesisapp.services.handlers;

/**
 * A service callback that gets one object on success.
 */
public interface ResponseHandler<T> extends BaseResponseHandler {

    void onSuccess(T response);
}
