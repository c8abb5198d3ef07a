package com.norrevex.genesisapp.services.handlers;

import okhttp3.Call;

/**
 * The failure half of every service callback: the request could not be made (no connection,
 * cancelled), or the server answered with something other than a usable response. The message
 * may be null and the exception is null when the server itself reported the failure.
 */
public interface BaseResponseHandler {

    void onRequestFailure(Call call, Exception e);

    void onResponseFailure(String errorMessage, Exception e);
}
