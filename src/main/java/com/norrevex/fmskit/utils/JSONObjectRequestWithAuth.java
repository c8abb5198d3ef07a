package com.norrevex.fmskit.utils;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A request for a JSON object that carries the kit's authorization header (a user token, or the
 * signed "mb3" header of a submission), an optional session id header and an optional url-encoded
 * body.
 */
public class JSONObjectRequestWithAuth extends Request<JSONObject> {
    public static final String AUTHORIZATION_HEADER = "Authorization";
    public static final String SESSION_ID_HEADER = "SessionId";

    private final String mAuthHeader;
    private final String mSessionId;
    private final String mBody;
    private final Response.Listener<JSONObject> mListener;

    /**
     * A GET with the given token as its authorization.
     */
    public JSONObjectRequestWithAuth(String authToken, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        this(authToken, null, Method.GET, url, null, listener, errorListener);
    }

    public JSONObjectRequestWithAuth(String authHeader, String sessionId, int method, String url, String body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mAuthHeader = authHeader;
        mSessionId = sessionId;
        mBody = body;
        mListener = listener;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        if (mAuthHeader != null) {
            headers.put(AUTHORIZATION_HEADER, mAuthHeader);
        }
        if (mSessionId != null) {
            headers.put(SESSION_ID_HEADER, mSessionId);
        }
        return headers;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public byte[] getBody() {
        return mBody == null ? null : mBody.getBytes(StandardCharsets.UTF_8);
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

    @Override
    protected void deliverResponse(JSONObject response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }
}
