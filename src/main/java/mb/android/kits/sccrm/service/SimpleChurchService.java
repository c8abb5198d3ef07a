/*
 * Retrofit call declarations. SimpleChurchApi turns them into a service and enqueues or executes
 * the Calls they return.
 */
package mb.android.kits.sccrm.service;

import mb.android.kits.sccrm.checkin.net.response.CheckInActiveResponse;
import mb.android.kits.sccrm.network.NetModule;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The CRM API calls SimpleChurchApi makes, relative to the kit's base URL.
 */
interface SimpleChurchService {
    /**
     * No leading slash, so the path resolves under the base URL's api/ segment instead of the host
     * root.
     */
    @GET("checkin/active")
    Call<CheckInActiveResponse> checkInActive();

    /**
     * The domain argument fills the domain header, which the session interceptor then keeps; uid
     * 42 with timestamp 5 requests people/42/picture?ts=5.
     */
    @GET("people/{uid}/picture")
    Call<ResponseBody> profilePicture(@Header(NetModule.DOMAIN_HEADER) String domain, @Path("uid") int uid, @Query("ts") long timestamp);
}
