/*
 * Builds the Dagger network graph from an AppModule over the test Application and checks what it
 * injects. The API gets a Retrofit aimed at the base URL after any override, and that Retrofit is
 * shared between API instances. Each view model gets its own connectivity checker.
 */
package mb.android.kits.ministryid.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.norrevex.fmskit.utils.ServerOverride;

import mb.android.kits.ministryid.MinistryIdApi;
import mb.android.kits.ministryid.viewmodels.LinkUsingEmailAndPhoneViewModel;
import mb.android.kits.ministryid.viewmodels.SignUpViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DaggerNetComponentTest {

    @Test
    public void theGraphGivesTheApiItsRetrofitAndEachViewModelAConnectivityChecker() {
        Application application = RuntimeEnvironment.getApplication();
        NetComponent component = DaggerNetComponent.builder().appModule(new AppModule(application)).build();

        MinistryIdApi api = new MinistryIdApi();
        component.inject(api);
        // The expected URL also goes through ServerOverride.url, so the check holds whether or not
        // an override is active.
        assertEquals(ServerOverride.url(NetModule.BASE_URL), api.getRetrofit().baseUrl().toString());
        MinistryIdApi other = new MinistryIdApi();
        component.inject(other);
        // Two API objects get the same Retrofit, so the component hands out one instance.
        assertSame(api.getRetrofit(), other.getRetrofit());

        SignUpViewModel signUp = new SignUpViewModel();
        LinkUsingEmailAndPhoneViewModel link = new LinkUsingEmailAndPhoneViewModel();
        component.inject(signUp);
        component.inject(link);
        assertTrue(signUp.connectivityChecker.isConnected());
        // Unlike Retrofit, checkers are not shared: each injection gets a new one.
        assertNotSame(signUp.connectivityChecker, link.connectivityChecker);
    }
}
