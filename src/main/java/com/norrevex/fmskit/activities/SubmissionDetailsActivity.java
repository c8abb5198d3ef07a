/*
 * Shows a read-only view of one stored form submission. onCreate takes a parceled SubmissionObject
 * and the form's JSON from the Intent extras or saved state, builds a FormObject from the JSON,
 * and fills the title and description. addFieldsToLayout then has a FormSubmissionElementsBuilder
 * render each field that ConditionsChecker judges visible, followed by a payment total when the
 * form holds a payment field. onStart leaves the screen when no submission was loaded.
 */
package com.norrevex.fmskit.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norrevex.fmskit.R;
import com.norrevex.fmskit.details.ConditionsChecker;
import com.norrevex.fmskit.details.FormSubmissionElementsBuilder;
import com.norrevex.fmskit.models.FieldObject;
import com.norrevex.fmskit.models.FormObject;
import com.norrevex.fmskit.models.SubmissionObject;
import com.norrevex.fmskit.utils.Constants;
import com.norrevex.fmskit.utils.Logging;

import org.json.JSONObject;

public class SubmissionDetailsActivity extends FMSKitBaseActivity {

    final String TAG = SubmissionDetailsActivity.class.getSimpleName();

    private SubmissionObject submissionObject;
    private String submissionId;
    private String formId;

    private JSONObject formJsonObject;
    private FormObject mFormObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submission_details);

        Bundle bundle = getIntent().getExtras();

        // Intent extras replace the saved state whenever they exist, so both sources are read with
        // the same keys.
        if (bundle != null)
            savedInstanceState = bundle;

        if (savedInstanceState != null) {
            submissionObject = savedInstanceState.getParcelable("SubmissionObject");
            formId = submissionObject.getFormId();
            submissionId = submissionObject.getId();

            // A JSON parse failure is printed and swallowed, which leaves formJsonObject and
            // mFormObject unset.
            String jsonString = savedInstanceState.getString(Constants.argFormJsonObject);
            try {
                formJsonObject = new JSONObject(jsonString);
                mFormObject = new FormObject(formJsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        TextView responsesHeaderTextView = findViewById(R.id.responsesHeaderTextView);
        responsesHeaderTextView.setTextColor(getPrimaryTextColor());

        TextView formTitle = findViewById(R.id.formTitle);
        formTitle.setText(mFormObject.getName());
        formTitle.setTextColor(getPrimaryTextColor());

        TextView formDescription = findViewById(R.id.formDescription);
        formDescription.setText(mFormObject.getDescription());
        formDescription.setTextColor(getSecondaryTextColor());
        addFieldsToLayout();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Goes back when neither the Intent nor the saved state supplied a submission.
        if (submissionObject == null)
            onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar Up button closes this screen directly rather than going through back
            // navigation.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        Logging.logSaveStateEvent(TAG);
        super.onSaveInstanceState(savedInstanceState);
    }

    void addFieldsToLayout() {
        ScrollView formContentView = findViewById(R.id.formContentView);
        LayoutInflater layoutInflater = SubmissionDetailsActivity.this.getLayoutInflater();
        FormSubmissionElementsBuilder elementsBuilder = new FormSubmissionElementsBuilder(
                mFormObject, formContentView, layoutInflater, this);

        // The checker gets no third argument here and is prepared once, before the loop asks about
        // the visibility of each field.
        final ConditionsChecker conditionsChecker = new ConditionsChecker(mFormObject, formContentView, null, this);
        conditionsChecker.setupForDependentFields();

        boolean hasTotalField = false;
        for (FieldObject fo : mFormObject.getFields()) {
            if (conditionsChecker.shouldFieldBeVisibleFromSubmission(fo)) {
                elementsBuilder.addElementToLayout(fo, mFormObject.getSubmissionValues(), null);
            }
            // Payment detection ignores visibility, so a hidden payment field still causes a total
            // to be added. Example: for fields [text, fieldset{text, payment}], the fieldset
            // branch scans the children, finds the payment child second, sets hasTotalField and
            // stops.
            if (fo.isPaymentField()) {
                hasTotalField = true;
            } else if (!hasTotalField && fo.isFieldset()) {
                // Fieldsets are scanned only while no payment field has been seen. An error while
                // reading the children silently ends the scan for that fieldset.
                try {
                    fieldSetLoop:
                    for (FieldObject childObject : fo.getFieldsetFieldObjects()) {
                        if (childObject.isPaymentField()) {
                            hasTotalField = true;
                            break fieldSetLoop;
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
        // The total is added once, after every field, from the same submission values the fields
        // used.
        if (hasTotalField) {
            elementsBuilder.addTotalToLayout(mFormObject.getSubmissionValues());
        }
    }
}
