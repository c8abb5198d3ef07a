package mb.android.kits.sccrm.network;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.norrevex.fmskit.utils.ServerOverride;

import java.io.File;
import java.util.concurrent.TimeUnit;

import mb.android.kits.sccrm.service.SimpleChurchApi;
import mb.android.kits.sccrm.session.entities.Settings;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The kit's network stack: one client (session context, logging, cache, timeout) and one Retrofit
 * on the CRM API. The church a request is for travels in the session context: its CRM domain and,
 * once someone has signed in, the CRM session id.
 */
public class NetModule {
    static final String BASE_URL = "https://sccrm-prod.example/api/";
    public static final String DOMAIN_HEADER = "X-Sccrm-Domain";
    public static final String SESSION_HEADER = "X-Sccrm-Session";
    private static final int TIMEOUT_SECONDS = 30;
    private static final long CACHE_SIZE = 10L * 1024 * 1024;

    /** Set with the cache, which every client of this module is built on before any request. */
    private Application application;

    public NetModule() {
    }

    public Interceptor provideSessionContextInterceptor$sccrm_kit_release() {
        return chain -> {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            // A call made for a given church (getProfileBitmap) names its domain itself.
            String domain = SimpleChurchApi.INSTANCE.getDomain();
            if (request.header(DOMAIN_HEADER) == null && domain != null) {
                builder.header(DOMAIN_HEADER, domain);
            }
            Settings settings = application != null ? Settings.Companion.load(application) : null;
            if (settings != null && settings.getSessionID() != null) {
                builder.header(SESSION_HEADER, settings.getSessionID());
            }
            return chain.proceed(builder.build());
        };
    }

    public HttpLoggingInterceptor provideHttpLoggingInterceptor$sccrm_kit_release() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    public Cache provideOkHttpCache$sccrm_kit_release(Application application) {
        this.application = application;
        return new Cache(new File(application.getCacheDir(), "sccrm-http"), CACHE_SIZE);
    }

    public int getTimeOut() {
        return TIMEOUT_SECONDS;
    }

    public OkHttpClient provideOkHttpClient$sccrm_kit_release(Interceptor sessionInterceptor,
            HttpLoggingInterceptor httpInterceptor, Cache cache, int timeout) {
        return new OkHttpClient.Builder()
                .addInterceptor(sessionInterceptor)
                .addInterceptor(httpInterceptor)
                .cache(cache)
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .build();
    }

    public Retrofit provideRetrofit$sccrm_kit_release(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(ServerOverride.url(BASE_URL))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public ConnectivityManager providesConnectivityManager$sccrm_kit_release(Application application) {
        return (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
