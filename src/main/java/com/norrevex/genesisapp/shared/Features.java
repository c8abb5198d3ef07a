package com.norrevex.genesisapp.shared;

import android.app.Application;

import retrofit2.Retrofit;

/**
 * Features the app's API offers; the app's graph gives it the shared Retrofit and the Application.
 */
public class Features {
    Retrofit retrofit;
    Application context;
}
