package mb.android.kits.sccrm.session.entities;

import android.content.Context;

import java.util.ArrayList;

import mb.android.kits.sccrm.utils.SharedPreferencesUtil;

/**
 * The signed-in user's CRM session: its id and what the user may see (admin, the public directory
 * group, the groups the user may view or edit or only leads). It is read from the server's JSON
 * and kept with SharedPreferencesUtil.
 */
public class Settings {
    public static final Companion Companion = new Companion();

    private String sessionID;
    private boolean admin;
    private long directoryID;
    private boolean directoryEnabled;
    private ArrayList<Long> viewGroupIds;
    private ArrayList<Long> editGroupIds;
    private ArrayList<Long> groupLeaderOnlyGids;

    /** The stored session, or null when nobody is signed in to the CRM. */
    public static Settings load(Context context) {
        return Companion.load(context);
    }

    public String getSessionID() {
        return sessionID;
    }

    public boolean isAdmin() {
        return admin;
    }

    public long getDirectoryID() {
        return directoryID;
    }

    public boolean getDirectoryEnabled() {
        return directoryEnabled;
    }

    public ArrayList<Long> getGroupLeaderOnlyGids() {
        return groupLeaderOnlyGids != null ? groupLeaderOnlyGids : new ArrayList<>();
    }

    public boolean canViewGroup(Long groupId) {
        return viewGroupIds != null && viewGroupIds.contains(groupId);
    }

    public boolean canEditGroups(Long groupId) {
        return editGroupIds != null && editGroupIds.contains(groupId);
    }

    public static final class Companion {
        private Companion() {
        }

        public Settings load(Context context) {
            return SharedPreferencesUtil.Companion.load(context, Settings.class);
        }
    }
}
