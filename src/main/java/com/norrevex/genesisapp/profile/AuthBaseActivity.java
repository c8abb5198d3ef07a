package com.norrevex.genesisapp.profile;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.shared.NonTemplateBaseActivity;

/**
 * Base of the sign-in and sign-up screens of the Profile module.
 */
public class AuthBaseActivity extends NonTemplateBaseActivity {

    /** The colour of the screens' main buttons: the church's action colour. */
    protected int demoButtonsColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        demoButtonsColor = colorAction;
    }

    @Override
    public int getMainButtonTextColor() {
        return Color.WHITE;
    }

    /**
     * Ends the screen after a sign-in, sign-up or account edit. The message, if any, is shown. When
     * done, an account edit returns RESULT_OK to its caller, and a sign-in or sign-up goes on to the
     * profile, which answers the screen that opened this one. When not done the user stays here.
     */
    protected void authCompletedWithSuccess(final String message, final boolean done) {
        runOnUiThread(() -> {
            dismissProgressDialog();
            if (!TextUtils.isEmpty(message)) {
                showToastWithMessage(message, Toast.LENGTH_LONG);
            }
            if (!done) {
                return;
            }
            if (getIntent().getBooleanExtra(Constants.argIsSignUpView, true)) {
                startActivity(profileIntent(PaymentActivity.class));
            } else {
                setResult(RESULT_OK);
            }
            finish();
        });
    }

    /** An intent to another Profile screen with this one's config extras, answering this screen's caller. */
    protected Intent profileIntent(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.putExtra(Constants.argAppConfig, configObject);
        intent.putExtra(Constants.argCurrentModuleConfig, currentModule);
        intent.putExtra(Constants.argCurrentMenuConfig, getCurrentMenuObject());
        return intent;
    }

    protected void showPrivacyWebView() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.profile_privacy_policy_url))));
    }
}
