/*
 * Robolectric tests that call FMSKitServices directly, with no activity, against the server
 * StandInServerRule starts, covering form listings, discounts, funds, log-ins, tokens and signed
 * submissions. Each call is asynchronous through a Volley queue, and await runs the main looper
 * until the listener receives its map or Result. setUp logs out before each test because
 * FmsUserSession is static, and because the server keeps submissions for the whole JVM, the checks
 * look for one id instead of counting.
 */
package com.norrevex.fmskit.services;

import static com.norrevex.fmskit.FmsTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.norrevex.fmskit.models.DiscountObject;
import com.norrevex.fmskit.models.FmsUserSession;
import com.norrevex.fmskit.models.FormObject;
import com.norrevex.fmskit.models.FundObject;
import com.norrevex.fmskit.models.PreviewForm;
import com.norrevex.fmskit.models.SubmissionObject;
import com.norrevex.fmskit.models.UserInfo;
import com.norrevex.fmskit.utils.Constants;
import com.norrevex.fmskit.utils.Endpoints;
import com.norrevex.genesisapp.StandInServerRule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;

/** Each FMSKitServices call against the stand-in forms and giving API. */
@RunWith(RobolectricTestRunner.class)
public class FMSKitServicesTest {
    /**
     * A client id the server knows; fms-client-999 below is one it does not know.
     */
    private static final String CLIENT = "fms-client-101";

    /**
     * One shared service instance, while setUp makes a new environment and queue for each test.
     */
    private final FMSKitServices kit = FMSKitServices.getInstance();
    private Endpoints.Endpoint env;
    private RequestQueue queue;

    @Before
    public void setUp() {
        StandInServerRule.start();
        Context context = RuntimeEnvironment.getApplication();
        env = Endpoints.getEnvironment(context);
        queue = Volley.newRequestQueue(context);
        FmsUserSession.onLogout();
    }

    /**
     * Logs Ruth in with the right password; as well as returning the answer, this stores her
     * session in FmsUserSession, as the token check below shows.
     */
    private HashMap<String, Object> logIn() throws Exception {
        return await(l -> kit.loadSessionDetailsForGivingUser(env, "ruth@example.com", "grace123", new UserInfo("Ruth", "Baker", "ruth@example.com", "", ""), CLIENT, l, queue));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void formListsDropPastAndClosedFormsAndFeatureTheChosenOne() throws Exception {
        // Asks for every form with picnic featured: picnic comes back under featuredDataParam and
        // is absent from the list, as are easter and closed.
        HashMap<String, Object> all = await(l -> kit.getFormsForClient(env, null, "picnic", true, l, queue));
        assertEquals("Summer Picnic", ((FormObject) all.get(Constants.featuredDataParam)).getName());
        List<FormObject> forms = (List<FormObject>) all.get(Constants.dataParam);
        assertEquals("Youth Retreat", forms.get(0).getName());
        for (FormObject form : forms) {
            // Checks each listed id against the three excluded names, using the id as the failure
            // message.
            assertFalse(form.getId(), form.getId().matches("picnic|easter|closed"));
        }

        // The serve-101 category holds exactly one form.
        HashMap<String, Object> serve = await(l -> kit.getFormsWithCategory(env, null, "serve-101", null, false, l, queue));
        List<FormObject> serveForms = (List<FormObject>) serve.get(Constants.dataParam);
        assertEquals(1, serveForms.size());
        assertEquals("Volunteer Sign-up", serveForms.get(0).getName());

        // Unlike the calls that answer with a map, getPreviewForms takes the queue before the
        // listener and answers with a Result; the events-101 previews list retreat and then Summer
        // Picnic, so picnic appears here although the plain list drops it.
        Result<List<PreviewForm>> events = await(l -> kit.getPreviewForms(env, null, 10, "events-101", true, true, queue, l));
        assertTrue(events.getSuccess());
        assertEquals(2, events.getData().size());
        assertEquals("retreat", events.getData().get(0).getId());
        assertEquals("Summer Picnic", events.getData().get(1).getName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void discountsAndFundsAnswerKnownCodesAndClientsOnly() throws Exception {
        // The code is sent as early10 and the discount comes back as EARLY10.
        HashMap<String, Object> discount = await(l -> kit.getDiscountForCodeAndForm(env, null, "early10", "retreat", l, queue));
        assertEquals(true, discount.get(Constants.successParam));
        assertEquals("EARLY10", ((DiscountObject) discount.get(Constants.dataParam)).getCode());
        HashMap<String, Object> unknownCode = await(l -> kit.getDiscountForCodeAndForm(env, null, "NOPE", "retreat", l, queue));
        assertEquals(false, unknownCode.get(Constants.successParam));

        HashMap<String, Object> funds = await(l -> kit.getFundsForClient(env, null, CLIENT, l, queue));
        assertEquals(true, funds.get(Constants.successParam));
        // Checking index 1 relies on the server returning the funds in a set order.
        assertEquals("Missions", ((List<FundObject>) funds.get(Constants.dataParam)).get(1).getName());
        HashMap<String, Object> unknownClient = await(l -> kit.getFundsForClient(env, null, "fms-client-999", l, queue));
        assertEquals(false, unknownClient.get(Constants.successParam));
    }

    @Test
    public void givingLogInsAndTokensRefuseWrongPasswordsAndUnknownSessions() throws Exception {
        // A failed log-in must also leave no session, which is checked by FmsUserSession.get()
        // returning null.
        HashMap<String, Object> wrong = await(l -> kit.loadSessionDetailsForGivingUser(env, "ruth@example.com", "guess", null, CLIENT, l, queue));
        assertEquals(false, wrong.get(Constants.successParam));
        assertNull(FmsUserSession.get());

        HashMap<String, Object> session = logIn();
        assertEquals(true, session.get(Constants.successParam));
        // Ruth's person id is 501, the id the submission listings use.
        assertEquals(501, session.get(Constants.personIdParam));
        assertEquals(FmsUserSession.get().getToken(), session.get(Constants.sessionTokenParam));

        assertNotNull(await((Response.Listener<HashMap<String, Object>> l) -> kit.getAuthTokenForGivingUser(env, "ruth@example.com", "grace123", CLIENT, l, queue)).get(Constants.tokenParam));
        assertEquals(false, await((Response.Listener<HashMap<String, Object>> l) -> kit.getAuthTokenForGivingUser(env, "ruth@example.com", "guess", CLIENT, l, queue)).get(Constants.successParam));

        // Logging in with an SCCRM session id returns the username and church id, and it sets the
        // stored session's type to SimpleChurch.
        HashMap<String, Object> crm = await(l -> kit.loginBySccrmSession(env, CLIENT, "sccrm-session-ruth", l, queue));
        assertEquals("ruth@example.com", crm.get(Constants.usernameParam));
        assertEquals(CLIENT, crm.get(Constants.churchIdParam));
        assertEquals(FmsUserSession.Type.SimpleChurch, FmsUserSession.get().getType());
        // An unknown session gives a map with no success entry, so the check expects null, unlike
        // the false returned by the other refusals.
        assertNull(await((Response.Listener<HashMap<String, Object>> l) -> kit.loginBySccrmSession(env, CLIENT, "sccrm-unknown", l, queue)).get(Constants.successParam));

        assertNotNull(await((Response.Listener<HashMap<String, Object>> l) -> kit.getAuthTokenForSccrmUser(env, "sccrm-session-ruth", CLIENT, l, queue)).get(Constants.tokenParam));
        assertEquals(false, await((Response.Listener<HashMap<String, Object>> l) -> kit.getAuthTokenForSccrmUser(env, "sccrm-unknown", CLIENT, l, queue)).get(Constants.successParam));

        // resetPassword answers under the literal keys success and error, not under the Constants
        // names.
        HashMap<String, Object> reset = await(l -> kit.resetPassword(env, "ruth@example.com", CLIENT, l, queue));
        assertEquals(true, reset.get("success"));
        HashMap<String, Object> noAccount = await(l -> kit.resetPassword(env, "nobody@example.com", CLIENT, l, queue));
        assertEquals(false, noAccount.get("success"));
        assertEquals("No account with that e-mail address", noAccount.get("error"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSignedSubmissionIsStoredOnceAndShownOnlyToItsUser() throws Exception {
        // The session token from a new log-in; each call made with it acts as Ruth.
        String token = (String) logIn().get(Constants.sessionTokenParam);
        FormObject form = (FormObject) await((Response.Listener<HashMap<String, Object>> l) -> kit.getFormForId(env, null, "picnic", l, queue)).get(Constants.dataParam);
        String body = "name=Ruth+Baker&email=ruth%40example.com";

        // A wrong form token fails with Bad signature and a body with no name fails validation;
        // both reuse the submit request id of the real send that follows and succeeds, so a
        // refused attempt does not use up the id.
        HashMap<String, Object> badKey = await(l -> kit.submitFormWithSessionId(env, token, "not-the-form-token", "picnic", form.getSubmitRequestId(), body, l, queue));
        assertEquals("Bad signature", badKey.get(Constants.errorMessageParam));
        HashMap<String, Object> missing = await(l -> kit.submitFormWithSessionId(env, token, form.getToken(), "picnic", form.getSubmitRequestId(), "email=ruth%40example.com", l, queue));
        assertEquals("Full name is required", missing.get(Constants.errorMessageParam));

        HashMap<String, Object> sent = await(l -> kit.submitFormWithSessionId(env, token, form.getToken(), "picnic", form.getSubmitRequestId(), body, l, queue));
        assertEquals(true, sent.get(Constants.successParam));
        // Sending the same request id a second time is refused, so the submission is stored only
        // once.
        HashMap<String, Object> again = await(l -> kit.submitFormWithSessionId(env, token, form.getToken(), "picnic", form.getSubmitRequestId(), body, l, queue));
        assertEquals(false, again.get(Constants.successParam));

        List<SubmissionObject> mine = (List<SubmissionObject>) await((Response.Listener<HashMap<String, Object>> l) -> kit.getSubmissionsForClient(env, token, "501", l, queue)).get(Constants.dataParam);
        // Other tests' submissions may be listed too, so the check looks for this id and not for a
        // count.
        assertTrue(mine.stream().anyMatch(s -> s.getId().equals(form.getSubmitRequestId())));
        // A wrong token is refused both for the listing and for the details below.
        assertEquals(false, await((Response.Listener<HashMap<String, Object>> l) -> kit.getSubmissionsForClient(env, "wrong-token", "501", l, queue)).get(Constants.successParam));

        SubmissionObject details = (SubmissionObject) await((Response.Listener<HashMap<String, Object>> l) -> kit.getSubmissionDetails(env, token, form.getSubmitRequestId(), l, queue)).get(Constants.dataParam);
        assertEquals("picnic", details.getFormId());
        // The details carry the form JSON, and a FormObject rebuilt from it gives back the
        // submitted name.
        assertEquals("Ruth Baker", new FormObject(new org.json.JSONObject(details.getFormJson())).getSubmissionValues().get("name"));
        assertEquals(false, await((Response.Listener<HashMap<String, Object>> l) -> kit.getSubmissionDetails(env, "wrong-token", form.getSubmitRequestId(), l, queue)).get(Constants.successParam));

        // getUploadURL returns the URL directly instead of through a listener, so there is no
        // await here, and only the end of the URL is checked.
        assertTrue(kit.getUploadURL(env, null, "retreat", null, queue).endsWith("/portal-prod.example/api/v1/upload/retreat/attachment"));
    }
}
