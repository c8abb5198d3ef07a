/*
 * Lists the objects this graph fills in after they are constructed, with one inject overload per
 * target type, picked by the argument's declared type. Five view models and MinistryIdApi are
 * covered. A caller must pass its object to the matching inject before reading the injected field,
 * which is null until then.
 */
package mb.android.kits.ministryid.di;

import mb.android.kits.ministryid.MinistryIdApi;
import mb.android.kits.ministryid.viewmodels.LinkUsingEmailAndPhoneViewModel;
import mb.android.kits.ministryid.viewmodels.LinkUsingUsernameAndPasswordViewModel;
import mb.android.kits.ministryid.viewmodels.SignUpViewModel;
import mb.android.kits.ministryid.viewmodels.ValidateCodeAnswerMinIdViewModel;
import mb.android.kits.ministryid.viewmodels.ValidationCodeQuestionMinIdViewModel;

/**
 * The ministry-id kit's object graph: the Retrofit for MinistryIdApi and a ConnectivityChecker for
 * each view model. DaggerNetComponent implements it.
 */
public interface NetComponent {
    void inject(MinistryIdApi ministryIdApi);

    void inject(LinkUsingEmailAndPhoneViewModel linkUsingEmailAndPhoneViewModel);

    void inject(LinkUsingUsernameAndPasswordViewModel linkUsingUsernameAndPasswordViewModel);

    void inject(ValidationCodeQuestionMinIdViewModel validationCodeQuestionMinIdViewModel);

    void inject(ValidateCodeAnswerMinIdViewModel validateCodeAnswerMinIdViewModel);

    void inject(SignUpViewModel signUpViewModel);
}
