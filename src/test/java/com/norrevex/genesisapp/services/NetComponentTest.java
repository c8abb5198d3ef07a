/*
 * Checks what the application's dependency graph hands out. ChurchSearchService.load must return
 * an instance with a client, and the same client on a second load. Injecting a MessagingService
 * through the NetComponent must set its Retrofit base URL to NetworkUtils.getBaseUrlGenesis().
 */
package com.norrevex.genesisapp.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.norrevex.genesisapp.GenesisAppApplication;
import com.norrevex.genesisapp.helpers.NetworkUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's graph, as GenesisAppApplication builds it. */
@RunWith(RobolectricTestRunner.class)
public class NetComponentTest {

    @Test
    public void theGraphGivesTheSearchItsClientAndTheServicesTheAppApisRetrofit() {
        ChurchSearchService search = ChurchSearchService.load();
        assertNotNull(search.client);
        // assertSame rather than equals: two loads must share one client instance, not build a new
        // one each time.
        assertSame(search.client, ChurchSearchService.load().client);

        MessagingService messaging = new MessagingService();
        // Injection happens through the component held by the running application, the same graph
        // the app itself uses.
        GenesisAppApplication.getInstance().getNetComponent().injectApp(messaging);
        assertEquals(NetworkUtils.getBaseUrlGenesis(), messaging.retrofit.baseUrl().toString());
    }
}
