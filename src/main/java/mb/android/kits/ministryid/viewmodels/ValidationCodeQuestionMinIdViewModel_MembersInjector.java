/*
 * Gives a ValidationCodeQuestionMinIdViewModel its connectivity checker under Dagger's
 * MembersInjector contract. The constructor and create both just keep the provider. injectMembers
 * then asks it for a checker and passes that to the static injectConnectivityChecker.
 */
package mb.android.kits.ministryid.viewmodels;

import dagger.MembersInjector;

import javax.inject.Provider;

import mb.android.kits.ministryid.di.ConnectivityChecker;

public final class ValidationCodeQuestionMinIdViewModel_MembersInjector implements MembersInjector<ValidationCodeQuestionMinIdViewModel> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  public ValidationCodeQuestionMinIdViewModel_MembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
  }

  public static MembersInjector<ValidationCodeQuestionMinIdViewModel> create(
      Provider<ConnectivityChecker> connectivityCheckerProvider) {
    return new ValidationCodeQuestionMinIdViewModel_MembersInjector(connectivityCheckerProvider);
  }

  @Override
  public void injectMembers(ValidationCodeQuestionMinIdViewModel instance) {
    // The provider is queried once per injection and never at construction, so its state only
    // matters when injectMembers runs.
    injectConnectivityChecker(instance, connectivityCheckerProvider.get());
  }

  public static void injectConnectivityChecker(ValidationCodeQuestionMinIdViewModel instance,
      ConnectivityChecker connectivityChecker) {
    instance.connectivityChecker = connectivityChecker;
  }
}
