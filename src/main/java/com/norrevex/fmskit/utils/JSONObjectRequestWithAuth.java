package com.norrevex.fmskit.utils;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * A request for a JSON object that carries the kit's authorization header (a user token, or the
 * signed "mb3" header of a submission), an optional session id header and an optional url-encoded
 * body.
 */
public class JSONObjectRequestWithAuth extends JsonRequest<JSONObject> {
    public static final String AUTHORIZATION_HEADER = "Authorization";
    public static final String SESSION_ID_HEADER = "SessionId";
    static final String FORM_CONTENT_TYPE = "application/x-www-form-urlencoded; charset=UTF-8";

    private final String mAuthHeader;
    private final String mSessionId;

    /**
     * A GET with the given token as its authorization.
     */
    public JSONObjectRequestWithAuth(String authToken, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        this(authToken, null, Method.GET, url, null, listener, errorListener);
    }

    public JSONObjectRequestWithAuth(String authHeader, String sessionId, int method, String url, String body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
        mAuthHeader = authHeader;
        mSessionId = sessionId;
    }

    /** The kit's request headers: JSON accepted, and the authorization and session id when given. */
    static Map<String, String> headers(String authHeader, String sessionId) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        if (authHeader != null) {
            headers.put(AUTHORIZATION_HEADER, authHeader);
        }
        if (sessionId != null) {
            headers.put(SESSION_ID_HEADER, sessionId);
        }
        return headers;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers(mAuthHeader, mSessionId);
    }

    @Override
    public String getBodyContentType() {
        return FORM_CONTENT_TYPE;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }
}
