package mb.android.kits.ministryid;

import retrofit2.Retrofit;

/**
 * The ministry-id API; its Retrofit comes from the kit's graph (DaggerNetComponent).
 */
public class MinistryIdApi {
    private Retrofit retrofit;

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public void setRetrofit(Retrofit retrofit) {
        this.retrofit = retrofit;
    }
}
