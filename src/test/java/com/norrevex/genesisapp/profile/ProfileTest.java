/*
 * Exercises signing in, the profile screen (PaymentActivity) with its gifts and payment methods,
 * payment-method removal, sign-up, account editing and the UserSession lifecycle. Before each
 * test, setUp stores church 101's config. Screens are opened through withConfig intents, and
 * asynchronous results are awaited with waitFor, usually polling an AtomicReference that a
 * ResponseHandler callback fills. newGiverWithTwoMethods builds a fresh account through
 * LoginService, so tests that change payment methods work on their own giver. openProfile then
 * waits for the methods list to reach an expected row count before laying it out.
 */
package com.norrevex.genesisapp.profile;

import static com.norrevex.genesisapp.sermons.MediaTestSupport.layout;
import static com.norrevex.genesisapp.sermons.MediaTestSupport.nextStarted;
import static com.norrevex.genesisapp.sermons.MediaTestSupport.storeConfig;
import static com.norrevex.genesisapp.sermons.MediaTestSupport.withConfig;
import static com.norrevex.fmskit.FmsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.norrevex.fmskit.utils.KitUtils;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.services.LoginService;
import com.norrevex.genesisapp.services.UserSession;
import com.norrevex.genesisapp.services.handlers.ResponseHandler;
import com.norrevex.genesisapp.services.handlers.SimpleResponseHandler;
import com.norrevex.genesisapp.models.login.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;

/** Profile, payment methods and sign-up against the stand-in giving API (church 101 allows cards and banks). */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Set before each test and passed to every withConfig intent, logout and
     * ensureSessionTokenIsValid call.
     */
    private AppConfigObjectV2 config;

    @Before
    public void setUp() throws Exception {
        config = storeConfig("101");
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Signs a new giver up through LoginService, with one card and one bank account. */
    private UserSession newGiverWithTwoMethods(String email) throws Exception {
        // This one session object is passed to every LoginService call below and then returned, so
        // the caller can make further server calls with it.
        UserSession session = UserSession.load(RuntimeEnvironment.getApplication());
        HashMap<String, String> details = new HashMap<>();
        // Each pair becomes a key and value in the map createAccount takes; the password and PIN
        // are each given twice for their confirmation fields.
        for (String[] field : new String[][]{{"email", email}, {"fname", "Sam"}, {"lname", "Lee"}, {"addr", "1 Oak Road"},
                {"zip", "62701"}, {"password", "password1"}, {"confirmPassword", "password1"}, {"pin", "1357"}, {"confirmPin", "1357"}}) {
            details.put(field[0], field[1]);
        }
        AtomicReference<User> created = new AtomicReference<>();
        // Organization 101 matches the config stored in setUp.
        LoginService.load(RuntimeEnvironment.getApplication()).createAccount(details, 101, session, new ResponseHandler<User>() {
            public void onSuccess(User user) { created.set(user); }
            // The failure callbacks do nothing, so on a failed request created stays null and the
            // wait below never sees its condition met.
            public void onRequestFailure(Call call, Exception e) { }
            public void onResponseFailure(String message, Exception e) { }
        });
        waitFor(() -> created.get() != null);
        // One counting handler serves both additions. Each success adds one, and each addition is
        // awaited before the next starts, so the card is always added before the bank account.
        AtomicReference<Integer> added = new AtomicReference<>(0);
        SimpleResponseHandler counter = new SimpleResponseHandler() {
            public void onSuccess() { added.set(added.get() + 1); }
            public void onRequestFailure(Call call, Exception e) { }
            public void onResponseFailure(String message, Exception e) { }
        };
        LoginService.load(RuntimeEnvironment.getApplication()).addPaymentMethod(KitUtils.PaymentType.CC, "4242424242424242", "11/29", session, counter);
        waitFor(() -> added.get() == 1);
        LoginService.load(RuntimeEnvironment.getApplication()).addPaymentMethod(KitUtils.PaymentType.ACH, "000123456789", "071000013", session, counter);
        waitFor(() -> added.get() == 2);
        return session;
    }

    /**
     * rows is the final item count expected. The methods load asynchronously, so the wait must see
     * that count before layout binds the rows for reading.
     */
    private PaymentActivity openProfile(int rows) throws Exception {
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class, withConfig(config, PaymentActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.methodsList);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        layout(list);
        return activity;
    }

    @Test
    public void signInOpensTheProfileWithGiftsAndPaymentMethodsAndItsRowsAndLogout() throws Exception {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, withConfig(config, SignInActivity.class)).setup().get();
        type(signIn, R.id.emailTextInputEditText, "ruth@example.com");
        type(signIn, R.id.passwordTextInputEditText, "grace123");
        signIn.findViewById(R.id.signInButton).performClick();
        // Sign-in finishes its screen once the server accepts, and only then is the next started
        // activity checked.
        waitFor(signIn::isFinishing);
        assertEquals(PaymentActivity.class, nextStarted(signIn));
        assertTrue(UserSession.load(signIn).isLoggedIn());
        // The password is kept, encrypted, for the silent re-login.
        assertNotEquals("grace123", signIn.getSharedPreferences(signIn.getString(R.string.preference_file_key), 0).getString("password", null));
        // Loading the session gives back the plain password, though the stored preference value
        // differs from it.
        assertEquals("grace123", UserSession.load(signIn).password);

        // One recurring gift, two payment methods, the add row.
        PaymentActivity profile = openProfile(4);
        RecyclerView list = profile.findViewById(R.id.methodsList);
        assertEquals("General Fund", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fundTitleTextView)).getText().toString());
        // The second row is the first payment method, shown by card brand and last digits.
        assertTrue(((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.accountNumberTextView)).getText().toString().contains("Visa ending 1111"));

        // Tapping the first payment method row opens its details screen.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(PaymentMethodDetailsActivity.class, nextStarted(profile));

        // Cards and banks are both allowed: Add asks which.
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.addMethodButton).performClick();
        MaterialDialog chooser = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The chooser offers two choices, one per allowed method type.
        assertEquals(2, chooser.getItems().size());

        // Menu item 212 finishes the profile with result code 22.
        shadowOf(profile).clickMenuItem(212);
        assertEquals(22, shadowOf(profile).getResultCode());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void swipingAPaymentMethodAsksNoKeepsItAndYesDeletesItOnTheServer() throws Exception {
        UserSession session = newGiverWithTwoMethods("swipe@example.com");
        // Three rows here: the two added methods and the add row. The signed-in user above also
        // has a gift row.
        PaymentActivity profile = openProfile(3);
        // The current list is kept so that a reload, which replaces the list object, can be
        // detected by identity below.
        Object shown = profile.mSession.paymentMethods;

        // Declining the confirmation keeps both methods.
        profile.confirmPaymentMethodRemoval(0);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals(2, profile.mSession.paymentMethods.size());

        // Confirming removes the method locally first; the list drops to one before the reload.
        profile.confirmPaymentMethodRemoval(0);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> profile.mSession.paymentMethods.size() == 1);
        // The screen then reloads its methods from the server; the test goes on once it has.
        waitFor(() -> profile.mSession.paymentMethods != shown);

        // A separate query with the test's own session confirms the deletion on the server: only
        // the bank account is left, so position 0 was the card.
        AtomicReference<Boolean> loaded = new AtomicReference<>();
        LoginService.load(profile).updatePaymentMethodsForSession(session, new ResponseHandler<Boolean>() {
            public void onSuccess(Boolean response) { loaded.set(response); }
            public void onRequestFailure(Call call, Exception e) { }
            public void onResponseFailure(String message, Exception e) { }
        });
        waitFor(() -> loaded.get() != null);
        assertEquals(1, session.paymentMethods.size());
        assertEquals(KitUtils.PaymentType.ACH, session.paymentMethods.get(0).getPaymentType());
    }

    @Test
    public void aRemovalTheServerRefusesKeepsThePaymentMethod() throws Exception {
        newGiverWithTwoMethods("refused@example.com");
        PaymentActivity profile = openProfile(3);
        // The server does not know this token, so the delete is refused, a toast is shown, and
        // both methods stay in the list.
        profile.mSession.sessionToken = "unknown";

        profile.confirmPaymentMethodRemoval(0);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(2, profile.mSession.paymentMethods.size());
        // The screen's reload fails too; the test ends once it has.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aFailedPaymentMethodLoadStopsTheSpinner() throws Exception {
        // A signed-in session whose token the server does not know.
        UserSession session = UserSession.load(RuntimeEnvironment.getApplication());
        // The token is saved so the profile loads this session, whose method load then fails.
        session.sessionToken = "unknown";
        session.save(RuntimeEnvironment.getApplication());
        // With the load failing, only the add row is expected.
        PaymentActivity profile = openProfile(1);
        waitFor(() -> !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) profile.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
    }

    /**
     * Fills every field and submits, returning without waiting. The password is typed twice
     * identically, while the PIN and its confirmation are separate so a mismatch can be tested.
     * argIsSignUpView opens the screen as a new sign-up rather than an edit.
     */
    private SignUpActivity signUpForm(String email, String password, String pin, String confirmPin) {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class,
                withConfig(config, SignUpActivity.class).putExtra(Constants.argIsSignUpView, true)).setup().get();
        type(signUp, R.id.firstNameEditText, "Mia");
        type(signUp, R.id.lastNameEditText, "Stone");
        type(signUp, R.id.addressEditText, "5 Hill Street");
        type(signUp, R.id.zipcodeEditText, "62702");
        type(signUp, R.id.emailEditText, email);
        type(signUp, R.id.passwordEditText, password);
        type(signUp, R.id.cPasswordEditText, password);
        type(signUp, R.id.pinEditText, pin);
        type(signUp, R.id.cPinEditText, confirmPin);
        signUp.findViewById(R.id.submitButton).performClick();
        return signUp;
    }

    @Test
    public void signUpChecksTheFormCreatesAnAccountThatSignsInAndRefusesAnExistingEmail() throws Exception {
        // A too-short password fails first. The next form has a valid password, so the PIN
        // mismatch message is the one shown.
        signUpForm("mia@example.com", "short", "1234", "1234");
        assertEquals("Password must be at least 8 characters", ShadowToast.getTextOfLatestToast());
        signUpForm("mia@example.com", "longenough", "1234", "4321");
        assertEquals("PINs do not match", ShadowToast.getTextOfLatestToast());

        // A valid form creates the account and moves on to the profile.
        SignUpActivity created = signUpForm("mia@example.com", "longenough", "1234", "1234");
        waitFor(created::isFinishing);
        assertEquals(PaymentActivity.class, nextStarted(created));

        // Logging out and signing in again with the new credentials shows that the created account
        // works on the server.
        UserSession.load(created).logout(created, config);
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, withConfig(config, SignInActivity.class)).setup().get();
        type(signIn, R.id.emailTextInputEditText, "mia@example.com");
        type(signIn, R.id.passwordTextInputEditText, "longenough");
        signIn.findViewById(R.id.signInButton).performClick();
        waitFor(signIn::isFinishing);

        SignUpActivity again = signUpForm("mia@example.com", "longenough", "1234", "1234");
        // The server's refusal arrives as a toast. String.valueOf lets the wait compare while no
        // toast text exists yet, and the form stays open.
        waitFor(() -> "User already exists, cannot create account.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(again.isFinishing());
    }

    @Test
    public void editAccountFromTheProfileSavesTheChangedDetails() throws Exception {
        newGiverWithTwoMethods("edit@example.com");
        PaymentActivity profile = openProfile(3);
        shadowOf(profile).clickMenuItem(213); // Edit account
        Intent editIntent = shadowOf(profile).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), editIntent.getComponent().getClassName());

        // Built from the captured intent, the screen opens in edit mode already filled with the
        // giver's details.
        SignUpActivity edit = Robolectric.buildActivity(SignUpActivity.class, editIntent).setup().get();
        assertEquals("Sam", ((EditText) edit.findViewById(R.id.firstNameEditText)).getText().toString());
        type(edit, R.id.firstNameEditText, "Samuel");
        edit.findViewById(R.id.submitButton).performClick();
        waitFor(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // Robolectric does not hand the result back on its own, so receiveResult delivers it,
        // after which the profile's session holds the new first name.
        shadowOf(profile).receiveResult(editIntent, Activity.RESULT_OK, null);
        assertEquals("Samuel", profile.mSession.user.fname);
    }

    @Test
    public void theSessionSavesLoadsReLogsInSilentlyOnceExpiredAndLogsOut() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        UserSession session = UserSession.load(context);
        AtomicReference<User> user = new AtomicReference<>();
        LoginService.load(context).login("ruth@example.com", "grace123", 101, session, new ResponseHandler<User>() {
            public void onSuccess(User signedIn) { user.set(signedIn); }
            public void onRequestFailure(Call call, Exception e) { }
            public void onResponseFailure(String message, Exception e) { }
        });
        waitFor(() -> user.get() != null);
        // Loading a fresh session from storage shows that the log-in was saved, not just held in
        // memory.
        UserSession loaded = UserSession.load(context);
        assertTrue(loaded.isLoggedIn());
        assertEquals("Grace Chapel", loaded.getChurchName());

        // Still valid: no new log-in.
        String token = loaded.sessionToken;
        // The sleep and looper idle give any renewal time to show before the token is compared
        // unchanged.
        loaded.ensureSessionTokenIsValid(config);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(token, UserSession.load(context).sessionToken);

        // Expired: the forms kit's giving log-in renews the token, which the giving API takes.
        com.norrevex.genesisapp.helpers.KitUtils.removeUserDataFromPrefs(loaded.user.pid, context);
        loaded.ensureSessionTokenIsValid(config);
        // A renewal shows up as a different stored token.
        waitFor(() -> !token.equals(UserSession.load(context).sessionToken));
        AtomicReference<Boolean> methods = new AtomicReference<>();
        UserSession renewed = UserSession.load(context);
        LoginService.load(context).updatePaymentMethodsForSession(renewed, new ResponseHandler<Boolean>() {
            public void onSuccess(Boolean response) { methods.set(response); }
            // Unlike the earlier handlers, the failures here set false, so the wait ends either
            // way and the assertion reports the outcome.
            public void onRequestFailure(Call call, Exception e) { methods.set(false); }
            public void onResponseFailure(String message, Exception e) { methods.set(false); }
        });
        waitFor(() -> methods.get() != null);
        assertTrue(methods.get());

        // Logging out clears both the logged-in state and the stored payment methods.
        renewed.logout(context, config);
        assertFalse(UserSession.load(context).isLoggedIn());
        assertEquals(0, UserSession.load(context).paymentMethods.size());
    }
}
