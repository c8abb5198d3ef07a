package mb.android.kits.sccrm.utils;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import mb.android.kits.sccrm.checkin.entities.Group;
import mb.android.kits.sccrm.session.entities.Settings;

/**
 * Helps Compare VisibilityPerm with a field to resolve whether or not to show it to regular users
 */

public class Visibility {
    private static final String TAG = Visibility.class.getName();

    // How 'visible' is the field?
    private VisibilityPerm visibilityPerm = VisibilityPerm.DIRECTORY;

    /**
     * Boxes each group id to Long, so it can be compared with the Long ids from Settings.
     */
    private static final ListUtils.Function<Group, Long> ID_PROJECTION_MEMBER_GROUP = group -> group.getGroupId();

    private List<Group> churchMemberGroups;

    public Visibility(List<Group> cmg, List<Long> userGroupIds, final Settings settings) {
        churchMemberGroups = cmg;
        // A null group list becomes empty, so later loops need no null check.
        if(cmg==null){
            churchMemberGroups = new ArrayList<>();
        }

        // The level is fixed at construction and does not follow later changes to settings or
        // lists.
        visibilityPerm = getPerm(settings, userGroupIds);
    }

    public boolean hasSharedGroupOrGreaterPerm() {
        // Lower numVal means wider access. This is true for ADMIN_OR_STAFF, GROUP_LEADER and
        // GROUP_MEMBER.
        return visibilityPerm.numVal <= VisibilityPerm.GROUP_MEMBER.numVal;
    }

    public boolean showField(int fieldValue) {
        // A field is shown when the user's level is at or below its value. For example,
        // GROUP_MEMBER (7) sees fields valued 7 or 15 but not 3.
        return (visibilityPerm.getNumVal() <= fieldValue);
    }

    /**
     * Work with the passed settings and the user's groups to infer which VisibilityPerm the user has
     */
    private VisibilityPerm getPerm(final Settings settings, List<Long> passedUserGroupIds){
        // Checks run from widest to narrowest access and the first match wins, so admins skip all
        // group tests.
        if( settings.isAdmin() ){
            Log.d(TAG, "PERM: ADMIN_OR_STAFF ADMIN");
            return VisibilityPerm.ADMIN_OR_STAFF;
        }

        ListUtils utils = new ListUtils();
        long directoryId = settings.getDirectoryID(); // always want to remove this group id, cause everyone is in it
        List<Long> groupsPerson = utils.convertAll(churchMemberGroups, ID_PROJECTION_MEMBER_GROUP);
        // With the directory id removed, view or edit rights on the directory group never grant
        // ADMIN_OR_STAFF.
        groupsPerson = removeDirectoryId(groupsPerson, directoryId);

        // Viewing or editing any of the person's groups that the user doesn't only lead grants full visibility
        ArrayList<Long> groupLeaderOnlyGids = settings.getGroupLeaderOnlyGids();
        List<Long> uniqueIds = uniqueIds(groupsPerson, groupLeaderOnlyGids);
        for( Long uid : uniqueIds ){
            if( settings.canViewGroup(uid) || settings.canEditGroups(uid) ){
                return VisibilityPerm.ADMIN_OR_STAFF;
            }
        }

        if( isGroupOnlyLeader(groupLeaderOnlyGids) ){
            return VisibilityPerm.GROUP_LEADER;
        }

        if( isInSameGroup(passedUserGroupIds, directoryId) ){
            return VisibilityPerm.GROUP_MEMBER;
        }

        if( settings.getDirectoryEnabled() && isBothInDirectory(passedUserGroupIds, groupsPerson, directoryId) ){
            return VisibilityPerm.DIRECTORY;
        }
        return VisibilityPerm.DIRECTORY;
    }
    private List<Long> uniqueIds(List<Long> personGids, List<Long> leadersIds){
        final List<Long> copyOfLongs = new ArrayList<>(personGids);
        for( Long leaderGid : leadersIds ){
            // remove(Object) drops one occurrence per leader id, so a person id listed twice still
            // survives once.
            copyOfLongs.remove(leaderGid);
        }
        return copyOfLongs;
    }
    private boolean isGroupOnlyLeader(List<Long> groupsIAmLeaderOnlyOf){
        if( churchMemberGroups != null ) {
            for (Group g : churchMemberGroups) {
                // If you are a leader of this group and you share visibility with users... show these fields
                if( groupsIAmLeaderOnlyOf!=null ) {
                    for (Long groupId : groupsIAmLeaderOnlyOf) {
                        // Only groups that share visibility with users count.
                        if ( (g.getGroupId()==groupId) && (g.getVisibilityUsers()) ){
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
    private boolean isInSameGroup(List<Long> groupsUser, long directoryGid){
        // Person in the same group as user? And with groups shared
        if( churchMemberGroups != null ) {
            for (Group g : churchMemberGroups) {
                for (Long gid : groupsUser) {
                    // The directory group is skipped, so sharing only that group never yields
                    // GROUP_MEMBER.
                    if ( g.getGroupId() == gid && g.getGroupId()!=directoryGid && (g.getVisibilityUsers()) ){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Both people are in the public group directory.
     * @param groupsUser users group ids
     * @param personGroupIds person to check groups ids
     * @param directoryId public directory group id
     */
    private boolean isBothInDirectory(List<Long> groupsUser, List<Long> personGroupIds, long directoryId){
        boolean userMemberDir = false;
        for( Long gid : groupsUser){
            if( gid == directoryId ){
                userMemberDir = true;
            }
        }
        boolean personMemberDir = false;
        for( Long gid : personGroupIds){
            if( gid == directoryId ){
                personMemberDir = true;
            }
        }
        return (userMemberDir) && (personMemberDir);
    }

    private List<Long> removeDirectoryId(List<Long> groups, final long directoryId){
        List<Long> newList = new ArrayList<>();
        for( Long gid : groups){
            if( gid!=directoryId ){ newList.add(gid); }
        }
        return newList;
    }

    /**
     * showField and hasSharedGroupOrGreaterPerm rely on numVal rising from ADMIN_OR_STAFF to
     * DIRECTORY.
     */
    public enum VisibilityPerm {
        ADMIN_OR_STAFF(1),
        GROUP_LEADER(3),
        GROUP_MEMBER(7),
        DIRECTORY(15);

        private int numVal;

        VisibilityPerm(int numVal) {
            this.numVal = numVal;
        }

        public int getNumVal() {
            return numVal;
        }
    }

}
