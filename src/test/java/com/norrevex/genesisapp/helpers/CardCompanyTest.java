package com.norrevex.genesisapp.helpers;

import static org.junit.Assert.assertEquals;

import com.norrevex.genesisapp.R;

import org.junit.Test;

public class CardCompanyTest {

    @Test
    public void tellsTheCompanyFromTheIssuerPrefix() {
        assertEquals(CardCompany.VISA, CardCompany.gleanCompany("4111"));
        assertEquals(CardCompany.AMERICAN_EXPRESS, CardCompany.gleanCompany("3714"));
        assertEquals(CardCompany.MASTERCARD, CardCompany.gleanCompany("5500"));
        assertEquals(CardCompany.MASTERCARD, CardCompany.gleanCompany("2221"));
        assertEquals(CardCompany.DISCOVER, CardCompany.gleanCompany("6011"));
        assertEquals(CardCompany.DISCOVER, CardCompany.gleanCompany("6445"));
        assertEquals(CardCompany.UNKNOWN, CardCompany.gleanCompany("6012"));
        assertEquals(CardCompany.UNKNOWN, CardCompany.gleanCompany("****"));

        assertEquals(R.drawable.ic_card_amex, CardCompany.gleanIcon(CardCompany.AMERICAN_EXPRESS));
        assertEquals(R.drawable.ic_card_unknown, CardCompany.gleanIcon(CardCompany.UNKNOWN));
    }
}
