package mb.android.kits.sccrm.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.norrevex.genesisapp.GenesisAppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mb.android.kits.sccrm.checkin.net.response.CheckInActiveResponse;
import mb.android.kits.sccrm.di.module.AppModule;
import mb.android.kits.sccrm.network.DaggerNetComponent;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The CRM API. Its Retrofit comes from the kit's graph, built on first use with the host
 * application. The church the calls are for is its CRM domain (setDomain).
 */
public final class SimpleChurchApi {
    public static final SimpleChurchApi INSTANCE = new SimpleChurchApi();

    private static final String TAG = SimpleChurchApi.class.getName();

    private Retrofit retrofit;
    private SimpleChurchService service;
    private volatile String domain;

    private SimpleChurchApi() {
    }

    public void setRetrofit(Retrofit retrofit) {
        this.retrofit = retrofit;
        this.service = retrofit.create(SimpleChurchService.class);
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    private synchronized SimpleChurchService getService() {
        if (service == null) {
            DaggerNetComponent.builder()
                    .appModule(new AppModule(GenesisAppApplication.getInstance()))
                    .build()
                    .inject(this);
        }
        return service;
    }

    /** Whether check-in is open now at the church. */
    public Call<CheckInActiveResponse> checkInActive() {
        return getService().checkInActive();
    }

    /**
     * Fetches a person's picture from the church's CRM; the callback gets the picture on the main
     * thread, or null when there is none.
     */
    public void getProfileBitmap(int uid, String domain, long timestamp, final Function1<Bitmap, Unit> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        getService().profilePicture(domain, uid, timestamp).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Bitmap bitmap = null;
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        byte[] bytes = response.body().bytes();
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    } catch (java.io.IOException e) {
                        Log.e(TAG, e.getMessage(), e);
                    }
                }
                final Bitmap result = bitmap;
                main.post(() -> callback.invoke(result));
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, t.getMessage(), t);
                main.post(() -> callback.invoke(null));
            }
        });
    }
}
