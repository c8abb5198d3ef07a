/*
 * Assigns the connectivityChecker field of a LinkUsingEmailAndPhoneViewModel under Dagger's
 * MembersInjector contract. injectMembers pulls one checker from the wrapped provider. The static
 * injectConnectivityChecker does the plain field write.
 */
package mb.android.kits.ministryid.viewmodels;

import dagger.MembersInjector;

import javax.inject.Provider;

import mb.android.kits.ministryid.di.ConnectivityChecker;

public final class LinkUsingEmailAndPhoneViewModel_MembersInjector implements MembersInjector<LinkUsingEmailAndPhoneViewModel> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  public LinkUsingEmailAndPhoneViewModel_MembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
  }

  public static MembersInjector<LinkUsingEmailAndPhoneViewModel> create(
      Provider<ConnectivityChecker> connectivityCheckerProvider) {
    return new LinkUsingEmailAndPhoneViewModel_MembersInjector(connectivityCheckerProvider);
  }

  @Override
  public void injectMembers(LinkUsingEmailAndPhoneViewModel instance) {
    injectConnectivityChecker(instance, connectivityCheckerProvider.get());
  }

  public static void injectConnectivityChecker(LinkUsingEmailAndPhoneViewModel instance,
      ConnectivityChecker connectivityChecker) {
    // The field is public and unset until this write, so the view model must be injected before
    // its checker is used.
    instance.connectivityChecker = connectivityChecker;
  }
}
