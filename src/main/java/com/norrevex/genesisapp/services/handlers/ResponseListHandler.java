package com.norrevex.genesisapp.services.handlers;

import java.util.List;

/**
 * A service callback that gets a list on success (empty when nothing matched).
 */
public interface ResponseListHandler<T> extends BaseResponseHandler {

    void onSuccess(List<T> objects);
}
