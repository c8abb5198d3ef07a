/*
 * Runs one form screen from loading to submission. onCreate reads the arguments and creates a
 * request queue, and onCreateView builds the views in code. The form loads either in onViewCreated
 * or the first time the page is shown (resumed with the user-visible hint). showForm builds a
 * FormElementsBuilder and a ConditionsChecker that share mAnswers, the field-id-to-answer map the
 * builder fills in, and onAnswerChanged keeps visibility and the total in step with it. submit
 * validates and then posts the shown fields' answers; an uploaded file's id is stored in the same
 * map.
 */
package com.norrevex.fmskit.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.norrevex.fmskit.R;
import com.norrevex.fmskit.activities.BaseFormActivity;
import com.norrevex.fmskit.activities.FormDetailsActivity;
import com.norrevex.fmskit.interfaces.OnFragmentAppearanceProvider;
import com.norrevex.fmskit.models.FieldObject;
import com.norrevex.fmskit.models.FmsUserSession;
import com.norrevex.fmskit.models.FormObject;
import com.norrevex.fmskit.services.FMSKitServices;
import com.norrevex.fmskit.utils.AnalyticsUtils;
import com.norrevex.fmskit.utils.Constants;
import com.norrevex.fmskit.utils.Endpoints;
import com.norrevex.fmskit.utils.JSONObjectRequestWithAuth;
import com.norrevex.fmskit.utils.KitUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads one form (FMSKitServices.getFormForId), lays out its fields for filling in, refuses a
 * submission while a required field is empty or an e-mail or amount is not valid, and submits the
 * answers (FMSKitServices.submitForm, with the signed-in user's session when there is one). A file
 * field opens the file picker (request code 478; FormDetailsActivity takes it itself and hands the
 * file to filePicked, other hosts' results come back here); the picked file is uploaded to the
 * form's upload URL and its id becomes the field's answer. Hosted by FormDetailsActivity and by
 * the app's Contact and Prayer tabs, which load their form when their page is shown.
 */
public class FormDetailsFragment extends Fragment implements FormElementsBuilder.Listener {
    /** The file picker's request code. */
    static final int FILE_INTENT_REQUEST = 478;
    /**
     * Key of the picker intent extra that carries the id of the file field that asked for the
     * file.
     */
    static final String PICKFILE_ID = "PICKFILE_ID";
    static final String STATUS_TAG = "formStatus";
    static final String SUBMIT_TAG = "formSubmit";

    private static final String ARG_FORM_ID = "formId";
    private static final String ARG_FORM_NAME = "formName";
    private static final String ARG_BRANDED = "branded";
    private static final String ARG_FROM_LIST_VIEW = "fromListView";
    private static final String ARG_FROM_CALENDAR = "fromCalendar";
    private static final String ARG_LOAD_IMMEDIATELY = "loadImmediately";
    private static final String ARG_SHOW_SPECIAL = "showSpecial";

    private String mFormId;
    private String mFormName;
    private boolean mLoadImmediately;

    private RequestQueue mRequestQueue;
    private FormObject mFormObject;
    /**
     * Field id mapped to answer. The same map object is given to the builder and the checker, so
     * it is cleared on each new load rather than replaced.
     */
    private final Map<String, String> mAnswers = new HashMap<>();
    private FormElementsBuilder mBuilder;
    private ConditionsChecker mConditionsChecker;
    /**
     * The file field whose picker was opened last; startUpload uses it when no tag id comes with
     * the result.
     */
    private String mPendingFileFieldId;
    /**
     * Stops shown() from starting a second load. It is reset when the load fails and when the view
     * is destroyed.
     */
    private boolean mLoadStarted;
    /**
     * Blocks a second submission until the response to the current one arrives.
     */
    private boolean mSubmitting;

    private TextView mTitleView;
    private TextView mDescriptionView;
    private LinearLayout mFieldsLayout;
    private Button mSubmitButton;
    private TextView mStatusView;

    public FormDetailsFragment() {
    }

    /**
     * The form screen of FormDetailsActivity. loadImmediately loads the form as soon as the view
     * exists rather than when the page is shown.
     */
    public static FormDetailsFragment newInstance(String formId, String branded, boolean fromListView, boolean fromCalendar, boolean loadImmediately, boolean showSpecial) {
        FormDetailsFragment fragment = new FormDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FORM_ID, formId);
        args.putString(ARG_BRANDED, branded);
        args.putBoolean(ARG_FROM_LIST_VIEW, fromListView);
        args.putBoolean(ARG_FROM_CALENDAR, fromCalendar);
        args.putBoolean(ARG_LOAD_IMMEDIATELY, loadImmediately);
        args.putBoolean(ARG_SHOW_SPECIAL, showSpecial);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A form page named for the screen views it logs, e.g. the Contact and Prayer tabs.
     */
    public static FormDetailsFragment newInstanceWithName(String formId, String name, String scheme, boolean loadImmediately) {
        // The scheme goes into the branded argument. getArguments is not null here because
        // newInstance has just set it.
        FormDetailsFragment fragment = newInstance(formId, scheme, false, false, loadImmediately, false);
        fragment.getArguments().putString(ARG_FORM_NAME, name);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created without arguments gets no form id, so loadForm returns without
        // loading.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        mFormId = args.getString(ARG_FORM_ID);
        mFormName = args.getString(ARG_FORM_NAME);
        // When the flag is absent, loading defaults to as soon as the view exists.
        mLoadImmediately = args.getBoolean(ARG_LOAD_IMMEDIATELY, true);
        // One queue per fragment; onDestroy cancels this fragment's requests and stops the queue.
        mRequestQueue = Volley.newRequestQueue(requireContext().getApplicationContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host (a kit screen or one of the app's navigation screens) provides the colours.
        Context context = requireActivity();
        // The host activity must implement the appearance interface, or this cast throws
        // ClassCastException.
        OnFragmentAppearanceProvider appearance = (OnFragmentAppearanceProvider) context;

        ScrollView scrollView = new ScrollView(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // 12dp converted to pixels, used for the content padding and the status text's vertical
        // padding.
        int padding = KitUtils.convertDpToPixel(12, context);
        content.setPadding(padding, padding, padding, padding);
        scrollView.addView(content, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mTitleView = new TextView(context);
        mTitleView.setTextSize(22);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        mTitleView.setTextColor(appearance.getPrimaryTextColor());
        mDescriptionView = new TextView(context);
        mDescriptionView.setTextColor(appearance.getSecondaryTextColor());
        mFieldsLayout = new LinearLayout(context);
        mFieldsLayout.setOrientation(LinearLayout.VERTICAL);
        mSubmitButton = new Button(context);
        mSubmitButton.setTag(SUBMIT_TAG);
        mSubmitButton.setText(R.string.fmskit_submit);
        mSubmitButton.setTextColor(Color.WHITE);
        mSubmitButton.setBackgroundColor(appearance.getColorAction());
        // Stays hidden until a loaded form turns out to be available.
        mSubmitButton.setVisibility(View.GONE);
        mSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        mStatusView = new TextView(context);
        mStatusView.setTag(STATUS_TAG);
        mStatusView.setPadding(0, padding, 0, padding);
        mStatusView.setTextColor(appearance.getPrimaryTextColor());
        mStatusView.setText(R.string.fmskit_loading_form);

        content.addView(mTitleView);
        content.addView(mDescriptionView);
        content.addView(mFieldsLayout);
        content.addView(mSubmitButton);
        content.addView(mStatusView);
        return scrollView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When this is false, the load waits for shown().
        if (mLoadImmediately) {
            loadForm();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user-visible hint defaults to true, so a fragment outside a pager counts as shown
        // when it resumes.
        if (getUserVisibleHint()) {
            shown();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager can set the hint before the fragment resumes; in that case onResume calls
        // shown() instead.
        if (isVisibleToUser && isResumed()) {
            shown();
        }
    }

    private void shown() {
        // Loads only once per view, but logs a screen view every time the page is shown.
        if (!mLoadStarted) {
            loadForm();
        }
        if (mFormName != null) {
            AnalyticsUtils.trackScreenView(this, mFormName);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view loads the form again.
        mLoadStarted = false;
        // Lets the builder let go of what it holds for the destroyed view.
        if (mBuilder != null) {
            mBuilder.prepareToRelease();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRequestQueue != null) {
            // Cancels requests tagged with this fragment, such as uploads, so their listeners do
            // not run after the fragment is gone.
            mRequestQueue.cancelAll(this);
            mRequestQueue.stop();
        }
    }

    private Endpoints.Endpoint environment() {
        return Endpoints.getEnvironment(requireContext());
    }

    private String userToken() {
        Activity activity = getActivity();
        // Only a BaseFormActivity host supplies a token; any other host gives null.
        return activity instanceof BaseFormActivity ? ((BaseFormActivity) activity).getUserToken() : null;
    }

    // *** Loading ***

    private void loadForm() {
        // Leaves mLoadStarted false, so a later shown() can try again.
        if (mFormId == null || getView() == null) {
            return;
        }
        mLoadStarted = true;
        FMSKitServices.getInstance().getFormForId(environment(), userToken(), mFormId, new Response.Listener<HashMap<String, Object>>() {
            @Override
            public void onResponse(HashMap<String, Object> result) {
                // A response that arrives after the view is gone is dropped; onDestroyView has
                // already reset mLoadStarted.
                if (getView() == null) {
                    return;
                }
                // The load needs both a true success flag and a FormObject in the data.
                if (Boolean.TRUE.equals(result.get(Constants.successParam)) && result.get(Constants.dataParam) instanceof FormObject) {
                    showForm((FormObject) result.get(Constants.dataParam));
                } else {
                    // Reset so that the next time the page is shown the load is retried.
                    mLoadStarted = false;
                    mStatusView.setText(R.string.fmskit_form_load_failed);
                }
            }
        }, mRequestQueue);
    }

    private void showForm(FormObject formObject) {
        mFormObject = formObject;
        // Drops the answers from before a reload, such as the reload that follows a successful
        // submission.
        mAnswers.clear();
        mFieldsLayout.removeAllViews();
        mTitleView.setText(formObject.getName());
        mDescriptionView.setText(formObject.getDescription());

        mBuilder = new FormElementsBuilder(formObject, mFieldsLayout, requireActivity(), this);
        mConditionsChecker = new ConditionsChecker(formObject, mFieldsLayout, mAnswers, requireActivity());
        // Indexing must come before building and updateVisibility, or hasDependentFields and the
        // visibility checks would see no fields.
        mConditionsChecker.setupForDependentFields();
        boolean hasPayment = false;
        for (FieldObject fo : formObject.getFields()) {
            mBuilder.addElementToLayout(fo, mAnswers, null);
            // A payment field at the top level or directly inside a fieldset adds the total row.
            hasPayment |= containsPayment(fo);
        }
        if (hasPayment) {
            mBuilder.addTotalToLayout(mAnswers);
        }
        // Runs once every view exists. With no answers yet, each field with a condition starts
        // hidden, because a missing value never equals the condition value.
        mConditionsChecker.updateVisibility();

        if (formObject.isAvailable()) {
            mSubmitButton.setVisibility(View.VISIBLE);
            // Keeps the "sent" message shown after the reload that follows a submission, and
            // clears any other status such as "loading".
            if (!getString(R.string.fmskit_submission_sent).contentEquals(mStatusView.getText())) {
                mStatusView.setText(null);
            }
        } else {
            mSubmitButton.setVisibility(View.GONE);
            mStatusView.setText(R.string.fmskit_form_closed);
        }
    }

    /**
     * Looks one level deep: the field itself and the direct children of a fieldset.
     */
    private static boolean containsPayment(FieldObject fo) {
        if (fo.isPaymentField()) {
            return true;
        }
        if (fo.isFieldset()) {
            for (FieldObject child : FormSubmissionElementsBuilder.fieldsetChildren(fo)) {
                if (child.isPaymentField()) {
                    return true;
                }
            }
        }
        return false;
    }

    // *** Answers ***

    @Override
    public void onAnswerChanged(FieldObject fo) {
        // Visibility is re-checked only when other fields depend on this answer; the total is
        // updated after every change.
        if (mConditionsChecker.hasDependentFields(fo)) {
            mConditionsChecker.updateVisibility();
        }
        mBuilder.updateTotal(mAnswers, mConditionsChecker);
    }

    @Override
    public void onPickFile(FieldObject fo) {
        // Remembered in case the result comes back without the field id.
        mPendingFileFieldId = fo.getId();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(PICKFILE_ID, fo.getId());
        // FormDetailsActivity takes request code 478 itself and hands the file on; in any other
        // host (the app's Contact and Prayer tabs) the result comes back to this fragment.
        if (getActivity() instanceof FormDetailsActivity) {
            requireActivity().startActivityForResult(intent, FILE_INTENT_REQUEST);
        } else {
            startActivityForResult(intent, FILE_INTENT_REQUEST);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data does nothing. The null tag makes startUpload
        // use mPendingFileFieldId.
        if (requestCode == FILE_INTENT_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            filePicked(data.getData(), null);
        }
    }

    // *** Submitting ***

    /**
     * The first problem among the shown fields (a required field left empty, an e-mail or amount
     * that is not valid), marked on the field; null when the answers can be sent.
     */
    String validate() {
        String first = null;
        for (FieldObject fo : allFields(mFormObject.getFields())) {
            // Skips fieldsets themselves and hidden fields, so a hidden required field never
            // blocks a submission.
            if (fo.isFieldset() || !mConditionsChecker.shouldFieldBeVisible(fo)) {
                continue;
            }
            String value = mAnswers.get(fo.getId());
            String problem = null;
            // An empty optional field is fine; the e-mail and amount checks apply only to
            // non-empty answers.
            if (KitUtils.isNullOrEmptyOrWhitespace(value)) {
                if (fo.isRequired()) {
                    problem = getString(R.string.fmskit_field_required, fo.getLabel());
                }
            } else if (fo.isEmail() && !android.util.Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches()) {
                problem = getString(R.string.fmskit_invalid_email);
            } else if (fo.isPaymentField() && !isAmount(value)) {
                problem = getString(R.string.fmskit_invalid_amount);
            }
            if (problem != null) {
                mBuilder.showError(fo, problem);
                // Every problem is marked on its field, but only the first one is returned for the
                // message.
                if (first == null) {
                    first = problem;
                }
            }
        }
        return first;
    }

    private static boolean isAmount(String value) {
        try {
            // Trims first: " 12.50 " passes, while "-1" and "abc" fail; "NaN" parses but fails the
            // comparison.
            return Double.parseDouble(value.trim()) >= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Depth first, with each fieldset placed before its children and nested fieldsets followed
     * recursively.
     */
    private static List<FieldObject> allFields(List<FieldObject> fields) {
        List<FieldObject> all = new java.util.ArrayList<>();
        for (FieldObject fo : fields) {
            all.add(fo);
            if (fo.isFieldset()) {
                all.addAll(allFields(FormSubmissionElementsBuilder.fieldsetChildren(fo)));
            }
        }
        return all;
    }

    /** The shown fields' answers, url-encoded. */
    private String submissionBody() {
        StringBuilder body = new StringBuilder();
        try {
            for (FieldObject fo : allFields(mFormObject.getFields())) {
                String value = mAnswers.get(fo.getId());
                // Unanswered and hidden fields are left out, so answers typed into a field that
                // was later hidden are not sent.
                if (fo.isFieldset() || value == null || !mConditionsChecker.shouldFieldBeVisible(fo)) {
                    continue;
                }
                if (body.length() > 0) {
                    body.append('&');
                }
                // For example, id "q1" with answer " a b " becomes "q1=a+b", since the value is
                // trimmed and URLEncoder turns spaces into '+'.
                body.append(URLEncoder.encode(fo.getId(), "UTF-8")).append('=').append(URLEncoder.encode(value.trim(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always there
        }
        return body.toString();
    }

    void submit() {
        // Guards against a double tap while a request is in flight, and against a tap before a
        // form has loaded.
        if (mFormObject == null || mSubmitting) {
            return;
        }
        String problem = validate();
        if (problem != null) {
            showMessage(problem);
            return;
        }
        mSubmitting = true;
        mSubmitButton.setEnabled(false);
        mStatusView.setText(R.string.fmskit_sending);
        Response.Listener<HashMap<String, Object>> listener = new Response.Listener<HashMap<String, Object>>() {
            @Override
            public void onResponse(HashMap<String, Object> result) {
                // Cleared before the view check, so a fragment whose view was rebuilt can still
                // submit.
                mSubmitting = false;
                if (getView() == null) {
                    return;
                }
                mSubmitButton.setEnabled(true);
                if (Boolean.TRUE.equals(result.get(Constants.successParam))) {
                    showMessage(getString(R.string.fmskit_submission_sent));
                    // A new load gives a new submission id and token, ready for another answer.
                    loadForm();
                } else {
                    Object message = result.get(Constants.errorMessageParam);
                    // The server's error message is preferred over the generic failure text.
                    showMessage(message != null ? message.toString() : getString(R.string.fmskit_submission_failed));
                }
            }
        };
        FmsUserSession session = FmsUserSession.get();
        // A signed-in session with a token chooses the session endpoint; otherwise the form is
        // submitted without one.
        if (session != null && session.getToken() != null) {
            FMSKitServices.getInstance().submitFormWithSessionId(environment(), session.getToken(), mFormObject.getToken(), mFormObject.getId(), mFormObject.getSubmitRequestId(), submissionBody(), listener, mRequestQueue);
        } else {
            FMSKitServices.getInstance().submitForm(environment(), mFormObject.getToken(), mFormObject.getId(), mFormObject.getSubmitRequestId(), submissionBody(), listener, mRequestQueue);
        }
    }

    private void showMessage(String message) {
        mStatusView.setText(message);
        // Uses the kit activity's toast when hosted there, a plain toast in other hosts, and none
        // once detached.
        Activity activity = getActivity();
        if (activity instanceof BaseFormActivity) {
            ((BaseFormActivity) activity).showToastWithMessage(message);
        } else if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }

    // *** Uploading ***

    /**
     * A file picked for a file field: its name and size come from the picker's provider, and a
     * file of a valid size is uploaded (startUpload) for the field tagId names.
     */
    public void filePicked(Uri uri, String tagId) {
        String url = uri.toString();
        File myFile = new File(url);
        String displayName = "";
        long size = 0;

        // Content URIs take their name and size from the provider's openable columns.
        if (url.startsWith("content://")) {
            Cursor cursor = null;
            try {
                cursor = requireContext().getContentResolver().query(uri, null, null, null, null);
                // An empty cursor leaves the name empty and the size 0.
                if (cursor != null && cursor.moveToFirst()) {
                    displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    size = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE));
                }
            } finally {
                // Runs even when a column lookup throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if (url.startsWith("file://")) {
            displayName = myFile.getName();
        }
        if (validSize(size)) {
            startUpload(uri, tagId, displayName);
        }
    }

    /**
     * Rejects 0 bytes and anything over 41943040 bytes (40 × 1024 × 1024), showing a message.
     * Exactly 41943040 bytes passes.
     */
    private boolean validSize(long size) {
        if (size == 0) {
            showMessage("Invalid file");
            return false;
        } else if (size > 41943040) { //limit upload size to 40mb
            showMessage("Please select a file smaller than 40mb");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Uploads a picked file for the file field tagId names, or, without a tag, for the file field
     * whose picker was opened last. The uploaded file's id becomes that field's answer.
     */
    public void startUpload(Uri uri, String tagId, final String displayName) {
        // A non-empty tag id wins; otherwise the field whose picker was opened last is used.
        final String fieldId = !KitUtils.isNullOrEmpty(tagId) ? tagId : mPendingFileFieldId;
        // Without a field, a loaded form or a view there is nothing to attach the upload to.
        if (fieldId == null || mFormObject == null || getView() == null) {
            return;
        }
        byte[] bytes;
        // Reads the whole file into memory in 8192-byte chunks; a 20000-byte file reads as 8192,
        // 8192 and then 3616 bytes. A null stream gives an empty array.
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; in != null && (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            bytes = out.toByteArray();
        } catch (Exception e) {
            showMessage(getString(R.string.fmskit_upload_failed));
            return;
        }
        // The type may be null; UploadRequest then sends application/octet-stream.
        String type = requireContext().getContentResolver().getType(uri);
        String url = FMSKitServices.getInstance().getUploadURL(environment(), userToken(), mFormObject.getId(), null, mRequestQueue);
        mStatusView.setText(getString(R.string.fmskit_uploading, displayName));
        UploadRequest request = new UploadRequest(url, userToken(), displayName, type, bytes, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (getView() == null) {
                    return;
                }
                JSONObject data = response.optJSONObject(Constants.dataParam);
                if (response.optBoolean(Constants.successParam) && data != null && data.has("id")) {
                    // The answer is the id the server returns; the file name is only displayed.
                    mAnswers.put(fieldId, data.optString("id"));
                    mBuilder.showFileName(fieldId, displayName);
                    mStatusView.setText(null);
                } else {
                    showMessage(getString(R.string.fmskit_upload_failed));
                }
            }
        }, error -> {
            if (getView() != null) {
                showMessage(getString(R.string.fmskit_upload_failed));
            }
        });
        // Tagged with this fragment so that the cancelAll in onDestroy drops the upload.
        request.setTag(this);
        mRequestQueue.add(request);
    }

    /** A POST of a file's bytes, its name in the X-File-Name header. */
    private static class UploadRequest extends JSONObjectRequestWithAuth {
        private final String mFileName;
        private final String mContentType;
        private final byte[] mBytes;

        UploadRequest(String url, String authToken, String fileName, String contentType, byte[] bytes, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
            // No JSON body is passed, because getBody supplies the file's bytes instead.
            super(authToken, null, Method.POST, url, null, listener, errorListener);
            mFileName = fileName;
            mContentType = contentType != null ? contentType : "application/octet-stream";
            mBytes = bytes;
        }

        @Override
        public Map<String, String> getHeaders() {
            // Adds the file name to the parent request's headers.
            Map<String, String> headers = super.getHeaders();
            headers.put("X-File-Name", mFileName);
            return headers;
        }

        @Override
        public String getBodyContentType() {
            // The provider's MIME type, or application/octet-stream when it gave none.
            return mContentType;
        }

        @Override
        public byte[] getBody() {
            return mBytes;
        }
    }
}
