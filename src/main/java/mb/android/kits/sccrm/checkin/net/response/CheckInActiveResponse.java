package mb.android.kits.sccrm.checkin.net.response;

/**
 * The CRM's answer to "is check-in open now": {"data": {"active": true}}.
 */
public class CheckInActiveResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private boolean active;

        public boolean getActive() {
            return active;
        }
    }
}
