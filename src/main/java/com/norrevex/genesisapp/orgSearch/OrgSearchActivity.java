/*
 * Each show method inflates a new binding, calls setContentView and records the result in screen.
 * resultsScreen remembers which list a church came from, and onBackPressed walks back along these.
 * Name and place searches go through ChurchSearchService, and SearchHandler fills the shared
 * results list that OrgAdapter reads, but only if its screen is still up. Select fetches the
 * church's projects into a ProjectsAdapter on that list. A project fetches its config through
 * MinistryOneService, and openChurchApp stores it, restarts streaming and the config poll, then
 * finishes. pendingCall holds the latest request for onDestroy; setBusy clears it and drives the
 * spinners.
 */
package com.norrevex.genesisapp.orgSearch;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrevex.genesisapp.GenesisAppApplication;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.databinding.ActivityContainerOrgResultsBinding;
import com.norrevex.genesisapp.databinding.ActivityContainerOrgResultsLocationBinding;
import com.norrevex.genesisapp.databinding.ActivityContainerOrgSearchBinding;
import com.norrevex.genesisapp.databinding.ActivityContainerOrgSelectedResultBinding;
import com.norrevex.genesisapp.databinding.ListItemLayoutOrgBinding;
import com.norrevex.genesisapp.demo.data.ProjectsAdapter;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.helpers.GenesisIdlingResource;
import com.norrevex.genesisapp.helpers.Logging;
import com.norrevex.genesisapp.helpers.NavigationUtil;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.models.preview.ChurchPreview;
import com.norrevex.genesisapp.models.preview.ProjectsChurchesFlattened;
import com.norrevex.genesisapp.sccrm.checkin.status.CheckinSetup;
import com.norrevex.genesisapp.services.ChurchSearchService;
import com.norrevex.genesisapp.services.ConfigPollSingleton;
import com.norrevex.genesisapp.services.MinistryOneService;
import com.norrevex.genesisapp.services.handlers.ChurchSearchResponse;
import com.norrevex.genesisapp.services.handlers.ResponseHandler;
import com.norrevex.genesisapp.services.handlers.ResponseListHandler;
import com.norrevex.genesisapp.shared.FlavorSpecific;
import com.norrevex.genesisapp.streaming.StreamingHandler;
import com.norrevex.genesisapp.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Call;
import retrofit2.Retrofit;

/**
 * Finds the user's church: a search by name (or city) or by the device's place, a list of the
 * churches found, one church's details, and on "select" its app projects in the list; a project's
 * app config is loaded, stored and its starting menu opened. The screens are the four layouts,
 * swapped in this one activity; Back steps back through them.
 */
public class OrgSearchActivity extends AppCompatActivity {

    /** Set by FlavorSpecific.getLaunchForMessagesIntent: open the messages once the menu is up. */
    static final String LAUNCH_FOR_MESSAGES_ARG = "LAUNCH_FOR_MESSAGES_ARG";
    /**
     * Matched in onRequestPermissionsResult; results carrying any other request code are ignored
     * there.
     */
    static final int LOCATION_PERMISSION_REQUEST = 41;

    /**
     * Filled by the injectApp call in onCreate, which must run before this field is handed to
     * MinistryOneService.
     */
    @Inject
    Retrofit retrofit;

    private ChurchSearchService churchSearchService;
    private MinistryOneService ministryOneService;

    /**
     * PROJECTS reuses the results or location layout, so screen, not the layout on show, tells
     * onBackPressed where to go.
     */
    private enum Screen { SEARCH, RESULTS, RESULTS_LOCATION, SELECTED, PROJECTS }

    /**
     * SearchHandler compares this with its target, so an answer that arrives after the user moved
     * on leaves the list alone.
     */
    private Screen screen;
    /** The screen a selected church was picked from, for Back. */
    private Screen resultsScreen = Screen.RESULTS;
    /**
     * The last name searched; the results header and pull-to-refresh both reuse it, not the
     * field's current text.
     */
    private String searchTerm;
    /**
     * One list shared by both results screens and OrgAdapter, which reads it by position; it is
     * changed only on the UI thread.
     */
    private final List<ChurchSearchResponse> results = new ArrayList<>();
    /**
     * Kept so Back from the project list can rebuild the details screen.
     */
    private ChurchSearchResponse selectedChurch;

    /**
     * At most one of these two bindings is non-null, since each results screen nulls the other;
     * setBusy and showResultsState touch only the non-null one.
     */
    private ActivityContainerOrgResultsBinding resultsBinding;
    private ActivityContainerOrgResultsLocationBinding locationBinding;
    /**
     * Holds the most recent request so onDestroy can cancel it; setBusy(false) clears it.
     */
    private Call pendingCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first: it fills retrofit, which the next steps pass to
        // MinistryOneService.
        GenesisAppApplication.getInstance().getNetComponent().injectApp(this);
        churchSearchService = ChurchSearchService.load();
        ministryOneService = new MinistryOneService();
        ministryOneService.setRetrofit(retrofit);
        // Always starts on the search screen; savedInstanceState is not used to restore a later
        // screen.
        showSearch();
    }

    @Override
    protected void onDestroy() {
        // Only the most recent request is tracked, so at most one call is cancelled here.
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        super.onDestroy();
    }

    // Screens

    private void showSearch() {
        screen = Screen.SEARCH;
        // A fresh binding on each visit, so nothing typed earlier is carried over.
        ActivityContainerOrgSearchBinding binding = ActivityContainerOrgSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.Title.setText(R.string.org_search_title);
        binding.Description.setText(R.string.org_search_description);
        binding.churchSearchTerm.setHint(R.string.org_search_hint);
        binding.churchSearchButton.setText(R.string.org_search_button);
        // The environment buttons belong to the environment choice, not to the search.
        binding.enviro1.setVisibility(View.GONE);
        binding.enviro2.setVisibility(View.GONE);
        // Adds the "use location" text only if the clickable container is empty.
        addLocationLabel(binding.churchSearchUseLocationClickable);

        // The button and the keyboard's search key both run searchByName on the same field.
        binding.churchSearchButton.setOnClickListener(v -> searchByName(binding.churchSearchTerm));
        onSearchAction(binding.churchSearchTerm);
        binding.churchSearchUseLocationClickable.setOnClickListener(v -> searchByLocation());
    }

    private void showResults() {
        screen = Screen.RESULTS;
        // Recorded so Back from a church's details, or from its project list, returns to this name
        // list.
        resultsScreen = Screen.RESULTS;
        resultsBinding = ActivityContainerOrgResultsBinding.inflate(getLayoutInflater());
        // Nulling the other binding keeps setBusy and showResultsState from touching a layout that
        // is no longer shown.
        locationBinding = null;
        setContentView(resultsBinding.getRoot());
        // Refilled with the searched term, so the user can edit it and search again.
        resultsBinding.churchSearchTerm.setText(searchTerm);
        resultsBinding.churchSearchTerm.setHint(R.string.org_search_hint);
        resultsBinding.searchResultsDescription.setText(getString(R.string.org_search_results_for, searchTerm));
        addLocationLabel(resultsBinding.churchSearchUseLocationClickable);
        setNoResultsTexts(resultsBinding.noResultsTextHeader, resultsBinding.noResultsTextSubHeader, resultsBinding.noResultsTextDescription);

        resultsBinding.searchQueryButton.setOnClickListener(v -> searchByName(resultsBinding.churchSearchTerm));
        onSearchAction(resultsBinding.churchSearchTerm);
        resultsBinding.churchSearchUseLocationClickable.setOnClickListener(v -> searchByLocation());
        resultsBinding.searchLocationButton.setOnClickListener(v -> searchByLocation());
        // Pull-to-refresh reruns the stored term, not whatever is typed in the field now.
        resultsBinding.swipeRefreshLayout.setOnRefreshListener(() -> runNameSearch(searchTerm));
        setUpList(resultsBinding.orgsRecyclerView);
        // false means nothing has been searched on this new layout, so the list shows. Coming back
        // from details, results still holds the earlier churches, so they reappear with no new
        // request.
        showResultsState(false);
    }

    private void showLocationResults() {
        screen = Screen.RESULTS_LOCATION;
        resultsScreen = Screen.RESULTS_LOCATION;
        locationBinding = ActivityContainerOrgResultsLocationBinding.inflate(getLayoutInflater());
        resultsBinding = null;
        setContentView(locationBinding.getRoot());
        locationBinding.textView.setText(R.string.org_search_results_near);
        setNoResultsTexts(locationBinding.noResultsTextHeader, locationBinding.noResultsTextSubHeader, locationBinding.noResultsTextDescription);
        // The location layout has its own back button, and it goes straight to the search screen.
        locationBinding.backButton.setOnClickListener(v -> showSearch());
        // Pull-to-refresh asks for the device's place again and reruns the location search.
        locationBinding.swipeRefreshLayout.setOnRefreshListener(this::searchByLocation);
        setUpList(locationBinding.orgsRecyclerView);
        showResultsState(false);
    }

    private void showSelected(ChurchSearchResponse church) {
        screen = Screen.SELECTED;
        // Stored before inflating so onBackPressed can return here from the project list.
        selectedChurch = church;
        ActivityContainerOrgSelectedResultBinding binding = ActivityContainerOrgSelectedResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.churchName.setText(church.getName());
        binding.churchAddressLabel.setText(R.string.org_search_address_label);
        binding.churchAddress.setText(fullAddress(church));
        binding.churchDescription.setText(church.getDescription());
        ImageLoaderUtil.INSTANCE.loadImageIntoView(church.getLogoUrl(), binding.churchImage, church.getName(), true, (int) church.getId());
        binding.churchDirectionsBtn.setText(R.string.org_search_directions);
        binding.selectChurchBtn.setText(R.string.org_search_select);
        // Routed through onBackPressed, so the on-screen button and system Back go to the same
        // list.
        binding.backButton.setOnClickListener(v -> onBackPressed());
        binding.churchDirectionsBtn.setOnClickListener(v -> openDirections(church));
        // Select does not open an app at once: loadChurchApp first looks up the church's projects.
        binding.selectChurchBtn.setOnClickListener(v -> loadChurchApp(church));
    }

    @Override
    public void onBackPressed() {
        // PROJECTS goes back to the church's details, SELECTED to the list it came from, and
        // either list to search; only from search does Back leave the activity.
        if (screen == Screen.PROJECTS) {
            showSelected(selectedChurch);
        } else if (screen == Screen.SELECTED) {
            // resultsScreen, not the bindings, decides which list to rebuild, because showSelected
            // leaves both bindings as they were.
            if (resultsScreen == Screen.RESULTS_LOCATION) {
                showLocationResults();
            } else {
                showResults();
            }
        } else if (screen == Screen.RESULTS || screen == Screen.RESULTS_LOCATION) {
            showSearch();
        } else {
            super.onBackPressed();
        }
    }

    // Searches

    private void searchByName(EditText field) {
        // Trimmed, so a term of only spaces counts as empty and is refused with a toast.
        String term = field.getText().toString().trim();
        if (term.isEmpty()) {
            Toast.makeText(this, R.string.org_search_empty_term, Toast.LENGTH_SHORT).show();
            return;
        }
        searchTerm = term;
        // Cleared before showResults, so the new layout does not show the previous term's
        // churches.
        results.clear();
        showResults();
        runNameSearch(term);
    }

    /**
     * Also used by pull-to-refresh, which keeps the current list on screen until the answer
     * arrives.
     */
    private void runNameSearch(String term) {
        setBusy(true);
        // Tagged RESULTS, so the answer is dropped if the user is on another screen by then.
        pendingCall = churchSearchService.findChurches(term, new SearchHandler(Screen.RESULTS));
    }

    /** Churches near the device's last known place; asks for the location permission first. */
    private void searchByLocation() {
        // Either coarse or fine access is enough; permission is asked for only when neither is
        // granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // requestPermissions exists from API 23. The answer arrives in
            // onRequestPermissionsResult, which retries this search if anything was granted.
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermissions(new String[] {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                        LOCATION_PERMISSION_REQUEST);
            }
            return;
        }
        Location location = lastKnownLocation();
        // No enabled provider has a cached fix, so nothing is searched. setBusy(false) also stops
        // the spinner a pull-to-refresh swipe has just started.
        if (location == null) {
            setBusy(false);
            Toast.makeText(this, R.string.org_search_location_unknown, Toast.LENGTH_SHORT).show();
            return;
        }
        results.clear();
        // On a refresh the current location layout is kept rather than rebuilt.
        if (screen != Screen.RESULTS_LOCATION) {
            showLocationResults();
        }
        setBusy(true);
        pendingCall = churchSearchService.findChurches(location.getLatitude(), location.getLongitude(), new SearchHandler(Screen.RESULTS_LOCATION));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != LOCATION_PERMISSION_REQUEST) {
            return;
        }
        // One granted entry, coarse or fine, is enough to retry. An empty grantResults, as when
        // the request is interrupted, falls through to the refusal toast.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                searchByLocation();
                return;
            }
        }
        Toast.makeText(this, R.string.org_search_location_refused, Toast.LENGTH_SHORT).show();
    }

    @SuppressWarnings("MissingPermission")
    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        // getProviders(true) lists only enabled providers, and the fix with the latest getTime
        // wins: a fix timed 5000 ms beats one timed 3000 ms.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    /** Shows a search's churches on the screen it was made for, if that screen is still up. */
    private class SearchHandler implements ResponseListHandler<ChurchSearchResponse> {
        /**
         * The screen this search was started for.
         */
        private final Screen target;

        SearchHandler(Screen target) {
            this.target = target;
        }

        @Override
        public void onSuccess(List<ChurchSearchResponse> objects) {
            runOnUiThread(() -> {
                // A name answer that arrives after the user switched to the location list, details
                // or projects is not shown there.
                if (screen == target) {
                    results.clear();
                    results.addAll(objects);
                    showResultsState(true);
                }
                // The spinner and pendingCall are cleared even when the answer is dropped.
                setBusy(false);
            });
        }

        @Override
        public void onRequestFailure(Call call, Exception e) {
            // A name search cancels the one before it; that one's failure is no news.
            if (call != null && call.isCanceled()) {
                return;
            }
            Logging.logRequestFailure(call, e);
            failed();
        }

        @Override
        public void onResponseFailure(String errorMessage, Exception e) {
            Logging.logResponseFailure(errorMessage, e);
            failed();
        }

        /**
         * Both kinds of failure end the same way: spinner off and one toast, with results and the
         * list left as they were.
         */
        private void failed() {
            runOnUiThread(() -> {
                setBusy(false);
                Toast.makeText(OrgSearchActivity.this, R.string.org_search_failed, Toast.LENGTH_SHORT).show();
            });
        }
    }

    // Choosing a church

    /**
     * Looks up the church's app projects and lists them in the screen's list, under the church's
     * header row; a tap on a project opens that project's app (loadProjectApp).
     */
    private void loadChurchApp(final ChurchSearchResponse church) {
        setBusy(true);
        // The church's numeric id is sent as text.
        pendingCall = churchSearchService.findChurchProjects(String.valueOf(church.getId()), new ResponseListHandler<ChurchPreview>() {
            @Override
            public void onSuccess(List<ChurchPreview> objects) {
                // showProjects may still only toast and stay on the details screen when no
                // projects come back.
                runOnUiThread(() -> showProjects(objects));
            }

            @Override
            public void onRequestFailure(Call call, Exception e) {
                Logging.logRequestFailure(call, e);
                // A failed lookup goes to openChurchApp with no config and no project, and its
                // verify step handles the missing config.
                runOnUiThread(() -> openChurchApp(null, null));
            }

            @Override
            public void onResponseFailure(String errorMessage, Exception e) {
                Logging.logResponseFailure(errorMessage, e);
                runOnUiThread(() -> openChurchApp(null, null));
            }
        });
    }

    private void showProjects(List<ChurchPreview> churches) {
        setBusy(false);
        // Equal counts are read below as header rows only; a church with two projects yields more
        // rows than churches, so the list is shown.
        List<ProjectsChurchesFlattened> rows = ProjectsChurchesFlattened.flatten(churches);
        if (rows.size() == churches.size()) {
            // Header rows only: no project.
            Toast.makeText(this, R.string.org_search_no_app, Toast.LENGTH_SHORT).show();
            return;
        }
        // The project list reuses whichever results layout the church was picked from.
        if (resultsScreen == Screen.RESULTS_LOCATION) {
            showLocationResults();
        } else {
            showResults();
        }
        // Must follow the show call, which set screen to a results screen. As PROJECTS, Back
        // returns to details, and late search answers aimed at a results screen are ignored.
        screen = Screen.PROJECTS;
        ProjectsAdapter adapter = new ProjectsAdapter();
        adapter.setProjects(rows);
        adapter.setProjectClickListener(this::loadProjectApp);
        (resultsBinding != null ? resultsBinding.orgsRecyclerView : locationBinding.orgsRecyclerView).setAdapter(adapter);
    }

    /** Loads the project's app config; a valid one is stored and its starting menu opened. */
    private void loadProjectApp(final String projectId) {
        setBusy(true);
        // Every outcome ends in openChurchApp on the UI thread; the failure paths pass a null
        // config with the same projectId.
        pendingCall = ministryOneService.getAppConfig(projectId, new ResponseHandler<AppConfigObjectV2>() {
            @Override
            public void onSuccess(AppConfigObjectV2 config) {
                runOnUiThread(() -> openChurchApp(config, projectId));
            }

            @Override
            public void onRequestFailure(Call call, Exception e) {
                Logging.logRequestFailure(call, e);
                runOnUiThread(() -> openChurchApp(null, projectId));
            }

            @Override
            public void onResponseFailure(String errorMessage, Exception e) {
                Logging.logResponseFailure(errorMessage, e);
                runOnUiThread(() -> openChurchApp(null, projectId));
            }
        });
    }

    /**
     * Stores a valid config with its project id and download time, for the preview poll that starts
     * here, and opens its starting menu; an invalid one gets the error dialog.
     */
    private void openChurchApp(AppConfigObjectV2 config, String projectId) {
        setBusy(false);
        // A null or invalid config stops here: nothing is stored and the activity stays open.
        if (!FlavorSpecific.verifyAppConfigState(this, config, false)) {
            return;
        }
        // The download time saved below is what AppConfigProvider later sends as its timestamp for
        // preview requests.
        AppConfigObjectV2.Companion.saveToSharedPrefs(this, config);
        // apply() writes to disk in the background, but the in-memory preferences already hold the
        // values when the menu and poll start below.
        getSharedPreferences(Constants.userPrefsId, Context.MODE_PRIVATE).edit()
                .putString(Constants.projectIdParam, projectId)
                .putLong(Constants.configDownloadTimeParam, System.currentTimeMillis())
                .apply();
        CheckinSetup.applyConfig(config);
        // The live status is polled for the chosen church now, not a minute later.
        StreamingHandler.getInstance().stop();
        StreamingHandler.getInstance().start();
        // Stored through NavigationUtil, since this activity's intent is gone once it finishes.
        if (getIntent().getBooleanExtra(LAUNCH_FOR_MESSAGES_ARG, false)) {
            NavigationUtil.setNavigateToMessages(this, true);
        }
        startActivity(NavigationUtil.getStartingMenuIntent(this, config));
        ConfigPollSingleton.getInstance(this).startBackgroundPoll();
        // finish takes the search off the back stack, so Back from the menu does not return here.
        finish();
    }

    private void openDirections(ChurchSearchResponse church) {
        // For latitude 40.1, longitude -75.2, name N and address A, this gives geo:40.1,-75.2?q=
        // followed by the encoded "N, A".
        Uri uri = Uri.parse("geo:" + church.getLatitude() + "," + church.getLongitude()
                + "?q=" + Uri.encode(church.getName() + ", " + fullAddress(church)));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // With no app that handles geo: URIs, the tap does nothing instead of throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    // Helpers

    private void onSearchAction(final EditText field) {
        // Only the search action is consumed; any other editor action returns false and keeps its
        // default handling.
        field.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        field.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchByName(field);
                return true;
            }
            return false;
        });
    }

    private void addLocationLabel(ViewGroup clickable) {
        // Added only to an empty container, so repeated calls, or a layout that already has
        // children, get no second label.
        if (clickable.getChildCount() == 0) {
            TextView label = new TextView(this);
            label.setText(R.string.org_search_use_location);
            // 12dp in pixels; at density 2.0 this is 24 px.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            label.setPadding(padding, padding, padding, padding);
            clickable.addView(label);
        }
    }

    private static void setNoResultsTexts(TextView header, TextView subHeader, TextView description) {
        header.setText(R.string.org_search_no_results_header);
        subHeader.setText(R.string.org_search_no_results_sub_header);
        description.setText(R.string.org_search_no_results_description);
    }

    private void setUpList(RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new OrgAdapter());
    }

    /** The list, or the no-results views once a search came back empty. */
    private void showResultsState(boolean searched) {
        // searched=false always shows the list. searched=true with zero churches shows the
        // no-results views instead, for example after a name that matches nothing.
        boolean none = searched && results.isEmpty();
        int noResults = none ? View.VISIBLE : View.GONE;
        if (resultsBinding != null) {
            resultsBinding.noResults.setVisibility(noResults);
            resultsBinding.noResultsTextHeader.setVisibility(noResults);
            resultsBinding.noResultsTextSubHeader.setVisibility(noResults);
            resultsBinding.noResultsTextDescription.setVisibility(noResults);
            resultsBinding.orgsRecyclerView.setVisibility(none ? View.GONE : View.VISIBLE);
            // notifyDataSetChanged makes the adapter re-read results, which the caller may have
            // just refilled.
            resultsBinding.orgsRecyclerView.getAdapter().notifyDataSetChanged();
        }
        if (locationBinding != null) {
            locationBinding.noResults.setVisibility(noResults);
            locationBinding.noResultsTextHeader.setVisibility(noResults);
            locationBinding.noResultsTextSubHeader.setVisibility(noResults);
            locationBinding.noResultsTextDescription.setVisibility(noResults);
            locationBinding.orgsRecyclerView.setVisibility(none ? View.GONE : View.VISIBLE);
            locationBinding.orgsRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private void setBusy(boolean busy) {
        // Tells test tooling the app is idle only while no request is running.
        GenesisIdlingResource.getIdlingResource().setIdleState(!busy);
        if (!busy) {
            // Once cleared, a finished request is not cancelled again in onDestroy.
            pendingCall = null;
        }
        if (resultsBinding != null) {
            // Set in code so searches started by a button show the spinner too, not only pulls.
            resultsBinding.swipeRefreshLayout.setRefreshing(busy);
        }
        if (locationBinding != null) {
            locationBinding.swipeRefreshLayout.setRefreshing(busy);
        }
    }

    /**
     * Joins address, city and state with ", ", skipping null parts, then adds the zip after a
     * space. Address A, null city, state S and zip Z give "A, S Z"; a zip alone gives " Z".
     */
    private static String fullAddress(ChurchSearchResponse church) {
        StringBuilder text = new StringBuilder();
        if (church.getAddress() != null) {
            text.append(church.getAddress());
        }
        if (church.getCity() != null) {
            text.append(text.length() > 0 ? ", " : "").append(church.getCity());
        }
        if (church.getState() != null) {
            text.append(text.length() > 0 ? ", " : "").append(church.getState());
        }
        if (church.getZip() != null) {
            text.append(' ').append(church.getZip());
        }
        return text.toString();
    }

    /** Rows of the churches found; a tap shows that church. */
    private class OrgAdapter extends RecyclerView.Adapter<OrgAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ListItemLayoutOrgBinding binding;

            Holder(ListItemLayoutOrgBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ListItemLayoutOrgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Reads the shared results list by position; getItemCount reports its size.
            ChurchSearchResponse church = results.get(position);
            holder.binding.churchName.setText(church.getName());
            holder.binding.churchAddress.setText(fullAddress(church));
            holder.binding.churchDescription.setText(church.getDescription());
            // The empty string clears the distance left on a recycled row when this church has
            // none.
            holder.binding.churchMore.setText(church.getDistance() == null ? "" : getString(R.string.org_search_distance, church.getDistance()));
            ImageLoaderUtil.INSTANCE.loadImageIntoView(church.getLogoUrl(), holder.binding.churchImage, church.getName(), true, (int) church.getId());
            // Opens that church's details; the project list uses its own ProjectsAdapter, not this
            // one.
            holder.binding.getRoot().setOnClickListener(v -> showSelected(church));
        }

        @Override
        public int getItemCount() {
            return results.size();
        }
    }
}
