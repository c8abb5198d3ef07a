package mb.android.kits.sccrm.checkin.entities;

/**
 * A CRM group a person belongs to; visibilityUsers tells whether its members may see each other's
 * shared fields.
 */
public class Group {
    private long groupId;
    private boolean visibilityUsers;

    public long getGroupId() {
        return groupId;
    }

    public boolean getVisibilityUsers() {
        return visibilityUsers;
    }
}
