/*
 * Fills the connectivityChecker field of a ValidateCodeAnswerViewModel that already exists.
 * injectMembers pulls one checker from the provider passed to create or the constructor. The
 * static injectConnectivityChecker then writes it into the field.
 */
package mb.android.kits.sccrm.signin.viewModels;

import dagger.MembersInjector;

import javax.inject.Provider;

import mb.android.kits.sccrm.network.ConnectivityChecker;

public final class ValidateCodeAnswerViewModel_MembersInjector implements MembersInjector<ValidateCodeAnswerViewModel> {
    /**
     * Asked once per injectMembers call, so reinjecting the same view model stores the provider's
     * next answer.
     */
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;

    public ValidateCodeAnswerViewModel_MembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider) {

        this.connectivityCheckerProvider = connectivityCheckerProvider;
    }

    public static MembersInjector<ValidateCodeAnswerViewModel> create(Provider<ConnectivityChecker> connectivityCheckerProvider) {
        return new ValidateCodeAnswerViewModel_MembersInjector(connectivityCheckerProvider);
    }

    @Override
    public void injectMembers(ValidateCodeAnswerViewModel instance) {
        injectConnectivityChecker(instance, connectivityCheckerProvider.get());
    }

    /**
     * Static, so a checker can be set without building an injector; passing null leaves the field
     * null.
     */
    public static void injectConnectivityChecker(ValidateCodeAnswerViewModel instance, ConnectivityChecker connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }
}
