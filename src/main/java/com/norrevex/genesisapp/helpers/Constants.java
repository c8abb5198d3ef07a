package com.norrevex.genesisapp.helpers;

/**
 * The app's Intent extra keys, preference file and key names, and format strings.
 */
public final class Constants {

    private Constants() {
    }

    // Intent extras
    public static final String argAppConfig = "argAppConfig";
    public static final String argCurrentModuleConfig = "argCurrentModuleConfig";
    public static final String argCurrentMenuConfig = "argCurrentMenuConfig";
    public static final String argIsSignUpView = "argIsSignUpView";
    public static final String argTappedItem = "argTappedItem";
    public static final String argMediaItemURL = "argMediaItemURL";
    public static final String argMediaType = "argMediaType";
    public static final String argTitle = "argTitle";
    public static final String showFeaturedParam = "showFeaturedParam";
    public static final String titleParam = "titleParam";
    public static final String youtubeUrlComponentParam = "youtubeUrlComponentParam";

    /**
     * A shareable form link: site, form id and TType value, e.g. "https://forms.example/42?ttype=1".
     */
    public static final String FORM_URL = "%1$s/%2$s?ttype=%3$s";

    // Preferences
    /** The app-wide preferences file (preview mode and the downloaded project). */
    public static final String userPrefsId = "genesis_user_prefs";
    /** One preferences file per signed-in person: formatted with the person id (a long). */
    public static final String loggedInUserPrefsId = "genesis_user_%d";
    public static final String sessionTokenExpirationTimeParam = "sessionTokenExpirationTime";
    public static final String projectIdParam = "projectId";
    public static final String configDownloadTimeParam = "configDownloadTime";
    public static final String previewModeStartTimeParam = "previewModeStartTime";
    public static final String previewModeEndTimeParam = "previewModeEndTime";
}
