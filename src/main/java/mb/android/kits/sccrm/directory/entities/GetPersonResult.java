package mb.android.kits.sccrm.directory.entities;

/**
 * The CRM's answer for one person; FamilyMember is one entry of the person's family.
 */
public class GetPersonResult {

    public static class FamilyMember {
        private int uid;
        private String fname;
        private String lname;
        private String relationship;
        private boolean hasPicture;

        public int getUid() {
            return uid;
        }

        public String getFname() {
            return fname;
        }

        public String getLname() {
            return lname;
        }

        public String getRelationship() {
            return relationship;
        }

        public boolean getHasPicture() {
            return hasPicture;
        }
    }
}
