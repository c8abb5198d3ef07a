/*
 * Fills the connectivity checker of a ValidateCodeAnswerMinIdViewModel for Dagger's
 * MembersInjector contract. Each injectMembers call takes a fresh value from the provider and
 * writes it via the static injectConnectivityChecker.
 */
package mb.android.kits.ministryid.viewmodels;

import dagger.MembersInjector;

import javax.inject.Provider;

import mb.android.kits.ministryid.di.ConnectivityChecker;

public final class ValidateCodeAnswerMinIdViewModel_MembersInjector implements MembersInjector<ValidateCodeAnswerMinIdViewModel> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  public ValidateCodeAnswerMinIdViewModel_MembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
  }

  public static MembersInjector<ValidateCodeAnswerMinIdViewModel> create(
      Provider<ConnectivityChecker> connectivityCheckerProvider) {
    return new ValidateCodeAnswerMinIdViewModel_MembersInjector(connectivityCheckerProvider);
  }

  @Override
  public void injectMembers(ValidateCodeAnswerMinIdViewModel instance) {
    injectConnectivityChecker(instance, connectivityCheckerProvider.get());
  }

  /**
   * Static, so callers can set the field with a checker they already have and bypass the provider;
   * the field stays null until this runs.
   */
  public static void injectConnectivityChecker(ValidateCodeAnswerMinIdViewModel instance,
      ConnectivityChecker connectivityChecker) {
    instance.connectivityChecker = connectivityChecker;
  }
}
