/*
 * Wires the kit's networking object graph and injects its consumers. The Builder collects a
 * required AppModule and a NetModule, which falls back to a default. The constructor then chains
 * providers: the OkHttpClient draws on the session interceptor, logging interceptor, cache and
 * timeout, Retrofit draws on that client, and the cache and ConnectivityManager both draw on the
 * Application. Every provider is wrapped in DoubleCheck, so each value is created once per
 * component on first use and reused afterwards. The inject methods give MinistryIdApi a Retrofit
 * and give each of the five view models a ConnectivityChecker.
 */
package mb.android.kits.ministryid.di;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mb.android.kits.ministryid.MinistryIdApi;
import mb.android.kits.ministryid.MinistryIdApi_MembersInjector;
import mb.android.kits.ministryid.viewmodels.LinkUsingEmailAndPhoneViewModel;
import mb.android.kits.ministryid.viewmodels.LinkUsingEmailAndPhoneViewModel_MembersInjector;
import mb.android.kits.ministryid.viewmodels.LinkUsingUsernameAndPasswordViewModel;
import mb.android.kits.ministryid.viewmodels.LinkUsingUsernameAndPasswordViewModel_MembersInjector;
import mb.android.kits.ministryid.viewmodels.SignUpViewModel;
import mb.android.kits.ministryid.viewmodels.SignUpViewModel_MembersInjector;
import mb.android.kits.ministryid.viewmodels.ValidateCodeAnswerMinIdViewModel;
import mb.android.kits.ministryid.viewmodels.ValidateCodeAnswerMinIdViewModel_MembersInjector;
import mb.android.kits.ministryid.viewmodels.ValidationCodeQuestionMinIdViewModel;
import mb.android.kits.ministryid.viewmodels.ValidationCodeQuestionMinIdViewModel_MembersInjector;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerNetComponent implements NetComponent {
  /**
   * Each provider field is assigned once in initialize and only read after that. Because every one
   * is DoubleCheck-wrapped, get() returns the same instance for the life of this component.
   */
  private Provider<Interceptor> provideSessionContextInterceptor$ministryid_kit_releaseProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptor$ministryid_kit_releaseProvider;

  private Provider<Cache> provideOkHttpCache$ministryid_kit_releaseProvider;

  private Provider<Application> providesApplicationProvider;

  private Provider<OkHttpClient> provideOkHttpClient$ministryid_kit_releaseProvider;

  private Provider<Retrofit> provideRetrofit$ministryid_kit_releaseProvider;

  private Provider<Integer> getTimeOutProvider;

  private Provider<ConnectivityManager> providesConnectivityManager$ministryid_kit_releaseProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked the modules.
   */
  private DaggerNetComponent(
      AppModule appModuleParam,
      NetModule netModuleParam) {

    initialize(appModuleParam, netModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new ConnectivityChecker on every call, so each injected view model gets its own
   * checker. The ConnectivityManager inside is the single cached instance.
   */
  private ConnectivityChecker getConnectivityChecker() {
    return new ConnectivityChecker(providesConnectivityManager$ministryid_kit_releaseProvider.get());
  }

  /**
   * Order matters because each create call captures the current value of the provider fields
   * passed to it. For example, providesApplicationProvider is set before the cache and
   * ConnectivityManager factories read it, and the client factory is built only after both
   * interceptors, the cache and the timeout exist. Moving a provider below one of its dependents
   * would hand that dependent null.
   */
  private void initialize(final AppModule appModuleParam, final NetModule netModuleParam) {
    this.provideSessionContextInterceptor$ministryid_kit_releaseProvider = DoubleCheck.provider(NetModule_ProvideSessionContextInterceptor$ministryid_kit_releaseFactory.create(netModuleParam));
    this.provideHttpLoggingInterceptor$ministryid_kit_releaseProvider = DoubleCheck.provider(NetModule_ProvideHttpLoggingInterceptor$ministryid_kit_releaseFactory.create(netModuleParam));
    this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
    this.provideOkHttpCache$ministryid_kit_releaseProvider = DoubleCheck.provider(NetModule_ProvideOkHttpCache$ministryid_kit_releaseFactory.create(netModuleParam, providesApplicationProvider));
    this.getTimeOutProvider = DoubleCheck.provider(NetModule_GetTimeOutFactory.create(netModuleParam));
    // Creating providers does no work yet. The client, and with it the cache and the Application,
    // is built only when something first requests Retrofit.
    this.provideOkHttpClient$ministryid_kit_releaseProvider = DoubleCheck.provider(NetModule_ProvideOkHttpClient$ministryid_kit_releaseFactory.create(netModuleParam, provideSessionContextInterceptor$ministryid_kit_releaseProvider, provideHttpLoggingInterceptor$ministryid_kit_releaseProvider, provideOkHttpCache$ministryid_kit_releaseProvider, getTimeOutProvider));
    this.provideRetrofit$ministryid_kit_releaseProvider = DoubleCheck.provider(NetModule_ProvideRetrofit$ministryid_kit_releaseFactory.create(netModuleParam, provideOkHttpClient$ministryid_kit_releaseProvider));
    this.providesConnectivityManager$ministryid_kit_releaseProvider = DoubleCheck.provider(NetModule_ProvidesConnectivityManager$ministryid_kit_releaseFactory.create(netModuleParam, providesApplicationProvider));
  }

  /**
   * These inject methods fill members on an object that already exists. The caller must invoke the
   * matching overload before that object uses its Retrofit or ConnectivityChecker.
   */
  @Override
  public void inject(MinistryIdApi ministryIdApi) {
    injectMinistryIdApi(ministryIdApi);
  }

  @Override
  public void inject(LinkUsingEmailAndPhoneViewModel linkUsingEmailAndPhoneViewModel) {
    injectLinkUsingEmailAndPhoneViewModel(linkUsingEmailAndPhoneViewModel);
  }

  @Override
  public void inject(
      LinkUsingUsernameAndPasswordViewModel linkUsingUsernameAndPasswordViewModel) {
    injectLinkUsingUsernameAndPasswordViewModel(linkUsingUsernameAndPasswordViewModel);
  }

  @Override
  public void inject(
      ValidationCodeQuestionMinIdViewModel validationCodeQuestionMinIdViewModel) {
    injectValidationCodeQuestionMinIdViewModel(validationCodeQuestionMinIdViewModel);
  }

  @Override
  public void inject(ValidateCodeAnswerMinIdViewModel validateCodeAnswerMinIdViewModel) {
    injectValidateCodeAnswerMinIdViewModel(validateCodeAnswerMinIdViewModel);
  }

  @Override
  public void inject(SignUpViewModel signUpViewModel) {
    injectSignUpViewModel(signUpViewModel);
  }

  /**
   * The first call builds the whole chain from Application through cache and client to Retrofit.
   * Later calls, even on other MinistryIdApi objects, reuse the same Retrofit.
   */
  private MinistryIdApi injectMinistryIdApi(MinistryIdApi instance) {
    MinistryIdApi_MembersInjector.injectSetRetrofit(instance, provideRetrofit$ministryid_kit_releaseProvider.get());
    return instance;
  }

  private LinkUsingEmailAndPhoneViewModel injectLinkUsingEmailAndPhoneViewModel(LinkUsingEmailAndPhoneViewModel instance) {
    LinkUsingEmailAndPhoneViewModel_MembersInjector.injectConnectivityChecker(instance, getConnectivityChecker());
    return instance;
  }

  private LinkUsingUsernameAndPasswordViewModel injectLinkUsingUsernameAndPasswordViewModel(LinkUsingUsernameAndPasswordViewModel instance) {
    LinkUsingUsernameAndPasswordViewModel_MembersInjector.injectConnectivityChecker(instance, getConnectivityChecker());
    return instance;
  }

  private ValidationCodeQuestionMinIdViewModel injectValidationCodeQuestionMinIdViewModel(ValidationCodeQuestionMinIdViewModel instance) {
    ValidationCodeQuestionMinIdViewModel_MembersInjector.injectConnectivityChecker(instance, getConnectivityChecker());
    return instance;
  }

  private ValidateCodeAnswerMinIdViewModel injectValidateCodeAnswerMinIdViewModel(ValidateCodeAnswerMinIdViewModel instance) {
    ValidateCodeAnswerMinIdViewModel_MembersInjector.injectConnectivityChecker(instance, getConnectivityChecker());
    return instance;
  }

  private SignUpViewModel injectSignUpViewModel(SignUpViewModel instance) {
    SignUpViewModel_MembersInjector.injectConnectivityChecker(instance, getConnectivityChecker());
    return instance;
  }

  /**
   * The module setters reject null immediately, so a bad argument fails at the setter call rather
   * than later inside build.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetModule netModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    /**
     * Fails with an IllegalStateException when appModule was never set. A missing netModule is
     * replaced by a default NetModule, so only the app module is mandatory.
     */
    public NetComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      return new DaggerNetComponent(appModule, netModule);
    }
  }
}
