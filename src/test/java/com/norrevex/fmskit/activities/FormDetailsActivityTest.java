/*
 * Robolectric tests that open FormDetailsActivity on the "retreat" and "picnic" forms served by
 * the server StandInServerRule starts, and drive the activity through views found by tag. Each
 * test goes open, then type or chooseAmount, then submitAndWait, and waitFor runs the main looper
 * until the asynchronous answers arrive. The server keeps submissions for the whole JVM, so checks
 * on stored submissions look only at the newest one. FilesProvider gives the file tests fixed
 * names and sizes.
 */
package com.norrevex.fmskit.activities;

import static com.norrevex.fmskit.FmsTestSupport.await;
import static com.norrevex.fmskit.FmsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.google.android.material.textfield.TextInputLayout;
import com.norrevex.fmskit.R;
import com.norrevex.fmskit.models.FmsUserSession;
import com.norrevex.fmskit.models.SubmissionObject;
import com.norrevex.fmskit.models.UserInfo;
import com.norrevex.fmskit.services.FMSKitServices;
import com.norrevex.fmskit.utils.Constants;
import com.norrevex.fmskit.utils.Endpoints;
import com.norrevex.genesisapp.StandInServerRule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.List;

/** An event's form opened as Discover opens it: filled in, checked, sent and given a file. */
@RunWith(RobolectricTestRunner.class)
public class FormDetailsActivityTest {
    /**
     * Both are set by open and read by every helper; form is the activity's frameContainer, the
     * root under which every field tag is looked up.
     */
    private FormDetailsActivity activity;
    private View form;

    @Before
    public void setUp() {
        // Starts the server only if no test has started it yet, and clears the static user session
        // so one test's log-in does not carry into the next.
        StandInServerRule.start();
        FmsUserSession.onLogout();
    }

    private void open(String formId) throws Exception {
        // The title shown later comes from the server, not from this "Event" extra: the first test
        // expects "Youth Retreat".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FormDetailsActivity.class)
                .putExtra(Constants.argFormId, formId)
                .putExtra(Constants.argFormName, "Event")
                .putExtra(Constants.fromListView, true);
        activity = Robolectric.buildActivity(FormDetailsActivity.class, intent).setup().get();
        form = activity.findViewById(R.id.frameContainer);
        // The form loads asynchronously, and the submit button becoming visible is taken as the
        // sign that it is built, so the helpers can then find its fields.
        waitFor(() -> form.findViewWithTag("formSubmit").getVisibility() == View.VISIBLE);
    }

    /**
     * A field's input is tagged with its id plus "_input", while the bare id tags its
     * TextInputLayout, which the hint and error checks read.
     */
    private void type(String fieldId, String text) {
        ((EditText) form.findViewWithTag(fieldId + "_input")).setText(text);
    }

    private String status() {
        return ((TextView) form.findViewWithTag("formStatus")).getText().toString();
    }

    private void submitAndWait() throws Exception {
        form.findViewWithTag("formSubmit").performClick();
        // Waits until the status leaves the sending text, whether it moves on to success or to an
        // error.
        waitFor(() -> !status().equals(activity.getString(R.string.fmskit_sending)));
        if (status().equals(activity.getString(R.string.fmskit_submission_sent))) {
            // A sent form loads again, empty, for another answer; the test ends once it has.
            waitFor(() -> ((EditText) form.findViewWithTag("name_input")).getText().length() == 0);
        }
    }

    /** Picks the button list's row in its dialog and confirms. */
    private void chooseAmount(String fieldId, int row) {
        form.findViewWithTag(fieldId + "_input").performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = (RecyclerView) dialog.getCustomView();
        // A RecyclerView creates view holders only in a layout pass, and none runs here by itself,
        // so the list is measured 800 px wide and at most 1200 px high, then laid out; without
        // this, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 1200);
        // The click goes to the row's buttonListItemLayout, not to the row itself, and the
        // positive button then applies the choice.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.buttonListItemLayout).performClick();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void anEventFormShowsItsFieldsAndItsGuestFieldsetOnlyForAGuest() throws Exception {
        open("retreat");

        // Two container levels below the form root is the content group, and its first child is
        // the title.
        ViewGroup content = (ViewGroup) ((ViewGroup) ((ViewGroup) form).getChildAt(0)).getChildAt(0);
        assertEquals("Youth Retreat", ((TextView) content.getChildAt(0)).getText().toString());
        assertEquals("Full name *", ((TextInputLayout) form.findViewWithTag("name")).getHint().toString());
        // The guest fieldset stays hidden until bringingGuest is answered.
        assertEquals(View.GONE, form.findViewWithTag("guest").getVisibility());
        assertEquals("Total: $0.00", ((TextView) form.findViewWithTag("formTotal")).getText().toString());

        form.findViewWithTag("bringingGuest_input").performClick();
        MaterialDialog choices = (MaterialDialog) ShadowDialog.getLatestDialog();
        // measure(0, 0) passes UNSPECIFIED specs, and the 800 by 600 layout then creates the row
        // holders; row 0 is "Yes", as the next check shows.
        choices.getRecyclerView().measure(0, 0);
        choices.getRecyclerView().layout(0, 0, 800, 600);
        choices.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Yes", ((EditText) form.findViewWithTag("bringingGuest_input")).getText().toString());
        assertEquals(View.VISIBLE, form.findViewWithTag("guest").getVisibility());

        type("guestFee", "15");
        // The total adds the guest fee and the chosen fee: 15 + 60 = 75, with row 1 being 60, just
        // as guestFee 10 plus fee 60.00 gives $70.00 in the submission details test.
        chooseAmount("fee", 1);
        assertEquals("Total: $75.00", ((TextView) form.findViewWithTag("formTotal")).getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aFilledFormIsSentAndTheServerListsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Endpoints.Endpoint env = Endpoints.getEnvironment(context);
        RequestQueue queue = Volley.newRequestQueue(context);
        FMSKitServices kit = FMSKitServices.getInstance();
        // Logs in first so FmsUserSession holds a token for the listing below; the person id "501"
        // there is the one the log-in returns, as FMSKitServicesTest checks.
        await((Response.Listener<HashMap<String, Object>> l) -> kit.loadSessionDetailsForGivingUser(env, "ruth@example.com", "grace123", new UserInfo("Ruth", "Baker", "ruth@example.com", "", ""), "fms-client-101", l, queue));
        open("retreat");

        type("name", "Ruth Baker");
        type("email", "ruth@example.com");
        // Row 0 costs 25, which the stored total of 25.0 confirms, since no guest is added.
        chooseAmount("fee", 0);
        submitAndWait();

        assertEquals(activity.getString(R.string.fmskit_submission_sent), status());
        List<SubmissionObject> mine = (List<SubmissionObject>) await((Response.Listener<HashMap<String, Object>> l) -> kit.getSubmissionsForClient(env, FmsUserSession.get().getToken(), "501", l, queue)).get(Constants.dataParam);
        // Submissions from other tests stay on the shared server, so only the last one is checked.
        SubmissionObject last = mine.get(mine.size() - 1);
        assertEquals("retreat", last.getFormId());
        assertEquals(25.0, last.getTotal(), 0.001);
    }

    @Test
    public void anEmptyRequiredFieldIsRefusedBeforeSending() throws Exception {
        open("picnic");

        type("email", "ruth@example.com");
        // No wait follows the click, so the missing name must be refused during the click itself,
        // before any request, shown at once as a toast, a field error and the status text.
        form.findViewWithTag("formSubmit").performClick();

        assertEquals("Full name is required", ShadowToast.getTextOfLatestToast());
        assertEquals("Full name is required", ((TextInputLayout) form.findViewWithTag("name")).getError().toString());
        assertEquals("Full name is required", status());
    }

    @Test
    public void aSmallPickedFileIsUploadedAndSentWithTheForm() throws Exception {
        // Registers FilesProvider so that name and size queries on its content URIs are answered
        // by it.
        Robolectric.setupContentProvider(FilesProvider.class, FilesProvider.AUTHORITY);
        // The shadow resolver serves these 11 bytes when slip.pdf is opened, and 11 is also the
        // size FilesProvider reports for that name.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(FilesProvider.uri("slip.pdf"), new ByteArrayInputStream("%PDF-1.4 ok".getBytes("UTF-8")));
        open("retreat");

        ((Button) form.findViewWithTag("permission_attach")).performClick();
        // The attach button starts a GET_CONTENT activity for result; no picker runs under
        // Robolectric, so the test hands the chosen URI back by calling onActivityResult directly.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        activity.onActivityResult(478, Activity.RESULT_OK, new Intent().setData(FilesProvider.uri("slip.pdf")));
        // Waits for the status line to clear after the file is taken, then fills in the rest of
        // the form.
        waitFor(() -> status().isEmpty());
        type("name", "Sam Lee");
        type("email", "sam@example.com");
        chooseAmount("fee", 0);
        submitAndWait();
        assertEquals(activity.getString(R.string.fmskit_submission_sent), status());
    }

    @Test
    public void anEmptyOrTooLargeFileIsRefused() throws Exception {
        Robolectric.setupContentProvider(FilesProvider.class, FilesProvider.AUTHORITY);
        open("retreat");

        // No stream is registered here, so the reported size alone decides: empty.txt reports 0
        // bytes and is refused as invalid, and huge.mov reports 50 × 1024 × 1024 = 52,428,800
        // bytes, over the 40mb limit. Neither check waits, so both refusals happen inside
        // onActivityResult.
        activity.onActivityResult(478, Activity.RESULT_OK, new Intent().setData(FilesProvider.uri("empty.txt")));
        assertEquals("Invalid file", ShadowToast.getTextOfLatestToast());
        activity.onActivityResult(478, Activity.RESULT_OK, new Intent().setData(FilesProvider.uri("huge.mov")));
        assertEquals("Please select a file smaller than 40mb", ShadowToast.getTextOfLatestToast());
    }

    /** What a picker's provider tells of a small PDF, an empty file and one of 50 MB. */
    public static class FilesProvider extends ContentProvider {
        public static final String AUTHORITY = "com.norrevex.fmskit.test.files";

        public static Uri uri(String name) {
            return Uri.parse("content://" + AUTHORITY + "/" + name);
        }

        private static long size(String name) {
            // Names starting with slip give 11 bytes, names starting with huge give 52,428,800,
            // and any other name gives 0, which serves as the empty file.
            return name.startsWith("slip") ? 11 : name.startsWith("huge") ? 50L * 1024 * 1024 : 0;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor has one row, holding the URI's last segment and its size, and offers only
            // these two columns, whatever projection is asked for.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[]{uri.getLastPathSegment(), size(uri.getLastPathSegment())});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports application/pdf, whatever its name.
            return "application/pdf";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The write methods do nothing, since the tests only query and read.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
