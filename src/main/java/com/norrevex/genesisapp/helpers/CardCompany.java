package com.norrevex.genesisapp.helpers;

import com.norrevex.genesisapp.R;

/**
 * Tells the card company from the leading digits of a card number (the issuer prefixes) and picks
 * the icon shown next to a card; a number of no known company gets the unknown-card icon.
 */
public final class CardCompany {

    public static final String VISA = "Visa";
    public static final String MASTERCARD = "MasterCard";
    public static final String AMERICAN_EXPRESS = "American Express";
    public static final String DISCOVER = "Discover";
    public static final String UNKNOWN = "Unknown";

    private CardCompany() {
    }

    /**
     * Needs at least the first two digits; four tell every company apart (e.g. Discover's 6011 and
     * MasterCard's 2221-2720).
     */
    public static String gleanCompany(String cardNumberStart) {
        if (cardNumberStart == null) {
            return UNKNOWN;
        }
        String digits = cardNumberStart.replaceAll("[^0-9]", "");
        if (digits.startsWith("4")) {
            return VISA;
        }
        if (digits.length() < 2) {
            return UNKNOWN;
        }
        int two = Integer.parseInt(digits.substring(0, 2));
        if (two == 34 || two == 37) {
            return AMERICAN_EXPRESS;
        }
        if (two >= 51 && two <= 55) {
            return MASTERCARD;
        }
        if (two == 65) {
            return DISCOVER;
        }
        if (digits.length() >= 3) {
            int three = Integer.parseInt(digits.substring(0, 3));
            if (three >= 644 && three <= 649) {
                return DISCOVER;
            }
        }
        if (digits.length() >= 4) {
            int four = Integer.parseInt(digits.substring(0, 4));
            if (four == 6011) {
                return DISCOVER;
            }
            if (four >= 2221 && four <= 2720) {
                return MASTERCARD;
            }
        }
        return UNKNOWN;
    }

    public static int gleanIcon(String company) {
        if (VISA.equals(company)) {
            return R.drawable.ic_card_visa;
        }
        if (MASTERCARD.equals(company)) {
            return R.drawable.ic_card_mastercard;
        }
        if (AMERICAN_EXPRESS.equals(company)) {
            return R.drawable.ic_card_amex;
        }
        if (DISCOVER.equals(company)) {
            return R.drawable.ic_card_discover;
        }
        return R.drawable.ic_card_unknown;
    }
}
