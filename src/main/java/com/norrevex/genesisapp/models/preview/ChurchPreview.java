package com.norrevex.genesisapp.models.preview;

import java.util.List;

/**
 * A church with its app projects, read with Gson from the project look-up's data[] entries:
 * <pre>
 * { "etChurchId": "101", "churchName": "Grace Chapel", "logoUrl": "https://example.org/logo.png",
 *   "projects": [ { "projectId": "p-1", "projectName": "Main app", "modifiedDate": "Dec 1, 2026",
 *                   "live": true, "unpublishedChanges": false } ] }
 * </pre>
 */
public class ChurchPreview {

    private String etChurchId;
    private String churchName;
    private String logoUrl;
    private List<Project> projects;

    public String getEtChurchId() {
        return etChurchId;
    }

    public String getChurchName() {
        return churchName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public List<Project> getProjects() {
        return projects;
    }

    public static class Project {
        private String projectId;
        private String projectName;
        private String modifiedDate;
        private boolean live;
        private boolean unpublishedChanges;

        public String getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getModifiedDate() {
            return modifiedDate;
        }

        public boolean isLive() {
            return live;
        }

        public boolean isUnpublishedChanges() {
            return unpublishedChanges;
        }
    }
}
