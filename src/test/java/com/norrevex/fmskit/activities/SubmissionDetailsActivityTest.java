/*
 * Robolectric test that creates a retreat submission on the server through FMSKitServices, fetches
 * it back, and opens SubmissionDetailsActivity on it to check the title, the shown answers and the
 * total. Data flows from getFormForId, to submitForm with that form's token and submit request id,
 * to getSubmissionDetails for the same id.
 */
package com.norrevex.fmskit.activities;

import static com.norrevex.fmskit.FmsTestSupport.await;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.norrevex.fmskit.R;
import com.norrevex.fmskit.models.FmsUserSession;
import com.norrevex.fmskit.models.FormObject;
import com.norrevex.fmskit.models.SubmissionObject;
import com.norrevex.fmskit.services.FMSKitServices;
import com.norrevex.fmskit.utils.Constants;
import com.norrevex.fmskit.utils.Endpoints;
import com.norrevex.genesisapp.StandInServerRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/** A sent submission's details: the fields its answers left shown, with their values, and the total. */
@RunWith(RobolectricTestRunner.class)
public class SubmissionDetailsActivityTest {

    @Test
    public void showsTheSentValuesAndTheTotal() throws Exception {
        // This class has no @Before, so the test starts the server and clears the session itself,
        // and the form and details calls pass a null token.
        StandInServerRule.start();
        FmsUserSession.onLogout();
        Context context = RuntimeEnvironment.getApplication();
        Endpoints.Endpoint env = Endpoints.getEnvironment(context);
        RequestQueue queue = Volley.newRequestQueue(context);
        FMSKitServices kit = FMSKitServices.getInstance();
        FormObject form = (FormObject) await((Response.Listener<HashMap<String, Object>> l) -> kit.getFormForId(env, null, "retreat", l, queue)).get(Constants.dataParam);
        // The body is URL-encoded, with %40 for @ and + for a space; the expected total is
        // guestFee 10 plus fee 60.00, which is 70.00, and permission gets no value.
        String body = "name=Ann+Ito&email=ann%40example.com&bringingGuest=Yes&guestName=Kai&guestFee=10&fee=60.00";
        await((Response.Listener<HashMap<String, Object>> l) -> kit.submitForm(env, form.getToken(), "retreat", form.getSubmitRequestId(), body, l, queue));
        SubmissionObject submission = (SubmissionObject) await((Response.Listener<HashMap<String, Object>> l) -> kit.getSubmissionDetails(env, null, form.getSubmitRequestId(), l, queue)).get(Constants.dataParam);

        // The activity gets the submission and its form JSON as extras, and both come from the
        // details call, not from the local form.
        Intent intent = new Intent(context, SubmissionDetailsActivity.class)
                .putExtra("SubmissionObject", submission)
                .putExtra(Constants.argFormJsonObject, submission.getFormJson());
        SubmissionDetailsActivity activity = Robolectric.buildActivity(SubmissionDetailsActivity.class, intent).setup().get();

        assertEquals("Youth Retreat", ((TextView) activity.findViewById(R.id.formTitle)).getText().toString());
        // The rows are the children of the ScrollView's only child; each shown field's row is
        // tagged with its field id, and the last row is the total.
        ViewGroup rows = (ViewGroup) ((ScrollView) activity.findViewById(R.id.formContentView)).getChildAt(0);
        assertEquals("Ann Ito", value(rows.findViewWithTag("name")));
        assertEquals("Kai", value(rows.findViewWithTag("guestName")));
        assertEquals("$60.00", value(rows.findViewWithTag("fee")));
        assertEquals("\u2014", value(rows.findViewWithTag("permission")));
        assertEquals("Total: $70.00", ((TextView) rows.getChildAt(rows.getChildCount() - 1)).getText().toString());
    }

    /**
     * Index 1 of a row holds the value text.
     */
    private static String value(ViewGroup row) {
        return ((TextView) row.getChildAt(1)).getText().toString();
    }
}
