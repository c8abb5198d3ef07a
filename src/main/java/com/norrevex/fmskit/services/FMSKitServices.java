/*
 * Exposes the kit's network calls through one shared object. Each public method forwards its
 * arguments to the matching static method on FormServices and adds no logic of its own. Every call
 * takes the Endpoint for the target environment and a Volley RequestQueue, and most take a
 * listener typed to a HashMap of string keys to values. What reaches that listener is decided by
 * FormServices. The class keeps no per-call state, so one instance serves every caller.
 */
package com.norrevex.fmskit.services;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.norrevex.fmskit.models.PreviewForm;
import com.norrevex.fmskit.models.UserInfo;
import com.norrevex.fmskit.utils.Endpoints;

import java.util.HashMap;
import java.util.List;

public class FMSKitServices {
    /**
     * Created once, when the class is initialised. Because the constructor below is private,
     * getInstance is the only way to reach an instance.
     */
    private static final FMSKitServices ourInstance = new FMSKitServices();

    /**
     * Returns the same object on every call.
     */
    public static FMSKitServices getInstance() {
        return ourInstance;
    }

    private FMSKitServices() {
    }

    // *** Discounts ***

    public void getDiscountForCodeAndForm(Endpoints.Endpoint environment, String authToken, String code, String formId, final Response.Listener<HashMap<String, Object>> listener, RequestQueue queue) {
        FormServices.getDiscountForCodeAndForm(environment, authToken, code, formId, listener, queue);
    }

    // *** Funds ***

    public void getFundsForClient(Endpoints.Endpoint environment, String authToken, String clientId, final Response.Listener<HashMap<String, Object>> listener, RequestQueue queue) {
        FormServices.getFundsForClient(environment, authToken, clientId, listener, queue);
    }

    // *** Forms ***

    public void getFormForId(Endpoints.Endpoint environment, String authToken, String formId, Response.Listener<HashMap<String, Object>> listener, RequestQueue queue) {
        FormServices.getFormForId(environment, authToken, formId, listener, queue);
    }

    /**
     * Unlike its neighbours, this method returns a value: the String that
     * FormServices.getUploadUrl gives back. Only environment, formId, listener and queue are
     * passed on.
     */
    public String getUploadURL(Endpoints.Endpoint environment, String authToken, String formId, Response.Listener<HashMap<String, Object>> listener, RequestQueue queue) {
        return FormServices.getUploadUrl(environment, formId, listener, queue);
    }
    /**
     * The parameter order differs from the other methods: the RequestQueue comes before the
     * listener. The listener is also typed to a Result holding a List of PreviewForm, not a
     * HashMap.
     */
    public void getPreviewForms(final Endpoints.Endpoint environment, final String authToken, final Integer count, final String categoryId, final boolean isCurrentEvent, final boolean sortByEventDate, RequestQueue requestQueue, Response.Listener<Result<List<PreviewForm>>> listener) {
        // count, categoryId and the two flags are forwarded as given. count is a boxed Integer, so
        // null can reach FormServices.
        FormServices.getPreviewForms(environment, authToken, count, categoryId, isCurrentEvent, sortByEventDate, requestQueue, listener);
    }

    // *** Forms for Client ***

    public void getFormsForClient(final Endpoints.Endpoint environment, final String authToken, final String featuredItemId, final boolean showFeaturedItem, Response.Listener<HashMap<String, Object>> listener, RequestQueue queue) {
        FormServices.getFormsForClient(environment, authToken, featuredItemId, showFeaturedItem, listener, queue);
    }

    /**
     * Same as getFormsForClient with an extra categoryId, which FormServices receives as the third
     * argument, after the auth token.
     */
    public void getFormsWithCategory(final Endpoints.Endpoint environment, final String authToken, final String categoryId, final String featuredItemId, final boolean showFeaturedItem, Response.Listener<HashMap<String, Object>> listener, RequestQueue queue) {
        FormServices.getFormsWithCategory(environment, authToken, categoryId, featuredItemId, showFeaturedItem, listener, queue);
    }

    // *** Submit Form ***

    public void submitFormWithSessionId(Endpoints.Endpoint environment, String sessionId, String authToken, String formId, String submissionId, String submitBody, Response.Listener<HashMap<String, Object>> listener, RequestQueue queue) {
        // Calls the submitForm overload that takes sessionId as its second argument, ahead of
        // authToken. The method below uses the overload without it.
        FormServices.submitForm(environment, sessionId, authToken, formId, submissionId, submitBody, listener, queue);
    }

    public void submitForm(Endpoints.Endpoint environment, String authToken, String formId, String submissionId, String submitBody, Response.Listener<HashMap<String, Object>> listener, RequestQueue queue) {
        FormServices.submitForm(environment, authToken, formId, submissionId, submitBody, listener, queue);
    }

    // *** Submissions for Client ***

    public void getSubmissionsForClient(Endpoints.Endpoint environment, String authToken, String userId, Response.Listener<HashMap<String, Object>> listener, RequestQueue queue) {
        FormServices.getSubmissionsForClient(environment, authToken, userId, listener, queue);
    }

    //*** Submissions details ***

    public void getSubmissionDetails(Endpoints.Endpoint environment, String authToken, String submissionId, Response.Listener<HashMap<String, Object>> listener, RequestQueue queue) {
        FormServices.getSubmissionDetails(environment, authToken, submissionId, listener, queue);
    }

    // *** Load Sessions ***

    public void loadSessionDetailsForGivingUser(Endpoints.Endpoint environment, String userName, String password, UserInfo userInfo, String clientId, Response.Listener<HashMap<String, Object>> listener, RequestQueue queue) {
        // Delegates to loadSessionForGivingUser, passing the user name, password and UserInfo
        // straight through.
        FormServices.loadSessionForGivingUser(environment, userName, password, userInfo, clientId, listener, queue);
    }

    public void loginBySccrmSession(final Endpoints.Endpoint environment, final String clientId, final String sccrmSessionId, final Response.Listener<HashMap<String, Object>> listener, RequestQueue requestQueue) {
        // Takes no auth token; the client id and sccrm session id are the only identifying values
        // forwarded.
        FormServices.loginBySccrmSession(environment, clientId, sccrmSessionId, listener, requestQueue);
    }

    // *** Auth Tokens ***

    public void getAuthTokenForGivingUser(Endpoints.Endpoint environment, String userName, String password, String clientId, Response.Listener<HashMap<String, Object>> listener, RequestQueue queue) {
        // The user name, password and client id are passed through as plain Strings, with no
        // checks here.
        FormServices.getAuthTokenForGivingUser(environment, userName, password, clientId, listener, queue);
    }

    public void getAuthTokenForSccrmUser(Endpoints.Endpoint environment,String sccrmApiKey, String clientId, Response.Listener<HashMap<String, Object>> listener, RequestQueue queue) {
        // Identifies the caller by an API key and client id rather than by a user name and
        // password.
        FormServices.getAuthTokenForSccrmUser(environment,sccrmApiKey, clientId, listener, queue);
    }

    public void resetPassword(Endpoints.Endpoint environment, String userName, String clientId, Response.Listener<HashMap<String, Object>> listener, RequestQueue queue) {
        // Takes no password or token; only the user name and client id are forwarded.
        FormServices.resetPassword(environment, userName, clientId, listener, queue);
    }
}
