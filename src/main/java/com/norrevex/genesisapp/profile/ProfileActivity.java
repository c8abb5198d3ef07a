package com.norrevex.genesisapp.profile;

/**
 * The Profile module's screen under the name the account screens use for it: the signed-in giver's
 * gifts and payment methods.
 */
public class ProfileActivity extends PaymentActivity {
}
