/*
 * Builds the object graph that supplies networking and connectivity objects to view models, work
 * managers and services. The Builder takes a required AppModule and an optional NetModule, which
 * gets a default. The constructor chains every module factory into DoubleCheck-wrapped providers,
 * so the Application, ConnectivityManager, interceptors, cache, timeout, OkHttpClient and Retrofit
 * are each created at most once per component, on first use. Each inject overload forwards to a
 * private helper that hands values to the target through its MembersInjector. Most targets receive
 * a new ConnectivityChecker, SimpleChurchApi receives the shared Retrofit, and QrCodeService
 * receives the Application.
 */
package mb.android.kits.sccrm.network;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mb.android.kits.sccrm.checkin.CheckedInWorkManager;
import mb.android.kits.sccrm.checkin.CheckedInWorkManager_MembersInjector;
import mb.android.kits.sccrm.checkin.viewModels.AddPersonViewModel;
import mb.android.kits.sccrm.checkin.viewModels.AddPersonViewModel_MembersInjector;
import mb.android.kits.sccrm.checkin.viewModels.CheckInFamilyViewModel;
import mb.android.kits.sccrm.checkin.viewModels.CheckInFamilyViewModel_MembersInjector;
import mb.android.kits.sccrm.checkin.viewModels.PersonCheckInViewModel;
import mb.android.kits.sccrm.checkin.viewModels.PersonCheckInViewModel_MembersInjector;
import mb.android.kits.sccrm.checkin.viewModels.StationCheckInViewModel;
import mb.android.kits.sccrm.checkin.viewModels.StationCheckInViewModel_MembersInjector;
import mb.android.kits.sccrm.di.module.AppModule;
import mb.android.kits.sccrm.di.module.AppModule_ProvidesApplicationFactory;
import mb.android.kits.sccrm.directory.viewModels.EditPersonViewModel;
import mb.android.kits.sccrm.directory.viewModels.EditPersonViewModel_MembersInjector;
import mb.android.kits.sccrm.directory.viewModels.OrganizationViewModel;
import mb.android.kits.sccrm.directory.viewModels.OrganizationViewModel_MembersInjector;
import mb.android.kits.sccrm.directory.viewModels.SignUpViewModel;
import mb.android.kits.sccrm.directory.viewModels.SignUpViewModel_MembersInjector;
import mb.android.kits.sccrm.groups.viewModels.GroupsToJoinViewModel;
import mb.android.kits.sccrm.groups.viewModels.GroupsToJoinViewModel_MembersInjector;
import mb.android.kits.sccrm.service.QrCodeService;
import mb.android.kits.sccrm.service.QrCodeService_MembersInjector;
import mb.android.kits.sccrm.service.SimpleChurchApi;
import mb.android.kits.sccrm.service.SimpleChurchApi_MembersInjector;
import mb.android.kits.sccrm.session.OrganizationWorkManager;
import mb.android.kits.sccrm.session.OrganizationWorkManager_MembersInjector;
import mb.android.kits.sccrm.session.ProfileWorkManager;
import mb.android.kits.sccrm.session.ProfileWorkManager_MembersInjector;
import mb.android.kits.sccrm.signin.viewModels.FindUserByContactMethodViewModel;
import mb.android.kits.sccrm.signin.viewModels.FindUserByContactMethodViewModel_MembersInjector;
import mb.android.kits.sccrm.signin.viewModels.SigninWithCredentialsViewModel;
import mb.android.kits.sccrm.signin.viewModels.SigninWithCredentialsViewModel_MembersInjector;
import mb.android.kits.sccrm.signin.viewModels.ValidateCodeAnswerViewModel;
import mb.android.kits.sccrm.signin.viewModels.ValidateCodeAnswerViewModel_MembersInjector;
import mb.android.kits.sccrm.signin.viewModels.ValidateCodeQuestionViewModel;
import mb.android.kits.sccrm.signin.viewModels.ValidateCodeQuestionViewModel_MembersInjector;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerNetComponent implements NetComponent {
  /**
   * Memoized Application. It feeds the ConnectivityManager and cache providers and is also handed
   * directly to QrCodeService.
   */
  private Provider<Application> providesApplicationProvider;

  /**
   * Shared ConnectivityManager. Every ConnectivityChecker this component builds wraps this one
   * instance.
   */
  private Provider<ConnectivityManager> providesConnectivityManager$sccrm_kit_releaseProvider;

  /**
   * The two interceptors are separate memoized providers, and only the OkHttpClient provider reads
   * them.
   */
  private Provider<Interceptor> provideSessionContextInterceptor$sccrm_kit_releaseProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptor$sccrm_kit_releaseProvider;

  private Provider<Cache> provideOkHttpCache$sccrm_kit_releaseProvider;

  /**
   * Timeout value for the OkHttpClient factory, which unboxes it to an int.
   */
  private Provider<Integer> getTimeOutProvider;

  /**
   * The one OkHttpClient, built from both interceptors, the cache and the timeout. Only the
   * Retrofit provider reads it.
   */
  private Provider<OkHttpClient> provideOkHttpClient$sccrm_kit_releaseProvider;

  /**
   * The one Retrofit, built on the shared OkHttpClient. Every SimpleChurchApi injection receives
   * this same instance.
   */
  private Provider<Retrofit> provideRetrofit$sccrm_kit_releaseProvider;

  /**
   * Private so that instances come only from Builder.build. That method ensures both modules are
   * non-null before initialize runs.
   */
  private DaggerNetComponent(AppModule appModuleParam, NetModule netModuleParam) {

    initialize(appModuleParam, netModuleParam);
  }

  /**
   * Call appModule(...), which is required, optionally netModule(...), then build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new ConnectivityChecker on every call, so injected targets never share a checker
   * object. All of them still wrap the same memoized ConnectivityManager.
   */
  private ConnectivityChecker getConnectivityChecker() {
    return new ConnectivityChecker(providesConnectivityManager$sccrm_kit_releaseProvider.get());
  }

  /**
   * Wires the provider chain without creating any object yet. DoubleCheck defers each module call
   * until the first get() and then returns the cached result. Order matters: each create call
   * captures the current value of the provider fields it receives. A dependency must therefore be
   * assigned before the provider that needs it, or a null would be captured and fail on first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final NetModule netModuleParam) {
    // Assigned first because the ConnectivityManager and cache providers below take it as an
    // input.
    this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
    this.providesConnectivityManager$sccrm_kit_releaseProvider =
        DoubleCheck.provider(
            NetModule_ProvidesConnectivityManager$sccrm_kit_releaseFactory.create(
                netModuleParam, providesApplicationProvider));
    this.provideSessionContextInterceptor$sccrm_kit_releaseProvider =
        DoubleCheck.provider(
            NetModule_ProvideSessionContextInterceptor$sccrm_kit_releaseFactory.create(
                netModuleParam));
    this.provideHttpLoggingInterceptor$sccrm_kit_releaseProvider =
        DoubleCheck.provider(
            NetModule_ProvideHttpLoggingInterceptor$sccrm_kit_releaseFactory.create(
                netModuleParam));
    this.provideOkHttpCache$sccrm_kit_releaseProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkHttpCache$sccrm_kit_releaseFactory.create(
                netModuleParam, providesApplicationProvider));
    // The timeout is memoized like the rest, so the value read on first use is kept for the
    // component's lifetime.
    this.getTimeOutProvider =
        DoubleCheck.provider(NetModule_GetTimeOutFactory.create(netModuleParam));
    // Assigned after its four inputs. Its first get() creates the session interceptor, logging
    // interceptor, cache (and through it the Application) and timeout, in that order.
    this.provideOkHttpClient$sccrm_kit_releaseProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkHttpClient$sccrm_kit_releaseFactory.create(
                netModuleParam,
                provideSessionContextInterceptor$sccrm_kit_releaseProvider,
                provideHttpLoggingInterceptor$sccrm_kit_releaseProvider,
                provideOkHttpCache$sccrm_kit_releaseProvider,
                getTimeOutProvider));
    // Assigned last because it depends on the OkHttpClient provider. Resolving Retrofit therefore
    // resolves the whole HTTP chain above it.
    this.provideRetrofit$sccrm_kit_releaseProvider =
        DoubleCheck.provider(
            NetModule_ProvideRetrofit$sccrm_kit_releaseFactory.create(
                netModuleParam, provideOkHttpClient$sccrm_kit_releaseProvider));
  }

  /**
   * Each public overload forwards to a private helper and ignores the returned instance. Injection
   * changes the passed object in place.
   */
  @Override
  public void inject(SignUpViewModel signUpViewModel) {
    injectSignUpViewModel(signUpViewModel);
  }

  @Override
  public void inject(CheckInFamilyViewModel checkInFamilyViewModel) {
    injectCheckInFamilyViewModel(checkInFamilyViewModel);
  }

  @Override
  public void inject(AddPersonViewModel addPersonViewModel) {
    injectAddPersonViewModel(addPersonViewModel);
  }

  @Override
  public void inject(EditPersonViewModel editPersonViewModel) {
    injectEditPersonViewModel(editPersonViewModel);
  }

  @Override
  public void inject(FindUserByContactMethodViewModel findUserByContactMethodViewModel) {
    injectFindUserByContactMethodViewModel(findUserByContactMethodViewModel);
  }

  @Override
  public void inject(SigninWithCredentialsViewModel signinWithCredentialsViewModel) {
    injectSigninWithCredentialsViewModel(signinWithCredentialsViewModel);
  }

  @Override
  public void inject(ValidateCodeQuestionViewModel validateCodeQuestionViewModel) {
    injectValidateCodeQuestionViewModel(validateCodeQuestionViewModel);
  }

  @Override
  public void inject(ValidateCodeAnswerViewModel validateCodeAnswerViewModel) {
    injectValidateCodeAnswerViewModel(validateCodeAnswerViewModel);
  }

  /**
   * Only this target receives Retrofit. The first call builds the OkHttpClient, interceptors,
   * cache and Retrofit, and later calls reuse them.
   */
  @Override
  public void inject(SimpleChurchApi simpleChurchApi) {
    injectSimpleChurchApi(simpleChurchApi);
  }

  /**
   * This target receives the Application instead of a ConnectivityChecker.
   */
  @Override
  public void inject(QrCodeService qrCodeService) {
    injectQrCodeService(qrCodeService);
  }

  @Override
  public void inject(PersonCheckInViewModel personCheckinViewModel) {
    injectPersonCheckInViewModel(personCheckinViewModel);
  }

  @Override
  public void inject(StationCheckInViewModel stationCheckInViewModel) {
    injectStationCheckInViewModel(stationCheckInViewModel);
  }

  @Override
  public void inject(OrganizationViewModel organizationViewModel) {
    injectOrganizationViewModel(organizationViewModel);
  }

  @Override
  public void inject(OrganizationWorkManager organizationWorkManager) {
    injectOrganizationWorkManager(organizationWorkManager);
  }

  @Override
  public void inject(CheckedInWorkManager checkedInWorkManager) {
    injectCheckedInWorkManager(checkedInWorkManager);
  }

  @Override
  public void inject(ProfileWorkManager profileWorkManager) {
    injectProfileWorkManager(profileWorkManager);
  }

  @Override
  public void inject(GroupsToJoinViewModel groupsToJoinViewModel) {
    injectGroupsToJoinViewModel(groupsToJoinViewModel);
  }

  /**
   * Pattern shared by the ConnectivityChecker helpers below: build a new checker, hand it to the
   * target's MembersInjector, then return the same instance.
   */
  @SuppressWarnings("unchecked")
  private SignUpViewModel injectSignUpViewModel(SignUpViewModel instance) {
    SignUpViewModel_MembersInjector.injectConnectivityChecker(instance, getConnectivityChecker());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private CheckInFamilyViewModel injectCheckInFamilyViewModel(CheckInFamilyViewModel instance) {
    CheckInFamilyViewModel_MembersInjector.injectConnectivityChecker(
        instance, getConnectivityChecker());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private AddPersonViewModel injectAddPersonViewModel(AddPersonViewModel instance) {
    AddPersonViewModel_MembersInjector.injectConnectivityChecker(
        instance, getConnectivityChecker());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private EditPersonViewModel injectEditPersonViewModel(EditPersonViewModel instance) {
    EditPersonViewModel_MembersInjector.injectConnectivityChecker(
        instance, getConnectivityChecker());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private FindUserByContactMethodViewModel injectFindUserByContactMethodViewModel(
      FindUserByContactMethodViewModel instance) {
    FindUserByContactMethodViewModel_MembersInjector.injectConnectivityChecker(
        instance, getConnectivityChecker());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private SigninWithCredentialsViewModel injectSigninWithCredentialsViewModel(
      SigninWithCredentialsViewModel instance) {
    SigninWithCredentialsViewModel_MembersInjector.injectConnectivityChecker(
        instance, getConnectivityChecker());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private ValidateCodeQuestionViewModel injectValidateCodeQuestionViewModel(
      ValidateCodeQuestionViewModel instance) {
    ValidateCodeQuestionViewModel_MembersInjector.injectConnectivityChecker(
        instance, getConnectivityChecker());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private ValidateCodeAnswerViewModel injectValidateCodeAnswerViewModel(
      ValidateCodeAnswerViewModel instance) {
    ValidateCodeAnswerViewModel_MembersInjector.injectConnectivityChecker(
        instance, getConnectivityChecker());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private SimpleChurchApi injectSimpleChurchApi(SimpleChurchApi instance) {
    // Calling get() here is what first builds the HTTP stack, because no other helper touches the
    // Retrofit provider.
    SimpleChurchApi_MembersInjector.injectSetRetrofit(
        instance, provideRetrofit$sccrm_kit_releaseProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private QrCodeService injectQrCodeService(QrCodeService instance) {
    // The Application is passed where a context is expected. It is the same memoized instance the
    // network providers use.
    QrCodeService_MembersInjector.injectSetContext(instance, providesApplicationProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private PersonCheckInViewModel injectPersonCheckInViewModel(PersonCheckInViewModel instance) {
    PersonCheckInViewModel_MembersInjector.injectConnectivityChecker(
        instance, getConnectivityChecker());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private StationCheckInViewModel injectStationCheckInViewModel(StationCheckInViewModel instance) {
    StationCheckInViewModel_MembersInjector.injectConnectivityChecker(
        instance, getConnectivityChecker());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private OrganizationViewModel injectOrganizationViewModel(OrganizationViewModel instance) {
    OrganizationViewModel_MembersInjector.injectConnectivityChecker(
        instance, getConnectivityChecker());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private OrganizationWorkManager injectOrganizationWorkManager(
      OrganizationWorkManager instance) {
    OrganizationWorkManager_MembersInjector.injectConnectivityChecker(
        instance, getConnectivityChecker());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private CheckedInWorkManager injectCheckedInWorkManager(CheckedInWorkManager instance) {
    CheckedInWorkManager_MembersInjector.injectConnectivityChecker(
        instance, getConnectivityChecker());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private ProfileWorkManager injectProfileWorkManager(ProfileWorkManager instance) {
    ProfileWorkManager_MembersInjector.injectConnectivityChecker(
        instance, getConnectivityChecker());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private GroupsToJoinViewModel injectGroupsToJoinViewModel(GroupsToJoinViewModel instance) {
    GroupsToJoinViewModel_MembersInjector.injectConnectivityChecker(
        instance, getConnectivityChecker());
    return instance;
  }

  /**
   * Collects modules for build(). The setters can be called in any order and repeated, and the
   * last value wins.
   */
  public static final class Builder {
    private NetModule netModule;

    private AppModule appModule;

    private Builder() {}

    /**
     * Rejects null at once with NullPointerException, so a missing AppModule can only mean this
     * method was never called.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Also rejects null. Skipping the call entirely is allowed, and build() then supplies a
     * default.
     */
    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public NetComponent build() {
      // Throws IllegalStateException when appModule was never set, because AppModule has no
      // default.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // NetModule has a no-argument constructor, so a default one is created when none was
      // supplied.
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      // Each build call returns an independent component with its own memoized providers. Single
      // instances are therefore per component, not per process.
      return new DaggerNetComponent(appModule, netModule);
    }
  }
}
