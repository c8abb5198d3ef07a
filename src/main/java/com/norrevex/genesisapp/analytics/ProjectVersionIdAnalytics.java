package com.norrevex.genesisapp.analytics;

/**
 * The version id of the app project (configuration) being shown, attached to analytics events
 * while it is known. Reached through {@code ProjectVersionIdAnalytics.Companion}.
 */
public class ProjectVersionIdAnalytics {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private volatile String projectVersionId;

        private Companion() {
        }

        public void save(String projectVersionId) {
            this.projectVersionId = projectVersionId;
        }

        public String get() {
            return projectVersionId;
        }

        public void delete() {
            projectVersionId = null;
        }
    }
}
