/*
 * Keeps the signed-in user's session in memory and mirrors it to a private SharedPreferences file.
 * load reads every field back, parsing stored JSON into User, Organization, fund and
 * payment-method objects. save writes them out, with the password encrypted by a Tink AEAD.
 * Loading a session that has a user and token registers the login with FmsUserSession; logout
 * clears the fields, tells FmsUserSession and saves the empty state. ensureSessionTokenIsValid
 * compares a stored expiry with now and, when a refresh is due, starts one of two login calls on a
 * shared Volley queue.
 */
package com.norrevex.genesisapp.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.norrevex.fmskit.models.FmsUserSession;
import com.norrevex.fmskit.models.PaymentMethod;
import com.norrevex.fmskit.models.UserInfo;
import com.norrevex.genesisapp.GenesisAppApplication;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.analytics.NorreVexAnalytics;
import com.norrevex.genesisapp.helpers.KitUtils;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.models.login.Organization;
import com.norrevex.genesisapp.models.login.OrganizationFund;
import com.norrevex.genesisapp.models.login.User;
import com.norrevex.genesisapp.services.handlers.ResponseHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Date;

import mb.android.kits.sccrm.session.entities.Settings;
import mb.android.kits.sccrm.utils.SharedPreferencesUtil;

import okhttp3.Call;

public class UserSession
{
    /**
     * Preference key under which etToken is stored.
     */
    public static final String ET_TOKEN = "etToken";
    public String etToken;
    public String sessionToken;
    public String username;
    public String password;
    public Organization organization;
    public User user;
    public ArrayList<OrganizationFund> funds;
    public ArrayList<PaymentMethod> paymentMethods;
    public int processID;
    public int resellerID;
    public int personID;

    /**
     * Last JSON text read or written for user; save rebuilds it from user, so edits to this string
     * alone are never stored.
     */
    private String userJSON;
    private String orgJSON;
    private String methodsJSON;
    private String fundsJSON;
    /**
     * Stored and restored with the session, and reset to false by logout.
     */
    private boolean locked;
    /**
     * Shared by all sessions and created on the first token refresh that needs it.
     */
    private static RequestQueue queue;
    private static Aead cipher;

    /**
     * Missing keys fall back to null, 0, an empty JSON list or false, so a fresh install gives an
     * empty session; only processID defaults to the current process id.
     */
    public static UserSession load(Context context)
    {
        String storedValue;
        UserSession session;

        SharedPreferences sharedPref =
            context.getSharedPreferences(context.getString(R.string.preference_file_key),
                Context.MODE_PRIVATE);

        session = new UserSession();

        session.username = sharedPref.getString("username", null);
        // Gives null when nothing is stored or the stored text can't be decrypted.
        session.password = openPassword(context, sharedPref.getString("password", null));

        session.sessionToken = sharedPref.getString("sessionToken", null);
        session.etToken = sharedPref.getString(ET_TOKEN, null);
        session.personID = sharedPref.getInt("personID", 0);
        session.resellerID = sharedPref.getInt("resellerID", 0);

        storedValue = sharedPref.getString("userJSON", null);
        session.userJSON = storedValue;
        // User and organization stay null when no JSON is stored, which makes isLoggedIn false.
        session.user = (storedValue != null) ? User.fromJSON(storedValue) : null;

        storedValue = sharedPref.getString("orgJSON", null);
        session.orgJSON = storedValue;
        session.organization = (storedValue != null) ? Organization.fromJSON(storedValue) : null;

        // Funds and methods default to "[]", so they load as empty lists rather than null.
        storedValue = sharedPref.getString("fundsJSON", "[]");
        session.fundsJSON = storedValue;
        session.funds = OrganizationFund.fundsFromJSON(storedValue);

        storedValue = sharedPref.getString("methodsJSON", "[]");
        session.methodsJSON = storedValue;
        session.paymentMethods = PaymentMethod.methodsFromJSON(storedValue);

        session.locked = sharedPref.getBoolean("locked", false);
        session.processID = sharedPref.getInt("processID", android.os.Process.myPid());

        // Only a restored user with a session token is reported to FmsUserSession, with the stored
        // personID and token.
        if (session.user != null && session.sessionToken != null)
        {
            UserInfo userInfo = new UserInfo(session.user.fname, session.user.lname, session.username, session.user.addr, session.user.zip);

            FmsUserSession.onLogin(FmsUserSession.Type.EasyTithe, userInfo,
                session.personID, session.sessionToken);
        }

        return session;
    }

    /**
     * The password is stored encrypted with a keyset that a key in the Android Keystore wraps. A
     * value that can't be decrypted (such as one stored in plain text before) reads as no password,
     * so the user signs in again. The cipher is made once, as sessions are loaded and saved often.
     */
    private static synchronized Aead passwordCipher(Context context) throws GeneralSecurityException, IOException
    {
        // AeadConfig.register must run before the keyset manager can build an AEAD primitive. The
        // keyset lives in the session's preference file under passwordKeyset and is created from
        // the AES256_GCM template when none is stored.
        if (cipher == null) {
            AeadConfig.register();
            cipher = new AndroidKeysetManager.Builder()
                .withSharedPref(context, "passwordKeyset", context.getString(R.string.preference_file_key))
                .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
                .withMasterKeyUri("android-keystore://user_session_password")
                .build().getKeysetHandle().getPrimitive(Aead.class);
        }
        return cipher;
    }

    /**
     * Encrypts with no associated data and Base64-encodes without line breaks, so the result fits
     * in a preference string. On failure the stored password becomes null, which load reads back
     * as no password.
     */
    private static String sealPassword(Context context, String password)
    {
        try {
            return (password == null) ? null : Base64.encodeToString(passwordCipher(context)
                .encrypt(password.getBytes(StandardCharsets.UTF_8), null), Base64.NO_WRAP);
        } catch (GeneralSecurityException | IOException e) {
            Log.e("UserSession", "The password can't be encrypted", e);
            return null;
        }
    }

    /**
     * Reverses sealPassword. Bad Base64 raises IllegalArgumentException, and a wrong key or
     * altered text raises GeneralSecurityException; both read as no password.
     */
    private static String openPassword(Context context, String stored)
    {
        try {
            return (stored == null) ? null : new String(passwordCipher(context)
                .decrypt(Base64.decode(stored, Base64.NO_WRAP), null), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Reloads the stored session, takes resellerID from the app config when one is given, and
     * writes the result back, which re-encrypts the password.
     */
    public static UserSession sync(Context context, AppConfigObjectV2 appConfig)
    {
        UserSession session = load(context);

        if (appConfig != null)
            session.resellerID = appConfig.getApp().getResellerId();

        session.save(context);

        return session;
    }

    public boolean isLoggedIn()
    {
        // Username, password and token must be non-empty, user and organization must be present,
        // and the user pid must be non-zero. For example, a restored user with pid 0 counts as
        // signed out.
        boolean loggedIn = !TextUtils.isEmpty(username)
            && !TextUtils.isEmpty(password)
            && !TextUtils.isEmpty(sessionToken)
            && (user != null) && (user.pid != 0)
            && (organization != null);
        if (loggedIn)
        {
            // Only a successful check records the pid with analytics, and each such call records
            // it again.
            NorreVexAnalytics.Companion.saveUserAnalytics(String.valueOf(user.pid), null);
        }
        return loggedIn;
    }

    /**
     * Same test as isLoggedIn without the analytics step; ensureSessionTokenIsValid uses it to
     * choose which id and login path apply.
     */
    public boolean noSccrmIntegration()
    {
        return !TextUtils.isEmpty(username)
            && !TextUtils.isEmpty(password)
            && !TextUtils.isEmpty(sessionToken)
            && (user != null) && (user.pid != 0)
            && (organization != null);
    }

    public boolean hasUsername()
    {
        return !TextUtils.isEmpty(username);
    }

    public String getChurchName()
    {
        return (organization != null) ? organization.churchname : null;
    }

    public boolean multiplePaymentMethodTypesAllowed()
    {
        // True only when the organization accepts both ACH and card.
        return (organization != null) && (organization.allowACH) && (organization.allowCard);
    }

    public void logout(Context context, AppConfigObjectV2 appConfig)
    {

        // Per-user data is keyed by pid, so it is removed before user is cleared.
        if (user != null)
            KitUtils.removeUserDataFromPrefs(user.pid, context);

        SharedPreferencesUtil.Companion.clearFromSharedPreferences(new Organization());

        username = null;
        sessionToken = null;
        etToken = null;
        organization = null;
        orgJSON = null;
        password = null;
        // Without a config, the old resellerID is kept.
        if(appConfig!=null) {
            resellerID = appConfig.getApp().getResellerId();
        }
        user = null;
        userJSON = null;
        funds = new ArrayList<>();
        fundsJSON = "[]";
        paymentMethods = new ArrayList<>();
        methodsJSON = "[]";
        processID = 0;
        personID = 0;
        locked = false;

        FmsUserSession.onLogout();

        // Writes the cleared state, so the next load also finds no session.
        save(context);
    }

    /**
     * Rebuilds every stored JSON string from the current objects before writing. commit writes
     * synchronously and returns false if the write failed.
     */
    public boolean save(Context context)
    {
        SharedPreferences sharedPref =
            context.getSharedPreferences(context.getString(R.string.preference_file_key),
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putString("username", username);
        editor.putString("password", sealPassword(context, password));

        editor.putString("sessionToken", sessionToken);
        editor.putString("etToken", etToken);

        editor.putInt("personID", personID);
        editor.putInt("resellerID", resellerID);

        userJSON = (user == null) ? null : user.toJSONString();
        editor.putString("userJSON", userJSON);

        orgJSON = (organization == null) ? null : organization.toJSONString();
        editor.putString("orgJSON", orgJSON);

        fundsJSON = OrganizationFund.fundsToJSON(funds);
        editor.putString("fundsJSON", fundsJSON);

        methodsJSON = PaymentMethod.methodsToJSON(paymentMethods);
        editor.putString("methodsJSON", methodsJSON);

        editor.putInt("processID", processID);

        editor.putBoolean("locked", locked);

        return editor.commit();
    }

    /**
     * Renames only the first method with a matching id, in memory; save must follow for the change
     * to persist, and no match leaves the list unchanged.
     */
    public void setNameForPaymentMethodWithId(String methodNickname, int methodId)
    {
        for (PaymentMethod method : paymentMethods)
            if (method.getPaymentId() == methodId)
            {
                method.setMethodName(methodNickname);
                break;
            }
    }

    public void ensureSessionTokenIsValid(AppConfigObjectV2 configObject)
    {
        ensureSessionTokenIsValid(configObject, false);
    }

    /**
     * override forces a refresh even when the stored expiry is still in the future.
     */
    public void ensureSessionTokenIsValid(AppConfigObjectV2 configObject, boolean override)
    {
        Log.d("loginWithGivingSPLASH", "2_a");
        if (!hasUsername() && noSccrmIntegration()) return;
        Log.d("loginWithGivingSPLASH", "2");
        Context context = GenesisAppApplication.getInstance().getApplicationContext();
        // A full login session uses the user's pid; otherwise the stored personID selects the
        // expiry entry.
        long userID = noSccrmIntegration() ? user.pid : personID;
        // The stored value is read as epoch milliseconds, so a value of 0 means 1970, which is
        // before now and counts as expired.
        Date expirationTime = new Date(KitUtils.getExpirationTimeFromUserPrefs(userID, context));
        Date now = new Date();

        // if session token is expired && configObject is not null && appconfig is not null && clientID is not null
        if ((expirationTime.before(now) || override)
            && configObject != null
            && configObject.getApp() != null
            && configObject.getApp().getGenesisAdminFMSClientID() != null)
        {
            Log.d("loginWithGivingSPLASH", "3");
            // One queue for the app, so a check on every screen starts no new threads.
            if (queue == null)
                queue = Volley.newRequestQueue(context);
            // A full login session refreshes through loginWithGiving. Otherwise a refresh needs a
            // non-blank session id from the stored Settings, and without one no request is sent.
            if (noSccrmIntegration())
            {
                LoginService.load(context).loginWithGiving(configObject.getApp().getGenesisAdminFMSClientID(), new ResponseHandler<Boolean>() {
                    @Override
                    public void onSuccess(Boolean authenticatedResponse)
                    {

                    }

                    @Override
                    public void onRequestFailure(Call call, Exception exc)
                    {

                    }

                    @Override
                    public void onResponseFailure(String response, Exception exc)
                    {

                    }
                }, queue);
            }
            else
            {
                Settings settings = Settings.Companion.load(context);

                if (settings != null && !KitUtils.isNullOrEmptyOrWhitespace(settings.getSessionID()))
                {
                    LoginService.load(context).loginBySccrmSession(configObject.getApp().getGenesisAdminFMSClientID(), settings.getSessionID(), configObject.getApp().getOrganizationID(), new ResponseHandler<Boolean>() {
                        @Override
                        public void onSuccess(Boolean authenticatedResponse)
                        {

                        }

                        @Override
                        public void onRequestFailure(Call call, Exception exc)
                        {

                        }

                        @Override
                        public void onResponseFailure(String response, Exception exc)
                        {

                        }
                    }, queue);
                }
            }
        }
    }
}
