/*
 * Supplies the connectivity checker of a LinkUsingUsernameAndPasswordViewModel under Dagger's
 * MembersInjector contract. injectMembers takes one checker from the wrapped provider and hands it
 * to the static injectConnectivityChecker, which performs the field write.
 */
package mb.android.kits.ministryid.viewmodels;

import dagger.MembersInjector;

import javax.inject.Provider;

import mb.android.kits.ministryid.di.ConnectivityChecker;

public final class LinkUsingUsernameAndPasswordViewModel_MembersInjector implements MembersInjector<LinkUsingUsernameAndPasswordViewModel> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  public LinkUsingUsernameAndPasswordViewModel_MembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
  }

  public static MembersInjector<LinkUsingUsernameAndPasswordViewModel> create(
      Provider<ConnectivityChecker> connectivityCheckerProvider) {
    return new LinkUsingUsernameAndPasswordViewModel_MembersInjector(connectivityCheckerProvider);
  }

  @Override
  public void injectMembers(LinkUsingUsernameAndPasswordViewModel instance) {
    // The provider is asked on every injection, so whether two view models share one checker
    // depends on that provider.
    injectConnectivityChecker(instance, connectivityCheckerProvider.get());
  }

  public static void injectConnectivityChecker(LinkUsingUsernameAndPasswordViewModel instance,
      ConnectivityChecker connectivityChecker) {
    instance.connectivityChecker = connectivityChecker;
  }
}
