/*
 * Collects an e-mail and password and signs in through LoginService with the config's organization
 * ID and the session. Every outcome goes to authCompletedWithSuccess, which dismisses the progress
 * dialog, shows a toast and, on success, moves on. A dialog asks FMSKitServices to send a password
 * reset for an address, and a button switches to sign-up. configObject and mSession come from the
 * base activity.
 */
package com.norrevex.genesisapp.profile;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.toolbox.Volley;
import com.norrevex.fmskit.services.FMSKitServices;
import com.norrevex.fmskit.utils.Endpoints;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.databinding.ActivitySignInBinding;
import com.norrevex.genesisapp.databinding.DialogForgotPasswordBinding;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.helpers.KitUtils;
import com.norrevex.genesisapp.helpers.Logging;
import com.norrevex.genesisapp.models.login.User;
import com.norrevex.genesisapp.services.LoginService;
import com.norrevex.genesisapp.services.handlers.ResponseHandler;

import okhttp3.Call;

/**
 * The Profile module's screen while no giver is signed in: sign in with e-mail and password, reset
 * a forgotten password, or create an account.
 */
public class SignInActivity extends AuthBaseActivity {

    private ActivitySignInBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbarWithTitle(getString(R.string.profile_sign_in_title), true,
                ResourcesCompat.getColor(getResources(), R.color.backgroundColorForToolbarLight, null), false);

        binding.signInHeaderTextView.setText(R.string.profile_sign_in_title);
        binding.signInSubTitleTextView.setText(R.string.profile_sign_in_subtitle);
        binding.signInButton.setTextColor(getMainButtonTextColor());
        KitUtils.setRoundedDrawable(binding.signInButton, 25, demoButtonsColor, demoButtonsColor, this);
        binding.signInButton.setOnClickListener(v -> signIn());
        binding.forgotPassword.setOnClickListener(v -> showForgotPassword());
        binding.noProfileButton.setOnClickListener(v -> {
            // Sign-up opens with argIsSignUpView true and this screen finishes. The forward-result
            // flag from profileIntent then passes sign-up's result straight to the screen that
            // opened sign-in.
            startActivity(profileIntent(SignUpActivity.class).putExtra(Constants.argIsSignUpView, true));
            finish();
        });
    }

    private void signIn() {
        // Only the e-mail is trimmed; spaces in a password are kept as typed.
        final String email = binding.emailTextInputEditText.getText().toString().trim();
        String password = binding.passwordTextInputEditText.getText().toString();
        // configObject is checked because the organization ID is read from it. Without a config
        // the user gets the same missing-fields message as for empty fields.
        if (KitUtils.isNullOrEmptyOrWhitespace(email) || password.isEmpty() || configObject == null) {
            showToastWithMessage(getString(R.string.profile_sign_in_missing));
            return;
        }
        showProgressDialog();
        LoginService.load(this).login(email, password, configObject.getApp().getOrganizationID(), mSession, new ResponseHandler<User>() {
            @Override
            public void onSuccess(User user) {
                // With done true, the base decides from argIsSignUpView whether to open the
                // profile or return RESULT_OK.
                authCompletedWithSuccess(getString(R.string.profile_signed_in, email), true);
            }

            @Override
            public void onRequestFailure(Call call, Exception e) {
                Logging.logRequestFailure(call, e);
                // With done false the progress dialog is dismissed and the user stays on the form
                // to try again.
                authCompletedWithSuccess(getString(R.string.profile_sign_in_failed), false);
            }

            @Override
            public void onResponseFailure(String errorMessage, Exception e) {
                // The server's message is preferred over the generic failure text.
                authCompletedWithSuccess(errorMessage != null ? errorMessage : getString(R.string.profile_sign_in_failed), false);
            }
        });
    }

    /** Asks for the e-mail address and has the giving integration send a reset link. */
    private void showForgotPassword() {
        final DialogForgotPasswordBinding dialogBinding = DialogForgotPasswordBinding.inflate(getLayoutInflater());
        // Prefilled with whatever is already typed in the sign-in e-mail field.
        dialogBinding.txtEmailAddress.setText(binding.emailTextInputEditText.getText());
        dialogBinding.txtError.setVisibility(View.GONE);
        dialogBinding.txtSuccess.setVisibility(View.GONE);
        // autoDismiss(false) keeps the dialog open after OK so the success or error line can be
        // shown, and OK can be pressed again to resend. Only Cancel closes it.
        new MaterialDialog.Builder(this)
                .customView(dialogBinding.getRoot(), false)
                .positiveText(R.string.ok_button)
                .negativeText(R.string.cancel)
                .autoDismiss(false)
                .onNegative((dialog, which) -> dialog.dismiss())
                .onPositive((dialog, which) -> {
                    String email = dialogBinding.txtEmailAddress.getText().toString().trim();
                    // Each press of OK creates a new Volley request queue for the reset call.
                    FMSKitServices.getInstance().resetPassword(Endpoints.getEnvironment(this), email, getFMSClientId(), result -> {
                        // Any "success" value other than Boolean TRUE, including a missing one,
                        // counts as failure.
                        boolean sent = Boolean.TRUE.equals(result.get("success"));
                        dialogBinding.txtSuccess.setVisibility(sent ? View.VISIBLE : View.GONE);
                        dialogBinding.txtError.setVisibility(sent ? View.GONE : View.VISIBLE);
                        if (sent) {
                            dialogBinding.txtSuccess.setText(getString(R.string.profile_password_reset_sent, email));
                        } else {
                            // The error entry is shown as text whatever its type.
                            dialogBinding.txtError.setText(String.valueOf(result.get("error")));
                        }
                    }, Volley.newRequestQueue(this));
                })
                .show();
    }
}
