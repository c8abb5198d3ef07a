package com.norrevex.fmskit.services;

import android.util.Base64;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.norrevex.fmskit.models.DiscountObject;
import com.norrevex.fmskit.models.FmsUserSession;
import com.norrevex.fmskit.models.FormObject;
import com.norrevex.fmskit.models.FundObject;
import com.norrevex.fmskit.models.PreviewForm;
import com.norrevex.fmskit.models.SubmissionObject;
import com.norrevex.fmskit.models.SubmissionPreviewObject;
import com.norrevex.fmskit.models.UserInfo;
import com.norrevex.fmskit.utils.Constants;
import com.norrevex.fmskit.utils.Endpoints;
import com.norrevex.fmskit.utils.JSONArrayRequestWithAuth;
import com.norrevex.fmskit.utils.JSONObjectRequestWithAuth;
import com.norrevex.fmskit.utils.KitUtils;
import com.norrevex.fmskit.utils.NetworkUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.apache.commons.codec.digest.DigestUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that build FMS and giving API requests and add them to the caller's Volley queue.
 * Most results come back as a HashMap keyed by Constants.successParam and Constants.dataParam.
 */
class FormServices {
    /**
     * Relative routes under "/api/v1/". getRequestURL appends, in this order, mPath, an id
     * (urlParam) and mQueryParam with param filled in.
     */
    enum EndPoint {

        DiscountForForm("discounts/", "/%s"),
        Forms("forms/list", "%s"),
        AllForms("forms", ""),
        AllFormsForCategory("forms/search", "?categoryId=%s&pageSize=1000"),
        FormWithId("forms/getclient/", "/%s"),
        SubmitForm("forms/", ""),
        SubmissionsForForm("submissions/", "?type=form"),
        SubmissionsForUser("submissions/", ""),
        SubmissionDetails("submissions/", "?type=submission"),
        ETAuthTokenForUser("givingintegration/token", ""),
        ResetPasswordForFMSAndET("givingintegration/resetPassword", ""),
        GivingSessionForUser("givingintegration/login", ""),
        GivingFunds("givingintegration/funds", "?clientId=%s"),
        LoginBySccrmSession("givingintegration/loginBySccrmSession", ""),
        UploadFile("upload/", "/attachment");


        String mPath;
        String mQueryParam;

        /**
         * A path ends in "/" when an id is appended directly after it. The suffix is either fixed
         * text or a String.format template whose single %s takes getRequestURL's param.
         */
        EndPoint(String path, String query) {
            this.mPath = path;
            this.mQueryParam = query;
        }

        public String getmPath() {
            return mPath;
        }

        public String getmQueryParam() {
            return mQueryParam;
        }

        /**
         * Locale.US keeps the formatting independent of the device locale. Only one %s is filled,
         * and the templates here hold at most one.
         */
        public String getmQueryParamWithValue(String param) {
            return String.format(Locale.US, mQueryParam, param);
        }
    }

    /**
     * Get preview forms (id/eventDate/hasImage/imageUrl/name).
     * <p>GET /forms/list</p>
     *
     * @param fmsUrlType   FMS environment local/preProd/prod.
     * @param authToken    The auth token.
     * @param take         Max count of forms. Could be null.
     * @param categoryId   Category id. Could be null.
     * @param isEventsOnly Indicates if only current events should be retrieved.
     * @param sort		   Indicates if sort by event date asc.
     * @param queue        The RequestQueue you want to load your request into.
     * @param listener     A Result response with an wasSuccessful status on success and a List of PreviewForm objects, otherwise null.
     */
    static void getPreviewForms(Endpoints.Endpoint fmsUrlType, String authToken, final Integer take, final String categoryId,
                                boolean isEventsOnly, boolean sort, RequestQueue queue, final Response.Listener<Result<List<PreviewForm>>> listener) {
        // The query always starts with "?isSubmittable=true", so the param handed to getRequestURL
        // is never empty and the Forms template "%s" is always filled. categoryId and take are
        // appended as given, with no URL encoding.
        StringBuilder builder = new StringBuilder();
        builder.append("?isSubmittable=true");
        builder.append("&properties=id,eventDate,hasImage,imageUrl,name");
        if (isEventsOnly) {
            builder.append("&isCurrentEvent=true");
        }
        if (sort) {
            builder.append("&sort=eventDate+asc");
        }
        if (categoryId != null) {
            builder.append("&categories=");
            builder.append(categoryId);
        }
        if (take != null) {
            builder.append("&take=");
            builder.append(take);
        }

        // "" as urlParam keeps the path at "forms/list", for example
        // ".../api/v1/forms/list?isSubmittable=true&properties=...&take=20".
        String path = getRequestURL(fmsUrlType, EndPoint.Forms, "", builder.toString());
        JSONObjectRequestWithAuth jsonRequest = new JSONObjectRequestWithAuth(authToken, path, (JSONObject response) -> {
            boolean success = response.optBoolean(Constants.successParam, false);
            // A missing or false success flag reports failure with a null list.
            if (!success) {
                listener.onResponse(new Result<>(false, null));
                return;
            }
            JSONArray data = response.optJSONArray(Constants.dataParam);
            // A success response with no data array is reported as an empty list, not null.
            if (data == null) {
                listener.onResponse(new Result<>(true, Collections.emptyList()));
                return;
            }
            List<PreviewForm> forms = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject object = data.optJSONObject(i);
                // Entries that are not objects, or that PreviewForm.fromJson rejects, are skipped
                // rather than failing the whole response.
                if (object == null) {
                    continue;
                }
                PreviewForm form = PreviewForm.fromJson(object);
                if (form != null) {
                    forms.add(form);
                }
            }
            listener.onResponse(new Result<>(true, forms));
        }, error -> {
            listener.onResponse(new Result<>(false, null));
        });
        queue.add(jsonRequest);
    }

    /**
     * Shared parser for the form-list endpoints. Dated forms come first, then undated ones, each
     * group in FormObject's natural order. With getDefaultForm set, the chosen form is taken out
     * of the list and returned under Constants.featuredDataParam.
     */
    private static void baseGetForms(final String authToken, final String defaultFormId, final boolean getDefaultForm, final Response.Listener<HashMap<String, Object>> listener, String path, RequestQueue queue) {
        //Define the response listener and error listeners
        Response.Listener<JSONObject> onSuccess = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject receivedObject) {
                HashMap<String, Object> result = new HashMap<>();
                try {
                    // When the server reports failure, the map is passed on with no success entry
                    // at all, so callers see a missing key rather than false.
                    if (receivedObject.getBoolean(Constants.successParam)) {
                        result.put(Constants.successParam, true);
                        JSONArray receivedForms = receivedObject.getJSONArray(Constants.dataParam);
						List<FormObject> forms = new ArrayList<>();
						List<FormObject> undatedForms = new ArrayList<>();
						for (int i = 0; i < receivedForms.length(); i++){
							FormObject form = null;
							// A form that fails to parse is logged and skipped, so one bad entry
							// does not fail the whole list.
							try {
								form = new FormObject(receivedForms.getJSONObject(i));
							} catch (Exception e) {
								Log.e("FormService", e.getMessage());
							}
							if (form != null && form.isAvailable()) {
								// Only unavailable forms and dated forms whose event date has
								// passed are dropped.
								if (form.hasOccurrenceDate() && !form.isBeforeEventDate()) {
									continue;
								}

								if (form.hasOccurrenceDate()) {
									forms.add(form);
								} else {
									undatedForms.add(form);
								}
							}
                        }
						// Sorting happens before the default is chosen. "First form" therefore
						// means the first dated form, or the first undated one if no form is
						// dated.
						Collections.sort(forms);
						Collections.sort(undatedForms);
						List<FormObject> allForms = new ArrayList<>();
						allForms.addAll(forms);
						allForms.addAll(undatedForms);

                        if (getDefaultForm) {
                            FormObject defaultForm = null;
                            int defaultFormIdx = 0;
                            // With an id that matches no form, defaultForm stays null: nothing is
                            // featured and the list is left whole. With no id, the first form is
                            // featured.
                            if (!KitUtils.isNullOrEmpty(defaultFormId)) {
                                for (int i = 0; i < allForms.size(); i++) {
                                    FormObject curForm = allForms.get(i);
                                    if (curForm.getId().equals(defaultFormId)) {
                                        defaultForm = curForm;
                                        defaultFormIdx = i;
                                        break;
                                    }
                                }
                            } else {
                                defaultForm = allForms.isEmpty() ? null : allForms.get(0);
                            }

                            if (defaultForm != null) {
                                result.put(Constants.featuredDataParam, defaultForm);
                                // defaultFormIdx stays 0 in the no-id case, which matches
                                // allForms.get(0), so the same form that was featured is the one
                                // removed.
                                allForms.remove(defaultFormIdx);
                            }
                            result.put(Constants.dataParam, allForms);
                        } else {
                            result.put(Constants.dataParam, allForms);
                        }
                    }
                } catch (Exception e) { //Catch all exception cases
                    Log.d("Form Services Error", e.getMessage());
                    result.put(Constants.successParam, false);
                }
                listener.onResponse(result);
            }
        };

        Response.ErrorListener onError = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HashMap<String, Object> result = new HashMap<>();
                result.put(Constants.successParam, false);
                listener.onResponse(result);
            }
        };

        JSONObjectRequestWithAuth jsonRequest = new JSONObjectRequestWithAuth(authToken, path, onSuccess, onError);
        queue.add(jsonRequest);
    }

    /**
     * Get all the forms for a client.
     * <p>GET /forms</p>
     *
     * @param fmsUrlType       FMS environment local/preProd/prod.
     * @param authToken        The auth token.
     * @param defaultFormId    The Form Id to get at a defined index, the default is on 0.
     * @param getDefaultForm   A boolean value to get any specific form or the default form at 0.
     * @param listener         A HashMap response with an wasSuccessful status on success and a List of FormObjects, otherwise null.
     */

    static void getFormsForClient(Endpoints.Endpoint fmsUrlType, String authToken, final String defaultFormId, final boolean getDefaultForm, final Response.Listener<HashMap<String, Object>> listener, RequestQueue queue) {
        //Construct the path
        String path = getRequestURL(fmsUrlType, EndPoint.AllForms, "", null);

        baseGetForms(authToken, defaultFormId, getDefaultForm, listener, path, queue);
    }

    /**
     * Get all the forms for a client in specific category.
     * <p>GET /forms/search?categoryId=</p>
     *
     * @param fmsUrlType       FMS environment local/preProd/prod.
     * @param authToken        The auth token.
     * @param categoryId       The category Id.
     * @param defaultFormId    The Form Id to get at a defined index, the default is on 0.
     * @param getDefaultForm   A boolean value to get any specific form or the default form at 0.
     * @param listener         A HashMap response with an wasSuccessful status on success and a List of FormObjects, otherwise null.
     */
    static void getFormsWithCategory(Endpoints.Endpoint fmsUrlType, String authToken, final String categoryId, final String defaultFormId, final boolean getDefaultForm, final Response.Listener<HashMap<String, Object>> listener, RequestQueue queue) {
        //Construct the path
        String path = getRequestURL(fmsUrlType, EndPoint.AllFormsForCategory, "", categoryId);

        // The category id fills the search template, which fixes pageSize at 1000.
        baseGetForms(authToken, defaultFormId, getDefaultForm, listener, path, queue);
    }

    /**
     * Get all the funds for a church.
     * <p>POST /AppAPI/api/account/getBudgets</p>
     *
     * @param organisationId   The Organization Id.
     * @param listener         A HashMap response with an wasSuccessful status on success and a List of FundObjects, otherwise null.
     */
    static void getFundsForOrganisation(String organisationId, final Response.Listener<HashMap<String, Object>> listener, RequestQueue queue) {
        Response.Listener<JSONArray> onSuccess = new Response.Listener<JSONArray>() {
            @SuppressWarnings("ConstantConditions")
            @Override
            public void onResponse(JSONArray receivedArray) {
                HashMap<String, Object> result = new HashMap<>();
                // Success here means the array is non-empty. An empty array gives success=false
                // but still an empty data list.
                boolean wasSuccessful = receivedArray.length() > 0;
                result.put(Constants.successParam, wasSuccessful);
                try {
                    ArrayList<FundObject> resultArray = new ArrayList<>();
                    for (int i = 0; i < receivedArray.length(); i++) {
                        // One malformed entry fails the whole call (success=false from the catch),
                        // unlike the form-list parser, which skips bad entries.
                        resultArray.add(new FundObject(receivedArray.getJSONObject(i)));
                    }
                    result.put(Constants.dataParam, resultArray);
                } catch (Exception e) { //Set wasSuccessful to false.
                    Log.d("Form Services Error", e.getMessage());
                    result.put(Constants.successParam, false);
                }
                listener.onResponse(result);
            }
        };
        Response.ErrorListener onError = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HashMap<String, Object> result = new HashMap<>();
                result.put(Constants.successParam, false);
                listener.onResponse(result);
            }
        };

        //Construct the path
        StringBuilder path = new StringBuilder();
        try {
            // The body is form-encoded as "<churchidParam>=<organisationId>". UTF-8 is always
            // supported, so the catch stays empty. A null organisationId is not caught here.
            path.append(URLEncoder.encode(Constants.churchidParam, "UTF-8"))
                    .append('=')
                    .append(URLEncoder.encode(organisationId, "UTF-8"));
        } catch (UnsupportedEncodingException e) { //Will never happen.
        }

        // Sent without an auth token to a fixed URL instead of through getRequestURL, so the FMS
        // environment does not affect this call.
        JSONArrayRequestWithAuth jsonRequest = new JSONArrayRequestWithAuth(null, Request.Method.POST, "https://giving.example/AppAPI/api/account/getBudgets", path.toString(), onSuccess, onError);
        queue.add(jsonRequest);
    }

    /**
     * Get all the funds for a client.
     * <p>GET /givingintegration/funds</p>
     *
     * @param fmsUrlType   FMS environment local/preProd/prod.
     * @param authToken    The auth token.
     * @param organisationId   The Organization Id.
     * @param listener     A HashMap response with an wasSuccessful status on success and a List of FundObjects, otherwise null.
     */
    static void getFundsForClient(Endpoints.Endpoint fmsUrlType, final String authToken, String organisationId, final Response.Listener<HashMap<String, Object>> listener, RequestQueue queue) {
        //Define the response listener and error listeners
        Response.Listener<JSONObject> onSuccess = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject receivedObject) {
				HashMap<String, Object> result = new HashMap<>();
                try {
                    List<FundObject> fundArray = new ArrayList<>();
                    // A response without data gives an empty list, not a failure.
                    if (receivedObject.has(Constants.dataParam)) {
                        JSONArray jsonFunds = receivedObject.getJSONArray(Constants.dataParam);
                        for (int i = 0; i < jsonFunds.length(); i++) {
                            fundArray.add(new FundObject(jsonFunds.getJSONObject(i)));
                        }
                    }
                    // The server's success value is copied as is, so it may not be a Boolean if
                    // the server sends another type. It is false when absent.
                    result.put(Constants.successParam, receivedObject.has(Constants.successParam) ?
                            receivedObject.get(Constants.successParam) : false);
					result.put(Constants.dataParam, fundArray);
                } catch (Exception e) { //Catch all exception cases
                    Log.d("Form Services Error", e.getMessage());
                    result.put(Constants.successParam, false);
                }
                listener.onResponse(result);
            }
        };
        Response.ErrorListener onError = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HashMap<String, Object> result = new HashMap<>();
                result.put(Constants.successParam, false);
                listener.onResponse(result);
            }
        };

        //Construct the path
        String path = getRequestURL(fmsUrlType, EndPoint.GivingFunds, "", organisationId);
        Log.d("GivingFunds", path);

        JSONObjectRequestWithAuth jsonRequest = new JSONObjectRequestWithAuth(authToken, path, onSuccess, onError);
        queue.add(jsonRequest);
    }

    /**
     * Get a DiscountObject filtered by its code and form.
     * <p>GET /discounts/#discountcode/#formid</p>
     *
     * @param fmsUrlType   FMS environment local/preProd/prod.
     * @param authToken    The auth token.
     * @param discountCode The discount code to retrieve a discount for.
     * @param formId       The form id.
     * @param listener     A HashMap response with an wasSuccessful status on success and a DiscountObject otherwise null.
     */
    static void getDiscountForCodeAndForm(Endpoints.Endpoint fmsUrlType, final String authToken, final String discountCode, String formId, final Response.Listener<HashMap<String, Object>> listener, RequestQueue queue) {
        //Define the response listener and error listeners
        Response.Listener<JSONObject> onSuccess = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject receivedObject) {
                HashMap<String, Object> result = new HashMap<>();
                try {
                    // Success is judged by whether a data object is present, not by the server's
                    // success flag.
                    boolean wasSuccessful = receivedObject.has(Constants.dataParam);
                    result.put(Constants.successParam, wasSuccessful);
                    if (wasSuccessful) {
                        DiscountObject discount = new DiscountObject(receivedObject.getJSONObject(Constants.dataParam));
                        result.put(Constants.dataParam, discount);
                    }
                } catch (Exception e) { //Catch all exception cases
                    Log.d("Form Services Error", e.getMessage());
                    result.put(Constants.successParam, false);
                }
                listener.onResponse(result);
            }
        };
        Response.ErrorListener onError = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HashMap<String, Object> result = new HashMap<>();
                result.put(Constants.successParam, false);
                listener.onResponse(result);
            }
        };

        //Construct the path
        String path = getRequestURL(fmsUrlType, EndPoint.DiscountForForm, discountCode, formId);
        Log.d("DiscountForForm", path);

        JSONObjectRequestWithAuth jsonRequest = new JSONObjectRequestWithAuth(authToken, path, onSuccess, onError);
        queue.add(jsonRequest);
    }

    /**
     * Get a FormObject filtered by its id.
     * <p>GET /forms/getclient/#formid/#requestid</p>
     *
     * @param fmsUrlType   FMS environment local/preProd/prod.
     * @param authToken    The auth token.
     * @param formId       The form id to retrieve a form for.
     * @param listener     A HashMap response with an wasSuccessful status on success and a FormObjects otherwise null.
     */
    static void getFormForId(Endpoints.Endpoint fmsUrlType, final String authToken, final String formId, final Response.Listener<HashMap<String, Object>> listener, RequestQueue queue) {

        // A new request id is made for each call. It goes into the URL and is stored on the
        // returned form through setSubmitRequestId.
        String requestId = UUID.randomUUID().toString().toLowerCase();

        //Define the response listener and error listeners
        Response.Listener<JSONObject> onSuccess = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject receivedObject) {
                HashMap<String, Object> result = new HashMap<>();
                try {
                    boolean wasSuccessful = receivedObject.getBoolean(Constants.successParam);
                    if (wasSuccessful) {
                        result.put(Constants.successParam, true);
                        FormObject formObject = new FormObject(receivedObject.getJSONObject(Constants.dataParam));
                        formObject.setSubmitRequestId(requestId);
                        result.put(Constants.dataParam, formObject);
                    }
                } catch (Exception e) { //Catch all exception cases
                    Log.d("Form Services Error", e.getMessage());
                    result.put(Constants.successParam, false);
                }
                listener.onResponse(result);
            }
        };

        Response.ErrorListener onError = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HashMap<String, Object> result = new HashMap<>();
                result.put(Constants.successParam, false);
                listener.onResponse(result);
            }
        };


        //Construct the path
        String path = getRequestURL(fmsUrlType, EndPoint.FormWithId, formId, requestId);
        Log.d("TAG", path);
        JSONObjectRequestWithAuth jsonRequest = new JSONObjectRequestWithAuth(authToken, path, onSuccess, onError);
        queue.add(jsonRequest);
    }

    /**
     * Submit the form, signed with the form token.
     * <p>POST /forms/#formid</p>
     *
     * @param fmsUrlType     FMS environment local/preProd/prod.
     * @param formToken      The token used to sign the submission.
     * @param formId         The form id to submit.
     * @param submissionId   The submission id.
     * @param submissionForm The url encoded form values to POST.
     * @param listener       A HashMap response with an wasSuccessful status on success.
     */
    static void submitForm(Endpoints.Endpoint fmsUrlType, final String formToken, final String formId, final String submissionId, final String submissionForm, final Response.Listener<HashMap<String, Object>> listener, final RequestQueue queue) {
        // Same as the full overload with no session id header.
        submitForm(fmsUrlType, null, formToken, formId, submissionId, submissionForm, listener, queue);
    }

    /**
     * Submit the form, signed with the form token.
     *
     * @param fmsUrlType     FMS environment local/preProd/prod.
     * @param sessionId Optional session id added to the header
     * @param formToken      The token used to sign the submission.
     * @param formId         The form id to submit.
     * @param submissionId   The submission id.
     * @param submissionForm The url encoded form values to POST.
     * @param listener       A HashMap response with an wasSuccessful status on success.
     */
     static void submitForm(Endpoints.Endpoint fmsUrlType, String sessionId, final String formToken, final String formId, final String submissionId, final String submissionForm, final Response.Listener<HashMap<String, Object>> listener, final RequestQueue queue) {
        //Define the response listener and error listeners
        Response.Listener<JSONObject> onSuccess = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject receivedObject) {
                HashMap<String, Object> result = new HashMap<>();
                try {
                    // Only a true flag sets success. A false flag leaves the key absent.
                    boolean wasSuccessful = receivedObject.getBoolean(Constants.successParam);
                    if (wasSuccessful) {
                        result.put(Constants.successParam, true);
                    }
                } catch (Exception e) { //Catch all exception cases
                    Log.d("Form Services Error", e.getMessage());
                    result.put(Constants.successParam, false);
                }

                listener.onResponse(result);
            }
        };
        Response.ErrorListener onError = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HashMap<String, Object> result = new HashMap<>();
                result.put(Constants.successParam, false);
                result.put(Constants.errorParam, error);
                try {
                    // networkResponse is null when no response arrived, for example on a timeout,
                    // and its body may not be JSON. Both cases land in the catch, leaving only
                    // success=false and the raw error in the map.
                    String jsonString = new String(error.networkResponse.data, "UTF-8");
                    JSONObject jsonObject = new JSONObject(jsonString);
                    result.put(Constants.errorMessageParam, jsonObject.get(Constants.errorMessageParam));
                } catch (Exception e) {
                    Log.d("Form Services Error", e.getMessage());
                }

                listener.onResponse(result);
            }
        };
        //Construct the path
		String urlString = getRequestURL(fmsUrlType, EndPoint.SubmitForm, formId, null);
		// The frmsrc marker is appended before signing because the header's MD5 covers this exact
		// string. Signing submissionForm alone would not match the body that is sent.
		String submitValuesFrmsrc20 = submissionForm + "&frmsrc=20";
		// Built once per call. The id, nonce and time in this header are tied to this one body and
		// URL.
		String authHeaderValue = getAuthHeadersForSubmission(urlString, submitValuesFrmsrc20, submissionId, formToken);
        // The signed header goes where the other calls pass an auth token. sessionId may be null.
        JSONObjectRequestWithAuth jsonRequest = new JSONObjectRequestWithAuth(authHeaderValue, sessionId, Request.Method.POST, urlString, submitValuesFrmsrc20, onSuccess, onError);
        // 60 s timeout, and a retry count below zero fails Volley's retry check on the first
        // timeout, so the POST is sent only once. A resend would also reuse the nonce and time
        // already signed into the header.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(60000, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsonRequest);
    }

    /**
     * Get the url for uploading a file attachment to a form.
     * <p>/upload/#formid/attachment</p>
     * @param fmsUrlType     FMS environment local/preProd/prod.
     * @param formId         The form id.
     * @param listener       Not used.
     */
    static String getUploadUrl(Endpoints.Endpoint fmsUrlType, String formId, final Response.Listener<HashMap<String, Object>> listener, final RequestQueue queue) {
        // Only builds ".../api/v1/upload/<formId>/attachment". Nothing is queued.
        return getRequestURL(fmsUrlType, EndPoint.UploadFile, formId, null);
    }

    /**
     * Get all the submission for a form and an authenticated user.
     * <p>GET /submissions/#formid?type=form</p>
     *
     * @param fmsUrlType     FMS environment local/preProd/prod.
     * @param authToken      The auth token.
     * @param formId         The form id.
     * @param listener       A HashMap response with an wasSuccessful status on success and a List of SubmissionPreviewObject , otherwise null.
     */
    static void getFormSubmissions(Endpoints.Endpoint fmsUrlType, final String authToken, String formId, final Response.Listener<HashMap<String, Object>> listener, final RequestQueue queue) {
        //Define the response listener and error listeners
        Response.Listener<JSONObject> onSuccess = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject receivedObject) {
                HashMap<String, Object> result = new HashMap<>();
                try {
                    // A single malformed submission fails the whole list with success=false.
                    boolean wasSuccessful = receivedObject.getBoolean(Constants.successParam);
                    if (wasSuccessful) {
                        result.put(Constants.successParam, true);
                        JSONArray receivedSubmissions = receivedObject.getJSONArray(Constants.dataParam);
                        List<SubmissionPreviewObject> forms = new ArrayList<>();
						for (int i = 0; i < receivedSubmissions.length(); i++) {
							forms.add(new SubmissionPreviewObject(receivedSubmissions.getJSONObject(i)));
						}
						result.put(Constants.dataParam, forms);
                    }
                } catch (Exception e) { //Catch all exception cases
                    Log.d("Form Services Error", e.getMessage());
                    result.put(Constants.successParam, false);
                }
                listener.onResponse(result);
            }
        };
        Response.ErrorListener onError = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HashMap<String, Object> result = new HashMap<>();
                result.put(Constants.successParam, false);
                listener.onResponse(result);
            }
        };


        //Construct the path
        String path = getRequestURL(fmsUrlType, EndPoint.SubmissionsForForm, formId, null);

        JSONObjectRequestWithAuth jsonRequest = new JSONObjectRequestWithAuth(authToken, path, onSuccess, onError);
        queue.add(jsonRequest);
    }

    /**
     * Get all the submission for an authenticated user.
     * <p>GET /submissions/#userid</p>
     *
     * @param fmsUrlType     FMS environment local/preProd/prod.
     * @param authToken      The auth token.
     * @param userId         The user id.
     * @param listener       A HashMap response with an wasSuccessful status on success and a List of SubmissionObject, otherwise null.
     */
    static void getSubmissionsForClient(final Endpoints.Endpoint fmsUrlType, final String authToken, String userId, final Response.Listener<HashMap<String, Object>> listener, final RequestQueue queue) {
        //Define the response listener and error listeners
        Response.Listener<JSONObject> onSuccess = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject receivedObject) {
                HashMap<String, Object> result = new HashMap<>();
                try {
                    boolean wasSuccessful = receivedObject.getBoolean(Constants.successParam);
                    if (wasSuccessful) {
                        result.put(Constants.successParam, true);
                        JSONArray receivedSubmissions = receivedObject.getJSONArray(Constants.dataParam);
                        List<SubmissionObject> submission = new ArrayList<>();
                        for (int i = 0; i < receivedSubmissions.length(); i++) {
                            // Unlike the form list, there is no filtering or sorting here. Entries
                            // keep the server's order.
                            submission.add(new SubmissionObject(receivedSubmissions.getJSONObject(i)));
                        }
                        result.put(Constants.dataParam, submission);
                    }
                } catch (Exception e) { //Catch all exception cases
                    Log.d("Form Services Error", e.getMessage());
                    result.put(Constants.successParam, false);
                }
                listener.onResponse(result);
            }
        };
        Response.ErrorListener onError = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HashMap<String, Object> result = new HashMap<>();
                result.put(Constants.successParam, false);
                listener.onResponse(result);
            }
        };


        //Construct the path
        String path = getRequestURL(fmsUrlType, EndPoint.SubmissionsForUser, userId, null);

        JSONObjectRequestWithAuth jsonRequest = new JSONObjectRequestWithAuth(authToken, path, onSuccess, onError);
        queue.add(jsonRequest);
    }

    /**
     * Get all the submission details for a submission and an authenticated user.
     * <p>GET /submissions/#submission?type=submission</p>
     *
     * @param fmsUrlType     FMS environment local/preProd/prod.
     * @param authToken      The auth token.
     * @param submissionId   The Submission Id.
     * @param listener       A HashMap response with an wasSuccessful status on success and a SubmissionObject, otherwise null.
     */
    static void getSubmissionDetails(Endpoints.Endpoint fmsUrlType, String authToken, final String submissionId, final Response.Listener<HashMap<String, Object>> listener, RequestQueue queue) {
        //Define the response listener and error listeners
        Response.Listener<JSONObject> onSuccess = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject receivedObject) {
                HashMap<String, Object> result = new HashMap<>();
                try {
                    boolean wasSuccessful = receivedObject.getBoolean(Constants.successParam);
                    if (wasSuccessful) {
                        result.put(Constants.successParam, true);
                        // Details come back as one object under data, not as an array.
                        SubmissionObject submission = new SubmissionObject(receivedObject.getJSONObject(Constants.dataParam));
                        result.put(Constants.dataParam, submission);
                    }
                } catch (Exception e) { //Catch all exception cases
                    Log.d("Form Services Error", e.getMessage());
                    result.put(Constants.successParam, false);
                }

                listener.onResponse(result);
            }
        };
        Response.ErrorListener onError = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HashMap<String, Object> result = new HashMap<>();
                result.put(Constants.successParam, false);
                listener.onResponse(result);
            }
        };

        String path = getRequestURL(fmsUrlType, EndPoint.SubmissionDetails, submissionId, null);

        JSONObjectRequestWithAuth jsonRequest = new JSONObjectRequestWithAuth(authToken, path, onSuccess, onError);
        queue.add(jsonRequest);

    }

    /**
     * Get the session for a giving user.
     * <p>POST /givingintegration/login</p>
     *
     * @param fmsUrlType   FMS environment local/preProd/prod.
     * @param userName     The user name to log in with.
     * @param password     The user password to log in with.
     * @param userInfo     The user info stored with the session.
     * @param organisationId   The Organization Id.
     * @param listener     A HashMap response with an wasSuccessful status on success and string session token , otherwise null.
     */
    static void loadSessionForGivingUser(Endpoints.Endpoint fmsUrlType, String userName, String password, UserInfo userInfo, String organisationId, final Response.Listener<HashMap<String, Object>> listener, RequestQueue queue) {
        //Define the response listener and error listeners
        Response.Listener<JSONObject> onSuccess = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject receivedObject) {
                HashMap<String, Object> result = new HashMap<>();
                try {
                    boolean wasSuccessful = receivedObject.getBoolean(Constants.successParam);
                    if (wasSuccessful) {
                        result.put(Constants.successParam, true);
                        JSONObject data = receivedObject.getJSONObject(Constants.dataParam);
                        // onLogin must run before the next lines, which read the user id and token
                        // back from the global session rather than from data. The session is
                        // already stored if reading paymentMethods below throws, and in that case
                        // the listener still receives success=false.
                        FmsUserSession.onLogin(FmsUserSession.Type.EasyTithe, userInfo, data.getInt(Constants.personIdParam), data.getString(Constants.sessionTokenParam));
                        result.put(Constants.personIdParam, FmsUserSession.get().getUserId());
                        result.put(Constants.sessionTokenParam, FmsUserSession.get().getToken());
                        result.put(Constants.paymentMethodsParam, data.getJSONArray(Constants.paymentMethodsParam));
                    }
                } catch (Exception e) { //Catch all exception cases
                    Log.d("Form Services Error", e.getMessage());
                    result.put(Constants.successParam, false);
                }
                listener.onResponse(result);
            }
        };
        Response.ErrorListener onError = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HashMap<String, Object> result = new HashMap<>();
                result.put(Constants.successParam, false);
                listener.onResponse(result);
            }
        };

        String path = getRequestURL(fmsUrlType, EndPoint.GivingSessionForUser, "", null);

        JSONObject jsonLoginBody;
        try {
            jsonLoginBody = new JSONObject();
            jsonLoginBody.put(Constants.usernameParam, userName);
            jsonLoginBody.put(Constants.passwordParam, password);
            jsonLoginBody.put(Constants.clientIDParam, organisationId);

            // Login goes out as a plain JsonObjectRequest with no auth header. The credentials
            // travel in the JSON body.
            JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, path, jsonLoginBody, onSuccess, onError);
            queue.add(jsonRequest);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Login by sccrm sessions.
     * @param fmsUrlType   Indicates the enviroment we connect to.
     * @param clientId     Organization token.
     * @param sccrmSessionIdToken User session token.
     * @param listener     Callback.
     * @param queue        Queue for network requests.
     */
    static void loginBySccrmSession(Endpoints.Endpoint fmsUrlType, String clientId, String sccrmSessionIdToken, final Response.Listener<HashMap<String, Object>> listener, RequestQueue queue) {
        //Define the response listener and error listeners
        Response.Listener<JSONObject> onSuccess = (JSONObject response) -> {
            HashMap<String, Object> result = new HashMap<>();
            try {
                boolean wasSuccessful = response.getBoolean(Constants.successParam);
                if (wasSuccessful) {
                    result.put(Constants.successParam, true);
                    JSONObject data = response.getJSONObject(Constants.dataParam);
                    // Only email, personId, sessionToken, paymentMethods and churchId are
                    // required. Name, address and zip default to "". A missing required field
                    // gives success=false, even though the session may already be stored by
                    // onLogin.
                    UserInfo userInfo = new UserInfo(
                            data.optString(Constants.firstNameParam, ""),
                            data.optString(Constants.lastNameParam, ""),
                            data.getString(Constants.emailParam),
                            data.optString(Constants.addressParam, ""),
                            data.optString(Constants.zipCodeParam, ""));
                    // As in the giving login, the session must be stored before the id and token
                    // are read back through FmsUserSession.get().
                    FmsUserSession.onLogin(FmsUserSession.Type.SimpleChurch,
                            userInfo,
                            data.getInt(Constants.personIdParam),
                            data.getString(Constants.sessionTokenParam));
                    result.put(Constants.personIdParam, FmsUserSession.get().getUserId());
                    result.put(Constants.paymentMethodsParam, data.getJSONArray(Constants.paymentMethodsParam));
                    result.put(Constants.usernameParam, userInfo.getEmail());
                    result.put(Constants.churchIdParam, data.getString(Constants.churchIdParam));
                    result.put(Constants.sessionTokenParam, FmsUserSession.get().getToken());
                }
            } catch (Exception e) { //Catch all exception cases
                Log.d("Form Services Error", e.getMessage());
                result.put(Constants.successParam, false);
            }
            listener.onResponse(result);
        };
        Response.ErrorListener onError = (VolleyError error) -> {
            try {
                // Log.e is only called with a non-null message.
                if (error != null && error.getMessage() != null) {
                    Log.e("FormServices", error.getMessage());
                }
            } catch (Exception ex) {
                Log.e("FormServices", ex.getMessage(), ex);
            }

            // Transport errors return an empty map with no success entry, unlike the other calls,
            // which put false.
            HashMap<String, Object> result = new HashMap<>();
            listener.onResponse(result);
        };

        String path = getRequestURL(fmsUrlType, EndPoint.LoginBySccrmSession, "", null);

        JSONObject jsonLoginBody;
        try {
            jsonLoginBody = new JSONObject();
            jsonLoginBody.put(Constants.clientIdParamWithCapitalC, clientId);
            jsonLoginBody.put(Constants.SccrmSessionIdTokenParam, sccrmSessionIdToken);

            JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, path, jsonLoginBody, onSuccess, onError);
            queue.add(jsonRequest);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Get an auth token for a giving user.
     * <p>POST /givingintegration/token</p>
     *
     * @param fmsUrlType              FMS environment local/preProd/prod.
     * @param userName                The user name to retrieve a token for.
     * @param password                The user password to retrieve a token for.
     * @param organisationId              The Organization Id.
     * @param listener                A HashMap response with an wasSuccessful status on success and a string token, otherwise null.
     */
    static void getAuthTokenForGivingUser(Endpoints.Endpoint fmsUrlType, String userName, final String password, String organisationId, final Response.Listener<HashMap<String, Object>> listener, RequestQueue queue) {
        //Define the response listener and error listeners
        Response.Listener<JSONObject> onSuccess = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject receivedObject) {
                HashMap<String, Object> result = new HashMap<>();
                try {
                    boolean wasSuccessful = receivedObject.getBoolean(Constants.successParam);
                    if (wasSuccessful) {
                        result.put(Constants.successParam, true);
                        JSONObject data = receivedObject.getJSONObject(Constants.dataParam);
                        result.put(Constants.tokenParam, data.getString(Constants.tokenParam));
                    }

                } catch (Exception e) { //Catch all exception cases
                    Log.d("Form Services Error", e.getMessage());
                    result.put(Constants.successParam, false);
                }
                listener.onResponse(result);
            }
        };
        Response.ErrorListener onError = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HashMap<String, Object> result = new HashMap<>();
                result.put(Constants.successParam, false);
                listener.onResponse(result);
            }
        };

        String path = getRequestURL(fmsUrlType, EndPoint.ETAuthTokenForUser, "", null);

        JSONObject jsonLoginBody;
        try {
            jsonLoginBody = new JSONObject();
            jsonLoginBody.put(Constants.usernameParam, userName);
            jsonLoginBody.put(Constants.passwordParam, password);
            jsonLoginBody.put(Constants.clientIDParam, organisationId);

            JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, path, jsonLoginBody, onSuccess, onError);
            queue.add(jsonRequest);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reset a password for a user.
     * <p>POST /givingintegration/resetPassword</p>
     *
     * @param fmsUrlType              FMS environment local/preProd/prod.
     * @param emailAddress            The user email.
     * @param organisationId              The Organization Id.
     * @param listener                A HashMap response with an wasSuccessful status on success.
     */
    static void resetPassword(Endpoints.Endpoint fmsUrlType, String emailAddress, String organisationId, final Response.Listener<HashMap<String, Object>> listener, RequestQueue queue) {
        //Define the response listener and error listeners
        Response.Listener<JSONObject> onSuccess = (JSONObject response) -> {
            HashMap<String, Object> result = new HashMap<>();
            try {
                // The outer flag only decides whether data is read. The reported success comes
                // from data's own success field, and an outer false gives an empty map.
                boolean success = response.getBoolean(Constants.successParam);

                if (success) {
                    JSONObject responseData = response.getJSONObject(Constants.dataParam);
                    // The keys here are the literals "success", "error" and "message", while the
                    // error path below uses Constants.successParam.
                    result.put("success", responseData.getBoolean("success"));
                    if (responseData.has("error")) {
                        result.put("error", responseData.getString("error"));
                    }
                    if (responseData.has("message")) {
                        result.put("message", responseData.getString("message"));
                    }
                }

            } catch (Exception e) { //Catch all exception cases
                Log.d("Reset Password Error", e.getMessage());
                result.put("success", false);
                result.put("error", "Error with response");
            }
            listener.onResponse(result);
        };
        // A transport error reports success=false together with the same fixed error text as a
        // response that cannot be parsed.
        Response.ErrorListener onError = (VolleyError error) -> {
            HashMap<String, Object> result = new HashMap<>();
            result.put(Constants.successParam, false);
            result.put("error", "Error with response");
            listener.onResponse(result);
        };

        String path = getRequestURL(fmsUrlType, EndPoint.ResetPasswordForFMSAndET, "", null);

        JSONObject jsonResetBody;
        try {
            jsonResetBody = new JSONObject();
            jsonResetBody.put(Constants.usernameParam, emailAddress);
            jsonResetBody.put(Constants.clientIDParam, organisationId);

            JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, path, jsonResetBody, onSuccess, onError);
            queue.add(jsonRequest);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Get the token for a sccrm user.
     * <p>POST /givingintegration/token</p>
     *
     * @param fmsUrlType              FMS environment local/preProd/prod.
     * @param sccrmApiKey             The sccrm session token.
     * @param organisationId          The Organization Id.
     * @param listener                A HashMap response with an wasSuccessful status on success and a string token, otherwise null.
     */
    static void getAuthTokenForSccrmUser(Endpoints.Endpoint fmsUrlType, String sccrmApiKey, String organisationId, final Response.Listener<HashMap<String, Object>> listener, RequestQueue queue) {
        //Define the response listener and error listeners
        Response.Listener<JSONObject> onSuccess = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject receivedObject) {
                HashMap<String, Object> result = new HashMap<>();
                try {
                    boolean wasSuccessful = receivedObject.getBoolean(Constants.successParam);
                    if (wasSuccessful) {
                        result.put(Constants.successParam, true);
                        JSONObject data = receivedObject.getJSONObject(Constants.dataParam);
                        result.put(Constants.tokenParam, data.getString(Constants.tokenParam));
                    }

                } catch (Exception e) { //Catch all exception cases
                    Log.d("Form Services Error", e.getMessage());
                    result.put(Constants.successParam, false);
                }
                listener.onResponse(result);
            }
        };
        Response.ErrorListener onError = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HashMap<String, Object> result = new HashMap<>();
                result.put(Constants.successParam, false);
                listener.onResponse(result);
            }
        };

        // Same token endpoint as getAuthTokenForGivingUser. The body carries the sccrm token in
        // place of a username and password.
        String path = getRequestURL(fmsUrlType, EndPoint.ETAuthTokenForUser, "", null);

        JSONObject jsonLoginBody;
        try {
            jsonLoginBody = new JSONObject();
            jsonLoginBody.put(Constants.SccrmSessionIdTokenParam, sccrmApiKey);
            jsonLoginBody.put(Constants.clientIDParam, organisationId);

            JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, path, jsonLoginBody, onSuccess, onError);
            queue.add(jsonRequest);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds "<FMS base>/api/v1/" + path + urlParam + query. urlParam and param are inserted as
     * given, without URL encoding. Example: DiscountForForm with urlParam "SAVE10" and param "42"
     * gives ".../api/v1/discounts/SAVE10/42".
     */
    private static String getRequestURL(Endpoints.Endpoint fmsUrl,EndPoint endPoint, String urlParam, String param) {
        //Prepare the URL
        String urlString = String.format("%s/api/v1/", NetworkUtils.getBaseUrlFMS(fmsUrl));
        StringBuilder path = new StringBuilder(urlString)
                .append(endPoint.getmPath())
                .append(urlParam);

        // With a null or empty param the suffix is appended without formatting. This is how fixed
        // suffixes such as "?type=form" and "/attachment" are added.
        if (!KitUtils.isNullOrEmpty(param)) {
            path.append(endPoint.getmQueryParamWithValue(param));
        } else {
            path.append(endPoint.getmQueryParam());
        }

        return path.toString();
    }


	// Builds the "mb3" auth header: HMAC-SHA256 (keyed with the token) over id, method, url, time, nonce and body md5.
	private static String getAuthHeadersForSubmission(String url, String formSubmissionValues, String submissionId, String token) {
		try {
			// Milliseconds since the epoch. Only the first ten characters are used below, in both
			// the hash and the header.
			long epoch = System.currentTimeMillis();
			String nonce = UUID.randomUUID().toString().toLowerCase();
			// The URL is percent-encoded first and the whole result is then lower-cased, including
			// the hex digits of each escape, so "/" becomes "%2f". Changing either step changes
			// the signature.
			String encodedUrl = URLEncoder.encode(url, "UTF-8").toLowerCase();
			// MD5 over the exact body string that is sent. The body must not change after this
			// header is built.
			byte[] md5HashBytes = DigestUtils.md5(formSubmissionValues.getBytes("UTF-8"));
			String md5 = Base64.encodeToString(md5HashBytes, Base64.NO_WRAP);
			// The signed string is submissionId, "POST", the encoded URL, the time, the nonce and
			// the body hash, joined with no separators. "%.10s" formats the long as text and keeps
			// its first ten characters, so a 13-digit value such as 1700000000123 becomes
			// "1700000000": whole seconds by truncation, not by division.
			String stringToSign = String.format(Locale.US, "%sPOST%s%.10s%s%s", submissionId, encodedUrl, epoch, nonce, md5);
			String hash = KitUtils.encodeHMAC256(token, stringToSign);
			// The header repeats the id, nonce and ten-character time that went into the hash, so
			// the signed string can be rebuilt from the header and the body.
			return String.format(Locale.US, "mb3 %s:%s:%s:%.10s", submissionId, hash, nonce, epoch);
		} catch (Exception e) {
			Log.e("FormService", "The submission's auth header can't be built", e);
		}

		// Any exception while building the header ends here with null, and submitForm passes that
		// null on as the header value.
		return null;
	}

}
