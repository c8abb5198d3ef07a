package com.norrevex.fmskit.activities;

import android.os.Bundle;
import android.widget.Toast;

import com.norrevex.fmskit.interfaces.IUserDetailsProvider;
import com.norrevex.fmskit.utils.Constants;

/**
 * Base of the screens that show one form. It reads the kit's relay extras that the host app puts
 * (see DiscoverFragment.startActivityForForm): the form to show and its name, and the app user's
 * token, which the form fragment sends with its requests.
 */
public class BaseFormActivity extends FMSKitBaseActivity implements IUserDetailsProvider {

    protected String formId;
    protected String formName;
    protected String userToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            formId = extras.getString(Constants.argFormId);
            formName = extras.getString(Constants.argFormName);
            userToken = extras.getString(Constants.argUserToken);
        }
        if (formName != null) {
            setTitle(formName);
        }
    }

    /** The app user's token, sent with the kit's form requests. */
    public String getUserToken() {
        return userToken;
    }

    public void showToastWithMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
