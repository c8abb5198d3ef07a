/*
 * Checks that AnalyticsUtils.trackScreenView logs the screen name to Crashlytics at once and
 * reports it to Analytics only after a delay on the main looper, and that a fragment never added
 * to an activity counts as not visible. A bare ScreenFragment is added to a plain
 * AppCompatActivity first, so it has a view and is on screen when tracked.
 */
package com.norrevex.genesisapp.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsUtilsTest {

    @Test
    public void aVisibleFragmentsScreenReachesFirebase() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ScreenFragment fragment = new ScreenFragment();
        // commitNow attaches the fragment synchronously, and idling the looper runs any posted
        // work, so the fragment is visible when tracked.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();

        AnalyticsUtils.trackScreenView(fragment, "More Fragment");
        List<String> logs = FirebaseCrashlytics.getInstance().getLogs();
        assertEquals("More Fragment", logs.get(logs.size() - 1));
        List<String> screens = FirebaseAnalytics.getInstance(activity).getScreens();
        // The screen count is taken after the call, so the assertion below shows that the
        // Analytics report came later rather than at once.
        int before = screens.size();

        // Moving the main looper on by 200 ms runs the report that trackScreenView posted.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertEquals(before + 1, screens.size());
        assertEquals("More Fragment", screens.get(screens.size() - 1));
        // A fragment that was never added to an activity is not visible.
        assertFalse(AnalyticsUtils.isFragmentCurrentlyVisible(new ScreenFragment()));
    }

    /**
     * Gives the fragment an empty FrameLayout as its view, so it can become visible once added.
     */
    public static class ScreenFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }
}
