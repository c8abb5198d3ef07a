package com.norrevex.genesisapp.di.modules;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norrevex.genesisapp.helpers.NetworkUtils;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's network stack. Retrofit works on the app API of the chosen environment
 * (NetworkUtils.getBaseUrlGenesis()) with a client of its own; the OkHttpClient binding, for the
 * services that build their requests themselves, shares the same cache.
 */
public class NetModule {
    private static final long CACHE_SIZE = 10L * 1024 * 1024;

    public NetModule() {
    }

    public Gson provideGson() {
        return new GsonBuilder().create();
    }

    public Cache provideOkHttpCache(Application application) {
        return new Cache(new File(application.getCacheDir(), "genesis-http"), CACHE_SIZE);
    }

    public OkHttpClient provideOkHttpClient(Cache cache) {
        return new OkHttpClient.Builder().cache(cache).build();
    }

    public Retrofit provideRetrofit(Gson gson, Cache cache, Application application) {
        OkHttpClient client = new OkHttpClient.Builder().cache(cache).build();
        return new Retrofit.Builder()
                .baseUrl(NetworkUtils.getBaseUrlGenesis())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                // Callbacks come on the main thread, as Retrofit does on a device.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
