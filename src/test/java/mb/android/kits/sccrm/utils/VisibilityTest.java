/*
 * Runs Visibility over Gson-built person groups, the signed-in user's group ids and Settings, and
 * checks which field level each kind of user reaches. Lower levels need more rights. Admins and
 * viewers of one of the person's other groups reach 1. A leader in a sharing group reaches 3 but
 * not 1, and a fellow member of a sharing group reaches 7 but not 3. Sharing only the directory or
 * a non-sharing group leaves 15.
 */
package mb.android.kits.sccrm.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.List;

import mb.android.kits.sccrm.checkin.entities.Group;
import mb.android.kits.sccrm.session.entities.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which of a person's fields (valued 1, 3, 7 or 15) the signed-in user may see. */
@RunWith(RobolectricTestRunner.class)
public class VisibilityTest {
    private static final Gson GSON = new Gson();
    /**
     * Id of the directory group: every settings JSON below names it as directoryID, and every user
     * group list includes it.
     */
    private static final long DIRECTORY = 1;

    private static Settings settings(String json) {
        // Gson's fromJson(String) reads leniently, which lets these snippets leave keys unquoted.
        // Keys left out keep whatever value Gson's construction of Settings gives.
        return GSON.fromJson(json, Settings.class);
    }

    /** The person's groups, as [groupId, visibilityUsers] pairs; the directory group is always one. */
    private static List<Group> personGroups(String json) {
        // The anonymous TypeToken subclass keeps the List<Group> element type, which a plain class
        // literal would lose.
        return GSON.fromJson(json, new TypeToken<List<Group>>() { }.getType());
    }

    @Test
    public void adminAndWhoMayViewThePersonsGroupSeeEverything() {
        List<Group> groups = personGroups("[{groupId:1,visibilityUsers:true},{groupId:5,visibilityUsers:false}]");
        Visibility admin = new Visibility(groups, Arrays.asList(DIRECTORY), settings("{admin:true,directoryID:1}"));
        assertTrue(admin.showField(1));

        // Group 5 does not share with users, yet being allowed to view it still opens field 1.
        Visibility viewer = new Visibility(groups, Arrays.asList(DIRECTORY), settings("{directoryID:1,viewGroupIds:[5]}"));
        assertTrue(viewer.showField(1));

        // Viewing only the directory group grants nothing more.
        Visibility directoryViewer = new Visibility(groups, Arrays.asList(DIRECTORY), settings("{directoryID:1,viewGroupIds:[1]}"));
        assertFalse(directoryViewer.showField(1));
    }

    @Test
    public void theLeaderOfASharingGroupSeesLeaderFields() {
        List<Group> groups = personGroups("[{groupId:1,visibilityUsers:true},{groupId:6,visibilityUsers:true}]");
        // Leading a group gives no view rights of it as such.
        Visibility visibility = new Visibility(groups, Arrays.asList(DIRECTORY, 6L),
                settings("{directoryID:1,viewGroupIds:[6],groupLeaderOnlyGids:[6]}"));
        assertTrue(visibility.showField(3));
        assertFalse(visibility.showField(1));
        assertTrue(visibility.hasSharedGroupOrGreaterPerm());
    }

    @Test
    public void aMemberOfTheSameSharingGroupSeesMemberFields() {
        List<Group> groups = personGroups("[{groupId:1,visibilityUsers:true},{groupId:7,visibilityUsers:true}]");
        Visibility visibility = new Visibility(groups, Arrays.asList(DIRECTORY, 7L), settings("{directoryID:1}"));
        assertTrue(visibility.showField(7));
        assertFalse(visibility.showField(3));
        assertTrue(visibility.hasSharedGroupOrGreaterPerm());
    }

    @Test
    public void sharingOnlyTheDirectoryOrAGroupThatDoesNotShareGivesDirectoryFields() {
        List<Group> groups = personGroups("[{groupId:1,visibilityUsers:true},{groupId:8,visibilityUsers:false}]");
        // Group 8 is shared with the person but does not share with users, so it counts like the
        // directory alone.
        Visibility visibility = new Visibility(groups, Arrays.asList(DIRECTORY, 8L), settings("{directoryID:1,directoryEnabled:true}"));
        assertTrue(visibility.showField(15));
        assertFalse(visibility.showField(7));
        assertFalse(visibility.hasSharedGroupOrGreaterPerm());

        // A null group list is accepted and grants no member level.
        Visibility noGroups = new Visibility(null, Arrays.asList(DIRECTORY), settings("{directoryID:1}"));
        assertFalse(noGroups.showField(7));
    }
}
