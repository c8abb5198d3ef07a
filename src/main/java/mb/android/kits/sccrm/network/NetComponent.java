/*
 * Declares one inject overload per kit class that needs dependencies. A caller builds its own
 * instance, then passes it in to have its fields or setters filled. SimpleChurchApi.getService
 * does this with itself on first use.
 */
package mb.android.kits.sccrm.network;

import mb.android.kits.sccrm.checkin.CheckedInWorkManager;
import mb.android.kits.sccrm.checkin.viewModels.AddPersonViewModel;
import mb.android.kits.sccrm.checkin.viewModels.CheckInFamilyViewModel;
import mb.android.kits.sccrm.checkin.viewModels.PersonCheckInViewModel;
import mb.android.kits.sccrm.checkin.viewModels.StationCheckInViewModel;
import mb.android.kits.sccrm.directory.viewModels.EditPersonViewModel;
import mb.android.kits.sccrm.directory.viewModels.OrganizationViewModel;
import mb.android.kits.sccrm.directory.viewModels.SignUpViewModel;
import mb.android.kits.sccrm.groups.viewModels.GroupsToJoinViewModel;
import mb.android.kits.sccrm.service.QrCodeService;
import mb.android.kits.sccrm.service.SimpleChurchApi;
import mb.android.kits.sccrm.session.OrganizationWorkManager;
import mb.android.kits.sccrm.session.ProfileWorkManager;
import mb.android.kits.sccrm.signin.viewModels.FindUserByContactMethodViewModel;
import mb.android.kits.sccrm.signin.viewModels.SigninWithCredentialsViewModel;
import mb.android.kits.sccrm.signin.viewModels.ValidateCodeAnswerViewModel;
import mb.android.kits.sccrm.signin.viewModels.ValidateCodeQuestionViewModel;

/**
 * The CRM kit's object graph: the Retrofit for SimpleChurchApi, the Application for QrCodeService
 * and a ConnectivityChecker for each view model and work manager. DaggerNetComponent implements it.
 */
public interface NetComponent {
    /**
     * Overloads are chosen by the argument's static type at compile time. A reference typed only
     * as ViewModel or Object matches none of these and will not compile.
     */
    void inject(SignUpViewModel signUpViewModel);

    void inject(CheckInFamilyViewModel checkInFamilyViewModel);

    void inject(AddPersonViewModel addPersonViewModel);

    void inject(EditPersonViewModel editPersonViewModel);

    void inject(FindUserByContactMethodViewModel findUserByContactMethodViewModel);

    void inject(SigninWithCredentialsViewModel signinWithCredentialsViewModel);

    void inject(ValidateCodeQuestionViewModel validateCodeQuestionViewModel);

    void inject(ValidateCodeAnswerViewModel validateCodeAnswerViewModel);

    /**
     * SimpleChurchApi.getService calls this and then returns its service field. This injection
     * therefore has to end by calling setRetrofit, or getService hands back no service.
     */
    void inject(SimpleChurchApi simpleChurchApi);

    /**
     * QrCodeService_MembersInjector fills it through setContext with the graph's Application.
     */
    void inject(QrCodeService qrCodeService);

    void inject(PersonCheckInViewModel personCheckinViewModel);

    void inject(StationCheckInViewModel stationCheckInViewModel);

    void inject(OrganizationViewModel organizationViewModel);

    /**
     * Work managers receive a ConnectivityChecker through their public field, the same way the
     * view models do.
     */
    void inject(OrganizationWorkManager organizationWorkManager);

    void inject(CheckedInWorkManager checkedInWorkManager);

    void inject(ProfileWorkManager profileWorkManager);

    void inject(GroupsToJoinViewModel groupsToJoinViewModel);
}
