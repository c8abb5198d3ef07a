/*
 * Builds the kit's HTTP stack from provider methods that feed one another. The session
 * interceptor, logging interceptor, disk cache and timeout are the inputs of the OkHttp client
 * method, whose client is the input of the Retrofit method. The connectivity manager comes
 * straight from the application. A module instance keeps one random session id, so every request
 * through its interceptor carries the same value, and a new NetModule draws a new id.
 */
package mb.android.kits.ministryid.di;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.norrevex.fmskit.utils.ServerOverride;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The kit's network stack: one client (session context, logging, cache, timeout) and one Retrofit
 * on the ministry-id API.
 */
public class NetModule {
    /**
     * Never used as is: the Retrofit method passes it through ServerOverride.url first.
     */
    static final String BASE_URL = "https://ministryid-prod.example/api/";
    static final String SESSION_CONTEXT_HEADER = "X-Session-Context";
    private static final int TIMEOUT_SECONDS = 30;
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes, the most the OkHttp disk cache may hold.
     */
    private static final long CACHE_SIZE = 10L * 1024 * 1024;

    /** Identifies this run of the app to the server on every request of the graph. */
    private final String sessionContext = UUID.randomUUID().toString();

    public NetModule() {
    }

    /**
     * header() replaces any value already set under this name instead of adding a second one.
     */
    public Interceptor provideSessionContextInterceptor$ministryid_kit_release() {
        return chain -> chain.proceed(chain.request().newBuilder()
                .header(SESSION_CONTEXT_HEADER, sessionContext)
                .build());
    }

    public HttpLoggingInterceptor provideHttpLoggingInterceptor$ministryid_kit_release() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines, not headers or bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    public Cache provideOkHttpCache$ministryid_kit_release(Application application) {
        return new Cache(new File(application.getCacheDir(), "ministryid-http"), CACHE_SIZE);
    }

    public int getTimeOut() {
        return TIMEOUT_SECONDS;
    }

    public OkHttpClient provideOkHttpClient$ministryid_kit_release(Interceptor sessionInterceptor,
            HttpLoggingInterceptor httpInterceptor, Cache cache, int timeout) {
        // The one timeout value, 30 seconds from getTimeOut, bounds connecting, reading and
        // writing alike.
        return new OkHttpClient.Builder()
                .addInterceptor(sessionInterceptor)
                .addInterceptor(httpInterceptor)
                .cache(cache)
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .build();
    }

    public Retrofit provideRetrofit$ministryid_kit_release(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(ServerOverride.url(BASE_URL))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public ConnectivityManager providesConnectivityManager$ministryid_kit_release(Application application) {
        return (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
