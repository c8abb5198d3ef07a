/*
 * Queries the Genesis API over OkHttp for churches by name pattern or by location, and for
 * projects tied to a list of ids, then hands the parsed lists to a ResponseListHandler. Each
 * public search builds a tagged GET request through requestForPath and enqueues it with Firebase
 * Performance monitoring. Each search also wraps the handler in a JSONCallback whose processJSON
 * override sends the parsed body to processOrgs or processProjects. JSONCallback sends network
 * errors, non-200 statuses and unparsable bodies to the handler's failure methods. The injected
 * client must be set, so instances come from load.
 */
package com.norrevex.genesisapp.services;

import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norrevex.genesisapp.GenesisAppApplication;
import com.norrevex.genesisapp.helpers.KitUtils;
import com.norrevex.genesisapp.helpers.Logging;
import com.norrevex.genesisapp.helpers.NetworkUtils;
import com.norrevex.genesisapp.models.preview.ChurchPreview;
import com.norrevex.genesisapp.services.handlers.BaseResponseHandler;
import com.norrevex.genesisapp.services.handlers.ChurchSearchResponse;
import com.norrevex.genesisapp.services.handlers.ResponseListHandler;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChurchSearchService
{
    /**
     * Sent as the radius query parameter of the location search, kept as a string because query
     * values are strings.
     */
    public static final String DEFAULT_RADIUS_SEARCH = "80467";

    private static final String TAG = "com.norrevex.genesisapp.services.ChurchSearchService";
    /**
     * Name searches carry this tag instead of TAG, so they can be cancelled as a group without
     * touching the service's other calls.
     */
    private static final String NAME_SEARCH_TAG = TAG + ".findChurches";

    /**
     * Filled in by the app's network component in load; it is null on an instance made with plain
     * new.
     */
    @Inject
    OkHttpClient client;

    /**
     * Creates a service and injects its OkHttpClient, so client is set before any search runs.
     */
    public static ChurchSearchService load()
    {
        ChurchSearchService churchSearchService = new ChurchSearchService();
        GenesisAppApplication.getInstance().getNetComponent().injectApp(churchSearchService);
        return churchSearchService;
    }

    private enum RequestType
    {
        GET,
        POST
    }

    /**
     * Joins the Genesis base URL with path and adds each params entry as an encoded query
     * parameter. For example, path v2/search/church with pattern=abc gives the base URL followed
     * by v2/search/church?pattern=abc. The result is a plain GET request.
     */
    public Request requestForPath(String path, Map<String, String> params, RequestType type, RequestBody body)
    {
        Request.Builder builder;

        // Build URL
        HttpUrl.Builder httpBuilder = HttpUrl.parse(NetworkUtils.getBaseUrlGenesis() + path).newBuilder();

        // A null map adds no query string.
        if (params != null)
        {
            for (Map.Entry<String, String> entry : params.entrySet())
                httpBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }

        // Build Request
        builder = new Request.Builder().url(httpBuilder.build());

        // Set tag for cancel
        builder.tag(TAG);

        // Every request gets TAG so this service's calls can be found by tag; the name search
        // replaces it with NAME_SEARCH_TAG.
        Request request = builder.build();

        Log.d(TAG, request.url().toString());

        return request;
    }

    /**
     * Sends the whole id list as one etChurchIds query value, and a null id string is sent as an
     * empty value. The parsed data array reaches handler through processProjects, and the returned
     * Call lets the caller cancel the request.
     */
    public Call findChurchProjects(String etChurchIds, final ResponseListHandler<ChurchPreview> handler)
    {
        Logging.log(TAG + " - findChurchProjects - " + etChurchIds);

        // Build query string
        String idsText = KitUtils.getStringOrEmptyString(etChurchIds);
        Map<String, String> query = new HashMap<>();
        query.put("etChurchIds", idsText);

        Request request = requestForPath("v2/projects/etChurches", query, RequestType.GET, null);

        Call call = client.newCall(request);
        FirebasePerfOkHttpClient.enqueue(call, new JSONCallback(handler, true) {
            @Override
            public void processJSON(JSONObject json)
            {
                processProjects(json, handler);
            }
        });
        return call;
    }

    public Call findChurches(String name, final ResponseListHandler<ChurchSearchResponse> handler)
    {

        Logging.log(TAG + " - findChurches - " + name);
        // Build query string
        String nameText = KitUtils.getStringOrEmptyString(name);
        Map<String, String> query = new HashMap<>();
        query.put("pattern", nameText);


        // newBuilder copies the request so only the tag changes; the URL stays as requestForPath
        // built it.
        Request request = requestForPath("v2/search/church", query, RequestType.GET, null)
            .newBuilder().tag(NAME_SEARCH_TAG).build();

        // Cancel pending name searches, create new one and return it
        NetworkUtils.cancelCallWithTag(client, NAME_SEARCH_TAG);
        // Cancelling runs before this call is created and enqueued, so the new search is not among
        // the calls it hits.
        Call call = client.newCall(request);

        FirebasePerfOkHttpClient.enqueue(call, new JSONCallback(handler, true) {
            @Override
            public void processJSON(JSONObject json)
            {
                processOrgs(json, handler);
            }
        });
        return call;
    }

    /**
     * Searches around a point within the fixed DEFAULT_RADIUS_SEARCH, and String.valueOf turns
     * 40.5 into "40.5". This search keeps TAG, so a new name search does not cancel it.
     */
    public Call findChurches(double latitude, double longitude, final ResponseListHandler<ChurchSearchResponse> handler)
    {

        Logging.log(TAG + " - findChurches - location");

        // Build query string
        Map<String, String> params = new HashMap<>();
        params.put("latitude", String.valueOf(latitude));
        params.put("longitude", String.valueOf(longitude));
        params.put("radius", DEFAULT_RADIUS_SEARCH);

        Request request = requestForPath("v2/search/church", params, RequestType.GET, null);

        // Build call
        Call call = client.newCall(request);

        FirebasePerfOkHttpClient.enqueue(call, new JSONCallback(handler, true) {
            @Override
            public void processJSON(JSONObject json)
            {
                processOrgs(json, handler);
            }
        });

        return call;
    }

    /**
     * Turns data.churchSearchResults into ChurchSearchResponse objects. Entries that are not
     * objects, or for which fromJSON returns null, are skipped. If the body has no data object,
     * handler gets no call at all.
     */
    private void processOrgs(JSONObject json, ResponseListHandler<ChurchSearchResponse> handler)
    {
        JSONObject data = json.optJSONObject("data");
        if (data != null)
        {
            JSONArray churchesJson = data.optJSONArray("churchSearchResults");

            ArrayList<ChurchSearchResponse> results = new ArrayList<>();

            int length = churchesJson.length();

            for (int i = 0; i < length; i++)
            {
                JSONObject churchJSON = churchesJson.optJSONObject(i);
                if (churchJSON != null)
                {
                    ChurchSearchResponse result = ChurchSearchResponse.fromJSON(churchJSON.toString());
                    if (result != null)
                        results.add(result);
                }
            }

            // An empty results array still reaches handler, as an empty list.
            handler.onSuccess(results);
        }
    }

    /**
     * Gson maps the top-level data array straight into ChurchPreview objects; the TypeToken keeps
     * the element type that a plain ArrayList.class would lose.
     */
    private void processProjects(JSONObject json, ResponseListHandler<ChurchPreview> handler)
    {
        ArrayList<ChurchPreview> previews = new ArrayList<>();
        Type listType = new TypeToken<ArrayList<ChurchPreview>>() {}.getType();
        Gson gson = new Gson();

        JSONArray dataArray = json.optJSONArray("data");

        previews = gson.fromJson(dataArray.toString(), listType);

        handler.onSuccess(previews);

    }

    /**
     * Adapts OkHttp's callback to the handler. Subclasses override one processJSON overload,
     * chosen by processResponse, and the other keeps its empty default. Callbacks from enqueue run
     * on OkHttp's worker thread, not the caller's.
     */
    public class JSONCallback implements Callback
    {
        public BaseResponseHandler mHandler;
        /**
         * Holds the raw body of the last 200 response and stays null after failures.
         */
        public String responseBody;
        public boolean processResponse;

        public JSONCallback(BaseResponseHandler handler, Boolean automaticallyProcessResponse)
        {
            this.mHandler = handler;
            this.processResponse = automaticallyProcessResponse;
        }

        @Override
        public void onFailure(Call call, IOException e)
        {
            mHandler.onRequestFailure(call, e);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException
        {
            // Only exactly 200 counts as success; any other status, such as 201 or 404, takes the
            // failure branch.
            if (response.code() == 200)
            {
                // A response body can be read only once, so it is kept for both processing paths.
                responseBody = response.body().string();

                if (processResponse)
                {
                    JSONObject json;
                    try
                    {
                        json = new JSONObject(responseBody);
                    }
                    catch (JSONException exc)
                    {
                        // Returning here keeps processJSON from running without a parsed body.
                        mHandler.onResponseFailure(exc.getMessage(), exc);
                        return;
                    }

                    processJSON(json);
                }
                else
                    processJSON(responseBody);

            }
            else
            {
                // For example, a 404 gives "API responded with HTTP 404", and Locale.US keeps the
                // digits ASCII on any device locale.
                String msg = String.format(Locale.US, "API responded with HTTP %d", response.code());

                Log.d(TAG, response.body().string());

                // The null exception marks an HTTP status failure, as opposed to the parse error
                // passed above.
                mHandler.onResponseFailure(msg, null);
            }
        }

        public void processJSON(JSONObject json) { }

        public void processJSON(String jsonString) { }
    }
}
