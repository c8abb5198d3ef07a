/*
 * Hosts the form details screen: onCreate reads display flags from the launching Intent and places
 * a FormDetailsFragment for the inherited formId into frameContainer. File picking goes through
 * the activity. onActivityReenter stores the upload tag id, and onActivityResult later hands the
 * picked Uri and that tag to the fragment, so the tag has to be recorded before the result
 * arrives.
 */
package com.norrevex.fmskit.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norrevex.fmskit.R;
import com.norrevex.fmskit.details.FormDetailsFragment;
import com.norrevex.fmskit.utils.Constants;

public class FormDetailsActivity extends BaseFormActivity {
    FormDetailsFragment detailsFragment;
    /**
     * Request code that onActivityResult must match before it forwards a picked file to the
     * fragment.
     */
    private static final int FILE_INTENT_REQUEST = 478;
    /**
     * Stays empty until onActivityReenter stores the PICKFILE_ID extra, and is passed unchanged to
     * filePicked.
     */
    String fileUploadTagId = "";

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_details);
        // These defaults apply when the Intent has no extras, and each getter below falls back to
        // the same default when its key is missing.
        String branded = "";
        boolean fromListView = false;
        boolean fromCalendar = false;
        boolean showSpecial = false;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            branded = extras.getString(Constants.branded, "");
            fromListView = extras.getBoolean(Constants.fromListView, false);
            showSpecial = extras.getBoolean(Constants.argShowSpecial, false);
            fromCalendar = extras.getBoolean(Constants.fromCalendar, false);
        }

        // The fifth flag is always true when the fragment is created from this activity.
        detailsFragment = FormDetailsFragment.newInstance(formId, branded, fromListView, fromCalendar, true, showSpecial);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameContainer, detailsFragment);
        fragmentTransaction.commit();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Cancelled results, other request codes, a null Intent and a fragment not yet created all
        // end without forwarding anything.
        if (requestCode == FILE_INTENT_REQUEST && resultCode == RESULT_OK) {
            if (resultData != null) {
                if (detailsFragment == null)
                    return;
                detailsFragment.filePicked(resultData.getData(), fileUploadTagId);
            }
        }
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        if (resultCode == FILE_INTENT_REQUEST) {
            fileUploadTagId = data.getStringExtra("PICKFILE_ID");
        }
    }
}
