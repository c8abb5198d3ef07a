package mb.android.kits.sccrm.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.norrevex.fmskit.utils.ServerOverride;
import com.norrevex.genesisapp.StandInServerRule;

import mb.android.kits.sccrm.checkin.viewModels.StationCheckInViewModel;
import mb.android.kits.sccrm.di.module.AppModule;
import mb.android.kits.sccrm.service.QrCodeService;
import mb.android.kits.sccrm.service.SimpleChurchApi;
import mb.android.kits.sccrm.session.ProfileWorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DaggerNetComponentTest {

    @Test
    public void theGraphGivesTheApiItsRetrofitTheQrServiceTheAppAndTheOthersAConnectivityChecker() {
        // SimpleChurchApi is one object for the whole run: its Retrofit goes to the stand-in server.
        StandInServerRule.start();
        Application application = RuntimeEnvironment.getApplication();
        NetComponent component = DaggerNetComponent.builder().appModule(new AppModule(application)).build();

        // Injecting INSTANCE sets fields on the shared object itself, not on a copy.
        component.inject(SimpleChurchApi.INSTANCE);
        assertEquals(ServerOverride.url(NetModule.BASE_URL), SimpleChurchApi.INSTANCE.getRetrofit().baseUrl().toString());

        QrCodeService qrCodeService = new QrCodeService();
        component.inject(qrCodeService);
        // assertSame: the context is the very Application passed to AppModule, not some other
        // object.
        assertSame(application, qrCodeService.getContext());

        ProfileWorkManager profile = new ProfileWorkManager();
        StationCheckInViewModel station = new StationCheckInViewModel();
        component.inject(profile);
        component.inject(station);
        assertTrue(profile.connectivityChecker.isConnected());
        assertTrue(station.connectivityChecker.isConnected());
    }
}
