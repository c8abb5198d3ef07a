/*
 * Fetches a JSON array over Volley with the same headers and form content type as
 * JSONObjectRequestWithAuth, reusing its static helper and constant. The response bytes are
 * decoded with the charset named in the response headers, or UTF-8 when none is named, then
 * parsed; an unknown charset or malformed JSON goes to the error listener as a ParseError.
 */
package com.norrevex.fmskit.utils;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * A request for a JSON array with an optional authorization header and an optional url-encoded
 * body.
 */
public class JSONArrayRequestWithAuth extends JsonRequest<JSONArray> {
    /**
     * Null leaves the Authorization header out, so only Accept is sent.
     */
    private final String mAuthToken;

    public JSONArrayRequestWithAuth(String authToken, int method, String url, String body, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
        mAuthToken = authToken;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The session id is always null here, so array requests never carry the SessionId header.
        return JSONObjectRequestWithAuth.headers(mAuthToken, null);
    }

    @Override
    public String getBodyContentType() {
        return JSONObjectRequestWithAuth.FORM_CONTENT_TYPE;
    }

    @Override
    protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            return Response.success(new JSONArray(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }
}
