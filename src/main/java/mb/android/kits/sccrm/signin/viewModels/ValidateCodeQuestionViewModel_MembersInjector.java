/*
 * Dagger members injector for ValidateCodeQuestionViewModel: it keeps a provider of
 * ConnectivityChecker, and each injectMembers call takes one instance from it and stores that
 * instance in the view model's connectivityChecker field.
 */
package mb.android.kits.sccrm.signin.viewModels;

import dagger.MembersInjector;

import javax.inject.Provider;

import mb.android.kits.sccrm.network.ConnectivityChecker;

public final class ValidateCodeQuestionViewModel_MembersInjector implements MembersInjector<ValidateCodeQuestionViewModel> {
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;

    public ValidateCodeQuestionViewModel_MembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider) {

        this.connectivityCheckerProvider = connectivityCheckerProvider;
    }

    public static MembersInjector<ValidateCodeQuestionViewModel> create(Provider<ConnectivityChecker> connectivityCheckerProvider) {
        return new ValidateCodeQuestionViewModel_MembersInjector(connectivityCheckerProvider);
    }

    @Override
    public void injectMembers(ValidateCodeQuestionViewModel instance) {
        // A new get() call is made for each injection, so whether view models share one checker
        // depends on the provider's scope.
        injectConnectivityChecker(instance, connectivityCheckerProvider.get());
    }

    /**
     * Sets the field directly, without a provider, for callers that already hold a
     * ConnectivityChecker.
     */
    public static void injectConnectivityChecker(ValidateCodeQuestionViewModel instance, ConnectivityChecker connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }
}
