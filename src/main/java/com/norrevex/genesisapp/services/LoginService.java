/*
 * Wraps the giving API's account endpoints. Each public call builds a path, and for a post a JSON
 * body of string pairs, then goes through get or post. These resolve the URL with urlFor, add the
 * bearer token or the CRM session header through authorize, and pass the request to send. send
 * enqueues the request and, on the main thread, hands a successful answer to that call's
 * DataHandler, which writes the result into the given UserSession, saves it and reports to the
 * handler. The silent re-logins go through FMSKitServices instead and end in renewedSession.
 * Instances must come from load.
 */
package com.norrevex.genesisapp.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.RequestQueue;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.norrevex.fmskit.models.PaymentMethod;
import com.norrevex.fmskit.models.UserInfo;
import com.norrevex.fmskit.services.FMSKitServices;
import com.norrevex.fmskit.utils.Constants;
import com.norrevex.fmskit.utils.Endpoints;
import com.norrevex.fmskit.utils.ServerOverride;
import com.norrevex.genesisapp.GenesisAppApplication;
import com.norrevex.genesisapp.helpers.KitUtils;
import com.norrevex.genesisapp.models.login.Gift;
import com.norrevex.genesisapp.models.login.Organization;
import com.norrevex.genesisapp.models.login.User;
import com.norrevex.genesisapp.services.handlers.BaseResponseHandler;
import com.norrevex.genesisapp.services.handlers.ResponseHandler;
import com.norrevex.genesisapp.services.handlers.ResponseListHandler;
import com.norrevex.genesisapp.services.handlers.SimpleResponseHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import mb.android.kits.sccrm.session.entities.Settings;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The giver's account on the giving API (the environment's easyTitheUrl): sign-in, sign-up, account
 * details, saved payment methods and recurring gifts. Requests carry the session's token, or the
 * CRM session id for a church with CRM sign-in. The silent re-logins go through the forms kit's
 * giving integration.
 * <p>
 * Every answer is {"success": true, "data": ...} or {"success": false, "message": "..."}.
 */
public class LoginService {

    /**
     * Content type of every request body that post sends.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Carries the CRM session id in place of the bearer token when a request is made by CRM
     * session.
     */
    private static final String SCCRM_SESSION_HEADER = "X-Sccrm-Session";

    @Inject
    OkHttpClient client;

    private Context context;

    /**
     * The application context lets the service outlive the calling screen. Injection fills client
     * before any request is made; an instance made with new has neither a client nor a context.
     */
    public static LoginService load(Context context) {
        LoginService loginService = new LoginService();
        loginService.context = context.getApplicationContext();
        GenesisAppApplication.getInstance().getNetComponent().injectApp(loginService);
        return loginService;
    }

    //region [ sign-in and account ]

    public Call login(String email, String password, long organizationId, final UserSession session, final ResponseHandler<User> handler) {
        // Every body value is a string, so the organization id goes as its decimal text, for
        // example 42 becomes "42".
        Map<String, String> body = new HashMap<>();
        body.put("email", email);
        body.put("password", password);
        body.put("orgId", String.valueOf(organizationId));
        // A null session sends no authorization header. The session takes the credentials only
        // after the server reports success, and startSession then saves them with the rest.
        return post("account/login", body, null, handler, answer -> {
            session.username = email;
            session.password = password;
            handler.onSuccess(startSession(answer.getJSONObject("data"), session));
        });
    }

    public Call createAccount(HashMap<String, String> accountDetails, long organizationId, final UserSession session, final ResponseHandler<User> handler) {
        // A copy, so adding orgId leaves the caller's map unchanged.
        Map<String, String> body = new HashMap<>(accountDetails);
        body.put("orgId", String.valueOf(organizationId));
        return post("account/create", body, null, handler, answer -> {
            session.username = accountDetails.get("email");
            session.password = accountDetails.get("password");
            handler.onSuccess(startSession(answer.getJSONObject("data"), session));
        });
    }

    public Call updateAccountDetails(HashMap<String, String> accountDetails, final UserSession session, final SimpleResponseHandler handler) {
        // On success the stored user is replaced from data.user, and the stored password changes
        // only when isNewPassword is exactly the text "true".
        return post("account/update", accountDetails, session, handler, answer -> {
            session.user = User.fromJSON(answer.getJSONObject("data").getJSONObject("user").toString());
            if ("true".equals(accountDetails.get("isNewPassword"))) {
                session.password = accountDetails.get("newPassword");
            }
            session.save(context);
            handler.onSuccess();
        });
    }

    /** Reads the signed-in giver out of a log-in answer into the session and saves it. */
    private User startSession(JSONObject data, UserSession session) throws JSONException {
        // A missing key throws JSONException, which send reports as a failure. Fields set before
        // that key stay changed in memory, but the session is not saved.
        session.sessionToken = data.getString(Constants.sessionTokenParam);
        session.user = User.fromJSON(data.getJSONObject("user").toString());
        session.organization = Organization.fromJSON(data.getJSONObject("organization").toString());
        session.personID = (int) session.user.pid;
        session.paymentMethods = PaymentMethod.methodsFromJSON(data.getJSONArray(Constants.paymentMethodsParam).toString());
        session.save(context);
        // The expiration time is stored under the giver's pid.
        KitUtils.setExpirationTimeInUserPrefs(session.user.pid, context);
        return session.user;
    }

    //endregion

    //region [ payment methods and gifts ]

    public Call updatePaymentMethodsForSession(final UserSession session, final ResponseHandler<Boolean> handler) {
        // Both payment-method calls hit the same path and differ only in authorization: false
        // sends the bearer token, and true sends the CRM session header.
        return get("account/paymentMethods", session, false, handler, answer -> loadedPaymentMethods(answer, session, handler));
    }

    public Call getPaymentMethodsBySccrmSession(final UserSession session, final ResponseHandler<Boolean> handler) {
        return get("account/paymentMethods", session, true, handler, answer -> loadedPaymentMethods(answer, session, handler));
    }

    private void loadedPaymentMethods(JSONObject answer, UserSession session, ResponseHandler<Boolean> handler) throws JSONException {
        // The saved list is replaced as a whole by the data array, not merged with it.
        session.paymentMethods = PaymentMethod.methodsFromJSON(answer.getJSONArray("data").toString());
        session.save(context);
        handler.onSuccess(true);
    }

    public Call getRecurringGiftsForCurrentSession(final UserSession session, final ResponseListHandler<Gift> handler) {
        return get("account/recurringGifts", session, false, handler, answer -> handler.onSuccess(gifts(answer)));
    }

    public Call getRecurringGiftsForCurrentSessionBySccrmSession(final UserSession session, final ResponseListHandler<Gift> handler) {
        return get("account/recurringGifts", session, true, handler, answer -> handler.onSuccess(gifts(answer)));
    }

    /**
     * Each element of data becomes one Gift. Missing text fields become "", a missing amount
     * becomes 0, and amountText is null when it is absent or JSON null. For example {"amount":25}
     * gives budget "", amount 25.0 and amountText null. An empty array gives an empty list.
     */
    private static List<Gift> gifts(JSONObject answer) throws JSONException {
        JSONArray array = answer.getJSONArray("data");
        List<Gift> gifts = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject gift = array.getJSONObject(i);
            gifts.add(new Gift(gift.optString("budget"), gift.optString("description"), gift.optDouble("amount", 0),
                    gift.isNull("amountText") ? null : gift.optString("amountText"), gift.optString("cardNumber")));
        }
        return gifts;
    }

    /** Removes the method on the server; the caller takes it off the session's list. */
    public Call removePaymentMethod(final PaymentMethod paymentMethod, final UserSession session, final SimpleResponseHandler handler) {
        Map<String, String> body = new HashMap<>();
        body.put("paymentId", String.valueOf(paymentMethod.getPaymentId()));
        return post("account/removePaymentMethod", body, session, handler, answer -> handler.onSuccess());
    }

    /**
     * Saves a new card (with its expiration as MM/YY) or bank account (with its routing number) and
     * adds it to the session's payment methods.
     */
    public Call addPaymentMethod(KitUtils.PaymentType type, String number, String expirationOrRouting, final UserSession session, final SimpleResponseHandler handler) {
        Map<String, String> body = new HashMap<>();
        body.put("paymentType", type.name());
        body.put("number", number);
        // The key depends on the type: CC sends "expiration", for example "09/27", and any other
        // type sends "routing".
        body.put(type == KitUtils.PaymentType.CC ? "expiration" : "routing", expirationOrRouting);
        return post("account/addPaymentMethod", body, session, handler, answer -> {
            // data holds a single object, so it is wrapped in brackets to reuse the array parser
            // and exactly one method is appended; the session's list must already exist.
            session.paymentMethods.addAll(PaymentMethod.methodsFromJSON("[" + answer.getJSONObject("data") + "]"));
            session.save(context);
            handler.onSuccess();
        });
    }

    //endregion

    //region [ silent re-login through the forms kit ]

    public void loginWithGiving(String clientId, final ResponseHandler<Boolean> handler, RequestQueue queue) {
        // The session is read fresh from storage, and a UserInfo is built only when a user is
        // stored.
        final UserSession session = UserSession.load(context);
        UserInfo userInfo = session.user == null ? null
                : new UserInfo(session.user.fname, session.user.lname, session.username, session.user.addr, session.user.zip);
        // The stored username and password are sent again to renew the token.
        FMSKitServices.getInstance().loadSessionDetailsForGivingUser(Endpoints.getEnvironment(context), session.username,
                session.password, userInfo, clientId, result -> renewedSession(result, session, handler), queue);
    }

    public void loginBySccrmSession(String clientId, String sccrmSessionId, long organizationId, final ResponseHandler<Boolean> handler, RequestQueue queue) {
        final UserSession session = UserSession.load(context);
        FMSKitServices.getInstance().loginBySccrmSession(Endpoints.getEnvironment(context), clientId, sccrmSessionId,
                result -> renewedSession(result, session, handler), queue);
    }

    private void renewedSession(HashMap<String, Object> result, UserSession session, ResponseHandler<Boolean> handler) {
        // Only a Boolean true counts as success; a missing or non-Boolean value is treated as a
        // refusal.
        if (!Boolean.TRUE.equals(result.get(Constants.successParam))) {
            handler.onResponseFailure("The giving log-in was refused.", null);
            return;
        }
        session.sessionToken = (String) result.get(Constants.sessionTokenParam);
        session.personID = (Integer) result.get(Constants.personIdParam);
        session.paymentMethods = PaymentMethod.methodsFromJSON(result.get(Constants.paymentMethodsParam).toString());
        session.save(context);
        // The expiration is stored under the stored user's pid when there is one, otherwise under
        // the person id from this answer.
        KitUtils.setExpirationTimeInUserPrefs(session.user != null ? session.user.pid : session.personID, context);
        handler.onSuccess(true);
    }

    //endregion

    //region [ requests ]

    /** Takes a successful answer: {"success": true, "data": ...}. */
    private interface DataHandler {
        /**
         * A JSONException thrown here reaches the handler as a response failure.
         */
        void onData(JSONObject answer) throws JSONException;
    }

    /**
     * get always authorizes, so its session must not be null.
     */
    private Call get(String path, UserSession session, boolean bySccrmSession, BaseResponseHandler handler, DataHandler onData) {
        Request.Builder builder = new Request.Builder().url(urlFor(path));
        authorize(builder, session, bySccrmSession);
        return send(builder.build(), handler, onData);
    }

    private Call post(String path, Map<String, String> body, UserSession session, BaseResponseHandler handler, DataHandler onData) {
        // The map is written as one JSON object, for example {"paymentId":"7"}.
        Request.Builder builder = new Request.Builder().url(urlFor(path))
                .post(RequestBody.create(JSON, new JSONObject(body).toString()));
        // Only log-in and account creation pass a null session, and they go without an
        // authorization header.
        if (session != null) {
            authorize(builder, session, false);
        }
        return send(builder.build(), handler, onData);
    }

    private String urlFor(String path) {
        // The path is appended straight to easyTitheUrl, so that base must end where a path can
        // follow; for example a base ending in "api/" gives "api/account/login".
        return ServerOverride.url(Endpoints.getEnvironment(context).easyTitheUrl + path);
    }

    private void authorize(Request.Builder builder, UserSession session, boolean bySccrmSession) {
        if (bySccrmSession) {
            Settings settings = Settings.Companion.load(context);
            // When no CRM settings are stored, the header is still sent, with an empty value.
            builder.header(SCCRM_SESSION_HEADER, settings == null ? "" : KitUtils.getStringOrEmptyString(settings.getSessionID()));
        } else {
            builder.header("Authorization", "Bearer " + KitUtils.getStringOrEmptyString(session.sessionToken));
        }
    }

    /**
     * Hands the answer on to onData when it reports success, else its message to the handler, on the
     * main thread.
     */
    private Call send(Request request, final BaseResponseHandler handler, final DataHandler onData) {
        // The call is returned so the caller can cancel it.
        Call call = client.newCall(request);
        // ChurchSearchService's callback turns transport and HTTP errors into the handler's failures.
        FirebasePerfOkHttpClient.enqueue(call, new ChurchSearchService().new JSONCallback(handler, true) {
            @Override
            public void processJSON(JSONObject json) {
                // The session is read and changed on the main thread only, as the screens do.
                new Handler(Looper.getMainLooper()).post(() -> {
                    try {
                        // An answer whose success is missing or false goes to the handler with its
                        // message, or null when it has none.
                        if (json.optBoolean(Constants.successParam)) {
                            onData.onData(json);
                        } else {
                            handler.onResponseFailure(json.optString("message", null), null);
                        }
                    } catch (JSONException | RuntimeException e) {
                        handler.onResponseFailure(e.getMessage(), e);
                    }
                });
            }
        });
        return call;
    }

    //endregion
}
