/*
 * Fills the Retrofit dependency of an already built SimpleChurchApi: injectMembers asks
 * retrofitProvider for an instance on every call and hands it to the object's setRetrofit setter
 * through the static injectSetRetrofit.
 */
package mb.android.kits.sccrm.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SimpleChurchApi_MembersInjector implements MembersInjector<SimpleChurchApi> {
    private final Provider<Retrofit> retrofitProvider;

    public SimpleChurchApi_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<SimpleChurchApi> create(Provider<Retrofit> retrofitProvider) {
        return new SimpleChurchApi_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(SimpleChurchApi instance) {
        injectSetRetrofit(instance, retrofitProvider.get());
    }

    /**
     * Callers that already hold a Retrofit can use this to set it without a provider.
     */
    public static void injectSetRetrofit(SimpleChurchApi instance, Retrofit retrofit) {
        instance.setRetrofit(retrofit);
    }
}
