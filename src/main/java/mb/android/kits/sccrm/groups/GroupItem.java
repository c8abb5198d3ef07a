package mb.android.kits.sccrm.groups;

/**
 * A row of the CRM's group list.
 */
public class GroupItem {
}
