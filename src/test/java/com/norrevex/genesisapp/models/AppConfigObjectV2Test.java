/*
 * Parses small inline config JSON with fromJson. It checks menu sorting and filtering, the menu
 * style, module lookup and validity. It also checks that a config with no known menu is invalid
 * and that malformed JSON yields null.
 */
package com.norrevex.genesisapp.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norrevex.genesisapp.helpers.KitUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppConfigObjectV2Test {

    /**
     * The displayOrder values are People 1, Sermons 3, Blog 0 and Check-in 2. Blog's subtype is
     * unknown, so it is dropped, and the rest sort as People (1), Check-in (2), Sermons (3).
     */
    private static final String CONFIG = "{\"menuStyle\":\"Deck\",\"app\":{\"organizationID\":7},\"appearance\":{},"
            + "\"menus\":["
            + "{\"title\":\"People\",\"menuSubType\":\"People\",\"displayOrder\":1,\"moduleId\":3},"
            + "{\"title\":\"Sermons\",\"menuSubType\":\"Sermons\",\"displayOrder\":3,\"moduleId\":2},"
            + "{\"title\":\"Blog\",\"menuSubType\":\"Blog\",\"displayOrder\":0},"
            + "{\"title\":\"Check-in\",\"menuSubType\":\"Check-in\",\"displayOrder\":2}],"
            + "\"modules\":[{\"id\":2,\"moduleType\":\"Sermons\"},{\"id\":3,\"moduleType\":\"People\"}]}";

    /**
     * Maps menus to titles so that a whole ordering can be compared in one assertion.
     */
    private static List<String> titles(List<AppConfigObjectV2.Menu> menus) {
        List<String> titles = new ArrayList<>();
        for (AppConfigObjectV2.Menu menu : menus) {
            titles.add(menu.getTitle());
        }
        return titles;
    }

    @Test
    public void menusComeInDisplayOrderWithoutUnknownOnesAndPeopleOnlyWhenAsked() {
        AppConfigObjectV2 config = AppConfigObjectV2.Companion.fromJson(CONFIG);

        assertEquals(List.of("People", "Check-in", "Sermons"), titles(config.getSortedMenuWithoutUnknownItems(true)));
        // Passing false drops People, which leaves Check-in first.
        assertEquals(List.of("Check-in", "Sermons"), titles(config.getSortedMenuWithoutUnknownItems(false)));
        assertEquals(KitUtils.MenuSubType.Checkin, config.getSortedMenuWithoutUnknownItems(false).get(0).getMenuSubTypeValue());
        assertEquals(KitUtils.MenuStyle.Deck, config.getMenuStyle());
        // The first module is People even though Sermons comes first in the modules list. People
        // matches the first sorted menu's moduleId, 3.
        assertTrue(config.getFirstModule().isType(KitUtils.ModuleType.People));
        assertTrue(config.hasModule(KitUtils.ModuleType.Sermons));
        assertFalse(config.hasModule(KitUtils.ModuleType.SCCRMCheckIn));
        assertTrue(config.isValid());
    }

    @Test
    public void aConfigWithoutAKnownMenuIsInvalidAndMalformedJsonReadsAsNone() {
        AppConfigObjectV2 config = AppConfigObjectV2.Companion.fromJson(
                "{\"app\":{},\"appearance\":{},\"menus\":[{\"title\":\"Blog\",\"menuSubType\":\"Blog\"}]}");

        assertFalse(config.isValid());
        // With only an unknown menu, the config is invalid and has no first menu.
        assertNull(config.getFirstMenu());
        // Truncated JSON comes back as null rather than throwing.
        assertNull(AppConfigObjectV2.Companion.fromJson("{menus:"));
    }
}
