/*
 * Serves both creating a new account and editing the signed-in user's profile, with the boolean
 * isSignUpActivity choosing the mode. onCreate sets the mode from the extras, binds the views and
 * sets the screen up for one mode; in edit mode it then loads the session, which can switch the
 * screen to sign-up. Save gathers trimmed field values into a map, checks them in isValid and
 * sends them to LoginService to create or update the account. Back and the toolbar's home button
 * share one exit path that depends on the mode.
 */
package com.norrevex.genesisapp.profile;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.analytics.AnalyticsEvent;
import com.norrevex.genesisapp.analytics.MbaTypes;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.helpers.KitUtils;
import com.norrevex.genesisapp.helpers.Logging;
import com.norrevex.genesisapp.models.login.User;
import com.norrevex.genesisapp.services.LoginService;
import com.norrevex.genesisapp.services.UserSession;
import com.norrevex.genesisapp.services.handlers.ResponseHandler;
import com.norrevex.genesisapp.services.handlers.SimpleResponseHandler;

import java.util.HashMap;
import java.util.Locale;

public class SignUpActivity extends AuthBaseActivity implements View.OnClickListener {

    EditText fNameEditText;
    EditText lNameEditText;
    EditText addressEditText;
    EditText zipEditText;
    EditText emailEditText;
    EditText passwordEditText;
    EditText cPasswordEditText;
    EditText pinEditText;
    EditText cPinEditText;
    TextView headerTextView;
    TextView subTitleTextView;
    Button submitButton;
    /**
     * Picks sign-up or edit behaviour for the title, save, validation and back navigation;
     * loadUserDetails can set it to true after onCreate has already set up the edit view.
     */
    boolean isSignUpActivity;
    /**
     * Set only after the user says Yes in the cancel dialog, so the confirmation is not shown
     * again on the way out.
     */
    private boolean confirmedCancel;

    public String SCREEN_NAME = "User Profile Details";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        // When neither the saved state nor the intent carries the flag, the field stays false and
        // the screen opens in edit mode; a bundle that exists but lacks the key gives true.
        if (savedInstanceState != null) {
            isSignUpActivity = savedInstanceState.getBoolean(Constants.argIsSignUpView, true);
        }

        // Read after the saved state, so an intent extra wins when both are present.
        if (getIntent().getExtras() != null) {
            isSignUpActivity = getIntent().getExtras().getBoolean(Constants.argIsSignUpView, true);
        }

        String title = isSignUpActivity ? getString(R.string.sign_up_title) : getString(R.string.edit_account_title);

        setupToolbarWithTitle(title, true, ResourcesCompat.getColor(getResources(), R.color.backgroundColorForToolbarLight, null), false);

        // Must run before the setup methods below, since they write to the views bound here.
        findViewElements();

        if (isSignUpActivity)
            setupViewForNewAccount();
        else {
            setupViewForExistingAccount();
            // Runs after the edit layout is built, so if no user is logged in it changes behaviour
            // but not the title, header or hidden privacy row.
            loadUserDetails();
        }
    }

    @Override
    protected void onResume(){
        super.onResume();

        // Runs on every return to the foreground, so one visit can log several page views.
        logAnalyticsForScreen();
    }

    private void logAnalyticsForScreen() {
        // Wrapped so an analytics failure is only logged and cannot crash the screen.
        try{
            if (!isSignUpActivity)
                AnalyticsEvent.INSTANCE.logPageView(MbaTypes.EventNames.EDIT_PROFILE);
            else
                AnalyticsEvent.INSTANCE.logPageView(MbaTypes.EventNames.SIGN_UP);

            trackScreenView(SCREEN_NAME);
        }
        catch (Exception e){
            Logging.logException(e);
        }
    }

    private void findViewElements() {
        fNameEditText = findViewById(R.id.firstNameEditText);
        lNameEditText = findViewById(R.id.lastNameEditText);
        addressEditText = findViewById(R.id.addressEditText);
        zipEditText = findViewById(R.id.zipcodeEditText);
        emailEditText = findViewById(R.id.emailEditText);
        passwordEditText = findViewById(R.id.passwordEditText);
        cPasswordEditText = findViewById(R.id.cPasswordEditText);
        pinEditText = findViewById(R.id.pinEditText);
        cPinEditText = findViewById(R.id.cPinEditText);
        headerTextView = findViewById(R.id.headerTextView);
        subTitleTextView = findViewById(R.id.subTitleTextView);
        submitButton = findViewById(R.id.submitButton);
        submitButton.setTextColor(getMainButtonTextColor());
        // Rounds the button's corners and fills it with the inherited demoButtonsColor.
        KitUtils.setRoundedDrawable(submitButton, 25, demoButtonsColor, demoButtonsColor, this);
        submitButton.setOnClickListener(this);
        TextView termsCaptionTextView = findViewById(R.id.privacyCaptionWithFormatTextView);
        termsCaptionTextView.setOnClickListener(this);
        // ORs the flag into the existing paint flags so the other flags are kept.
        termsCaptionTextView.setPaintFlags(termsCaptionTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);  ///This adds Underline string
        termsCaptionTextView.setClickable(true);
    }

    @Override
    public void onClick(View view) {
        int viewID = view.getId();

        // Only the terms caption and the submit button are registered here; any other id is
        // ignored.
        switch (viewID) {
            case R.id.privacyCaptionWithFormatTextView:
                showPrivacyWebView();
                break;
            case R.id.submitButton:
                saveUserDetails();
                break;
        }
    }

    private void setupViewForNewAccount() {
        subTitleTextView.setText(configObject.getApp().getResellerName());
        submitButton.setText(getText(R.string.create));
    }

    private void setupViewForExistingAccount() {
        headerTextView.setText(getString(R.string.profile));
        if(configObject!=null)
            subTitleTextView.setText(configObject.getApp().getResellerName());
        findViewById(R.id.privacyWrapper).setVisibility(View.GONE);
        emailEditText.setEnabled(false);
        submitButton.setText(getText(R.string.save_account_label));
        handleCustomNextAndPreviousActionsForEditing();
    }

    /**
     * In edit mode the keyboard's previous and next actions are routed by hand: zip goes back to
     * the address and forward to the password, and the password goes back to zip and forward to
     * the confirmation field.
     */
    private void handleCustomNextAndPreviousActionsForEditing() {
        zipEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Masking with IME_MASK_ACTION drops the option flags packed into actionId, so
                // only the action itself is compared.
                switch (actionId & EditorInfo.IME_MASK_ACTION) {
                    case EditorInfo.IME_ACTION_PREVIOUS:
                        addressEditText.requestFocus();
                        break;
                    case EditorInfo.IME_ACTION_NEXT:
                        passwordEditText.requestFocus();
                        break;
                }
                // Returning true marks every editor action as handled, so the keyboard's default
                // handling does not run for these fields.
                return true;
            }
        });

        passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId & EditorInfo.IME_MASK_ACTION) {
                    case EditorInfo.IME_ACTION_PREVIOUS:
                        zipEditText.requestFocus();
                        break;
                    case EditorInfo.IME_ACTION_NEXT:
                        cPasswordEditText.requestFocus();
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Shows the progress dialog, then sends the details with the app's organization ID and the
     * current session; callbacks pass through onComplete.
     */
    private void createAccount(HashMap<String, String> accountDetails) {
        showProgressDialog();

        LoginService.load(this).createAccount(accountDetails, configObject.getApp().getOrganizationID(), mSession, new ResponseHandler<User>() {

            // On success authCompletedWithSuccess takes over with the message; on failure only the
            // progress dialog is dismissed, so the user stays on the form.
            void onComplete(final String msg, final Boolean successfulAccountCreation) {
                if (successfulAccountCreation)
                    authCompletedWithSuccess(msg, successfulAccountCreation);
                else
                    dismissProgressDialog();
            }

            @Override
            public void onSuccess(User response) {
                onComplete(getString(R.string.account_created_success_message), true);
            }

            @Override
            public void onRequestFailure(okhttp3.Call call, Exception e) {
                if (e != null)
                    Logging.logRequestFailure(call, e);
                onComplete(getString(R.string.account_created_failure_message), false);
                // A request failure always shows a toast, since the fixed failure message is not
                // null and goes to the generic branch.
                showLoginFailureError(getString(R.string.account_created_failure_message));
            }

            @Override
            public void onResponseFailure(String errorMsg, Exception e) {
                // A toast is shown only when there is an exception or a message that is not blank;
                // otherwise the failure is silent apart from closing the progress dialog.
                if (e != null || !KitUtils.isNullOrEmptyOrWhitespace(errorMsg)) {
                    Logging.logResponseFailure(errorMsg, e);
                    showLoginFailureError(errorMsg);
                }
                onComplete(errorMsg, false);
            }
        });
    }

    /**
     * A null message shows nothing. Matching ignores case, so "User Already Exists: x" becomes
     * "user already exists: x" and gets the specific text; any other message gets the generic one.
     */
    private void showLoginFailureError(String errorMessage){

        if (errorMessage != null) {
            // Locale.US keeps the lowercasing the same whatever language the device uses.
            if (errorMessage.toLowerCase(Locale.US).startsWith("user already exists"))
                displayErrorMessageToUser("User already exists, cannot create account.");
            else
                displayErrorMessageToUser("Error creating account.");
        }
    }

    private void displayErrorMessageToUser(String errorMessage){
        // Posted to the UI thread so it can be called from a network callback.
        runOnUiThread(()-> Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show());
    }

    /**
     * Unlike createAccount, every outcome here goes to authCompletedWithSuccess, with done telling
     * it whether the update succeeded.
     */
    private void updateAccount(HashMap<String, String> accountDetails) {
        showProgressDialog();
        LoginService.load(this).updateAccountDetails(accountDetails, mSession, new SimpleResponseHandler() {

            void onComplete(final String msg, final Boolean done) {
                authCompletedWithSuccess(msg, done);
            }

            @Override
            public void onSuccess() {
                // Logs the profile edit event only on success, before the screen is finished.
                AnalyticsEvent.INSTANCE.log(MbaTypes.EventType.PROFILE, MbaTypes.EventNames.EDIT );
                onComplete(getString(R.string.account_updated), true);
            }

            @Override
            public void onRequestFailure(okhttp3.Call call, Exception e) {
                if (e != null)
                    Logging.logRequestFailure(call, e);
                onComplete(getString(R.string.account_created_failure_message), false);
            }

            @Override
            public void onResponseFailure(String errorMsg, Exception e) {
                if (e != null)
                    Logging.logResponseFailure(errorMsg, e);
                onComplete(errorMsg, false);
            }
        });
    }

    /**
     * First rejects any missing or empty required field with a general toast; then runs ordered
     * checks where the first failing one sets the only message shown.
     */
    private boolean isValid(HashMap<String, String> accountDetails) {

        String[] elements = {"fname", "lname", "email", "addr", "zip"};

        for (String element : elements) {
            if (TextUtils.isEmpty(accountDetails.get(element))) {
                showToastWithMessage(getString(R.string.account_creation_more_info_required));
                return false;
            }
        }

        // The key matches what saveUserDetails stored for the mode; an absent key reads as "", so
        // an edit with no new password compares "" with "" and passes the match check.
        String passwordKey = isSignUpActivity ? "password" : "newPassword";
        String password = accountDetails.containsKey(passwordKey) ? accountDetails.get(passwordKey) : "";
        String cPassword = accountDetails.containsKey("confirmPassword") ? accountDetails.get("confirmPassword") : "";
        String pin = accountDetails.containsKey("pin") ? accountDetails.get("pin") : "";
        String cpin = accountDetails.containsKey("confirmPin") ? accountDetails.get("confirmPin") : "";

        String errorMessage = "";

        // These get calls cannot return null because the loop above already rejected empty or
        // missing values.
        if (accountDetails.get("fname").length() < 2) {
            errorMessage = "Please enter a valid First Name";
        } else if (accountDetails.get("lname").length() < 2) {
            errorMessage = "Please enter a valid Last Name";
        } else if (accountDetails.get("addr").length() < 5) {
            errorMessage = "Please enter a valid Address";
        } else if (accountDetails.get("zip").length() < 5) {
            errorMessage = "Please enter a valid Zip";
        } else if (accountDetails.get("email").length() < 5) {
            errorMessage = "Please enter a valid E-mail";
        } else if ((isSignUpActivity && (TextUtils.isEmpty(password) || password.length() < 8)) || (!TextUtils.isEmpty(password) && password.length() < 8)) {
            errorMessage = "Password must be at least 8 characters";
        } else if (!password.equals(cPassword)) {
            errorMessage = "Passwords do not match";
        } else if (TextUtils.isEmpty(pin) || pin.length() != 4) {
            errorMessage = "Please enter a PIN with four numbers";
        } else if (!pin.equals(cpin)) {
            errorMessage = "PINs do not match";
        }

        if (errorMessage.length() > 0) {
            showToastWithMessage(errorMessage);
            return false;
        }


        return true;
    }

    /**
     * Replaces mSession with the stored session before reading it; the saved PIN fills both PIN
     * fields so they match when saved unchanged.
     */
    private void loadUserDetails() {
        mSession = UserSession.load(this);

        if (mSession.isLoggedIn()) {
            fNameEditText.setText(mSession.user.fname);
            lNameEditText.setText(mSession.user.lname);
            addressEditText.setText(mSession.user.addr);
            zipEditText.setText(mSession.user.zip);
            // The email comes from the session's username, not from the user object.
            emailEditText.setText(mSession.username);
            pinEditText.setText(mSession.user.pin);
            cPinEditText.setText(mSession.user.pin);
        } else {
            // Without a logged-in session, the screen switches to sign-up behaviour. Save then
            // calls createAccount and Back asks for cancel confirmation, even though the title and
            // layout were already set up for editing. The new account's email can be typed.
            isSignUpActivity = true;
            emailEditText.setEnabled(true);
            confirmedCancel = false;
        }
    }

    /**
     * Every value is trimmed, so " Ann " is stored as "Ann" and a field of spaces counts as empty
     * in isValid.
     */
    private void saveUserDetails() {
        HashMap<String, String> accountDetails = new HashMap<>();
        accountDetails.put("email", emailEditText.getText().toString().trim());
        accountDetails.put("fname", fNameEditText.getText().toString().trim());
        accountDetails.put("lname", lNameEditText.getText().toString().trim());
        accountDetails.put("addr", addressEditText.getText().toString().trim());
        accountDetails.put("zip", zipEditText.getText().toString().trim());

        String password = passwordEditText.getText().toString().trim();

        // Sign-up always sends password and confirmPassword; edit sends newPassword,
        // confirmPassword and isNewPassword "true" only when a password was typed, and otherwise
        // just isNewPassword "false".
        if (isSignUpActivity) {
            accountDetails.put("password", password);
            accountDetails.put("confirmPassword", cPasswordEditText.getText().toString().trim());
        } else if (!TextUtils.isEmpty(password)) {
            accountDetails.put("newPassword", password);
            accountDetails.put("confirmPassword", cPasswordEditText.getText().toString().trim());
            accountDetails.put("isNewPassword", "true");
        } else {
            accountDetails.put("isNewPassword", "false");
        }

        String pin = pinEditText.getText().toString().trim();

        // The PIN pair is sent for every sign-up, but in edit mode only when the PIN field is not
        // blank.
        if (isSignUpActivity || !TextUtils.isEmpty(pin)) {
            accountDetails.put("pin", pin);
            accountDetails.put("confirmPin", cPinEditText.getText().toString().trim());
        }

        // Nothing is sent when validation fails; isValid has already shown the toast.
        if (!isValid(accountDetails)) {
            return;
        }

        if (isSignUpActivity)
            createAccount(accountDetails);
        else
            updateAccount(accountDetails);
    }

    /**
     * The system back button and the toolbar's home button both use one handler, so they behave
     * the same.
     */
    @Override
    public void onBackPressed() {
        signUpActivityBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                signUpActivityBackPressed();
                // Home is consumed here; any other item returns false and is not handled.
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * Only sign-up asks before leaving; edit mode, or a cancel already confirmed, leaves at once.
     */
    private void signUpActivityBackPressed() {
        if (isSignUpActivity && !confirmedCancel)
            showCancelConfirmation();
        else
            navigateBack();
    }

    /**
     * Choosing No just closes the dialog and the user stays on the form.
     */
    private void showCancelConfirmation() {
        new MaterialDialog.Builder(this)
                .title("Cancel Account Creation?")
                .negativeText("No")
                .positiveText("Yes")
                .content("Are you sure you want to cancel creating a new account?")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Set before navigating, so later back presses pass straight through.
                        confirmedCancel = true;
                        navigateBack();
                    }
                })
                .show();
    }

    private void navigateBack() {

        // Sign-up opens sign-in, passing the app, module and menu configs and a flag saying it was
        // opened from here; FLAG_ACTIVITY_NO_HISTORY keeps that sign-in screen out of the back
        // stack once the user leaves it.
        if (isSignUpActivity) {
            Intent intent = new Intent(this, SignInActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.putExtra(Constants.argAppConfig, configObject);
            intent.putExtra(Constants.argCurrentModuleConfig, currentModule);
            intent.putExtra(Constants.argCurrentMenuConfig, getCurrentMenuObject());
            intent.putExtra("STARTED_FROM_SIGN_IN",true);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, ProfileActivity.class);
            intent.putExtra(Constants.argAppConfig, configObject);
            intent.putExtra(Constants.argCurrentModuleConfig, currentModule);
            intent.putExtra(Constants.argCurrentMenuConfig, getCurrentMenuObject());
            // Edit mode returns RESULT_CANCELED to the caller with the same configs attached, then
            // closes.
            setResult(RESULT_CANCELED,intent);
            finish();
        }
    }
}
