package com.norrevex.genesisapp.analytics;

import androidx.annotation.Nullable;

import mb.android.kits.analytics.AnalyticsHelper;

/**
 * The app's side of the analytics identity. Reached through {@code NorreVexAnalytics.Companion}.
 */
public class NorreVexAnalytics {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        /**
         * Events from now on carry this user, and this church when one is given (a null church
         * keeps the one already set).
         */
        public void saveUserAnalytics(String userId, @Nullable String churchId) {
            AnalyticsHelper.INSTANCE.setUser(userId);
            if (churchId != null) {
                AnalyticsHelper.INSTANCE.setChurch(churchId);
            }
        }
    }
}
