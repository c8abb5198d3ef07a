package mb.android.kits.sccrm.checkin;

import java.util.ArrayList;
import java.util.List;

/**
 * The people checked in during this run of the app, by name, for the check-in tile and the
 * check-in complete screen.
 */
public final class CheckedinManager {
    public static final CheckedinManager INSTANCE = new CheckedinManager();

    private final List<String> checkedInPeople = new ArrayList<>();

    private CheckedinManager() {
    }

    public synchronized List<String> getCheckedInPeople() {
        return new ArrayList<>(checkedInPeople);
    }

    public synchronized boolean hasSuccessfulCheckedInPeople() {
        return !checkedInPeople.isEmpty();
    }
}
