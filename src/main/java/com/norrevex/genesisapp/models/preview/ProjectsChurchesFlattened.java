package com.norrevex.genesisapp.models.preview;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the church/project list: a church header, or one of that church's projects.
 */
public class ProjectsChurchesFlattened {

    private final boolean header;
    private final String churchName;
    private final String logoUrl;
    private final String projectId;
    private final String projectName;
    private final String modifiedDate;
    private final boolean live;
    private final boolean unpublishedChanges;

    private ProjectsChurchesFlattened(ChurchPreview church, ChurchPreview.Project project) {
        this.header = project == null;
        this.churchName = church.getChurchName();
        this.logoUrl = church.getLogoUrl();
        this.projectId = project == null ? null : project.getProjectId();
        this.projectName = project == null ? null : project.getProjectName();
        this.modifiedDate = project == null ? null : project.getModifiedDate();
        this.live = project != null && project.isLive();
        this.unpublishedChanges = project != null && project.isUnpublishedChanges();
    }

    /**
     * Each church as a header row followed by a row per project, in the given order.
     */
    public static List<ProjectsChurchesFlattened> flatten(List<ChurchPreview> churches) {
        List<ProjectsChurchesFlattened> rows = new ArrayList<>();
        if (churches == null) {
            return rows;
        }
        for (ChurchPreview church : churches) {
            rows.add(new ProjectsChurchesFlattened(church, null));
            if (church.getProjects() != null) {
                for (ChurchPreview.Project project : church.getProjects()) {
                    rows.add(new ProjectsChurchesFlattened(church, project));
                }
            }
        }
        return rows;
    }

    public boolean isHeader() {
        return header;
    }

    public String getChurchName() {
        return churchName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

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
