/*
 * Checks ApplicationSettings under Robolectric in three tests. The first covers the defaults that
 * getInstance builds and that it returns one shared object. The second checks that setter changes
 * are seen by later getInstance callers, and it restores them afterwards. The third checks that a
 * JSON payload read by a plain ObjectMapper fills known keys and skips unknown ones.
 */
package com.jalriren.tableup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalriren.tableup.models.AppOption;
import com.jalriren.tableup.models.AppOption.AppOptionType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Robolectric supplies an Android application and its resources on the JVM, so getInstance
 * receives a real Context.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationSettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void getInstanceBuildsTheDefaultsOnce() {
        // The defaults have four options in a fixed order: three website options with ""
        // descriptions, then a location option that has a description and no URL.
        ApplicationSettings settings = ApplicationSettings.getInstance(context);

        List<AppOption> options = settings.getApplicationOptions();
        assertEquals(4, options.size());
        assertOption(options.get(0), "Loyalty + Rewards", "", AppOptionType.AppOptionTypeWebSite, "https://app.orderhost.example/r/95/home/rewards");
        assertOption(options.get(1), "Gaming Room Give-A-Way", "", AppOptionType.AppOptionTypeWebSite, "http://www.pubsite.example/gaming-room.html");
        assertOption(options.get(2), "Order", "", AppOptionType.AppOptionTypeWebSite, "https://app.orderhost.example/r/95/home/ordering/2598");
        assertOption(options.get(3), "Info", "View Menus, Leave Feedback, + Connect Socially", AppOptionType.AppOptionTypeLocation, null);
        // The getter returns a Boolean, as the null check in the payload test shows, so the
        // literal is boxed and the two are compared with equals.
        assertEquals(true, settings.getIsGroupLoyalty());
        assertEquals(false, settings.getIsFindEvents());
        assertEquals(true, settings.getIsSkipLocationsScreen());
        assertEquals(25, settings.getHomeFontSize());
        assertEquals(15, settings.getHomeDescriptionFontSize());
        // assertSame checks identity, not equality, so it proves a second call returns the object
        // the first call built.
        assertSame(settings, ApplicationSettings.getInstance(context));
    }

    @Test
    public void aChangeThroughASetterIsSeenByLaterCallers() {
        ApplicationSettings settings = ApplicationSettings.getInstance(context);
        try {
            // Both values differ from the defaults (25 and the null title restored below), so the
            // assertions can only pass if the change was stored.
            settings.setHomeFontSize(31);
            settings.setHelpButtonTitle("Help");

            // Each read goes through a fresh getInstance call, which shows the setters wrote to
            // the shared instance.
            assertEquals(31, ApplicationSettings.getInstance(context).getHomeFontSize());
            assertEquals("Help", ApplicationSettings.getInstance(context).getHelpButtonTitle());
        } finally {
            // The shared instance outlives this test, so restoring 25 and null in finally keeps
            // later tests seeing the defaults even if an assertion fails.
            settings.setHomeFontSize(25);
            settings.setHelpButtonTitle(null);
        }
    }

    @Test
    public void aPayloadIsReadAndUnknownKeysAreIgnored() throws Exception {
        // The payload sets a boolean, an int, a string, an unknown key with an object value, and a
        // one-option list whose option has no description.
        String payload = "{\"isFindBeers\":true,\"homeFontSize\":30,\"helpButtonTitle\":\"Help\",\"notASetting\":{},"
                + "\"applicationOptions\":[{\"title\":\"Menu\",\"type\":\"AppOptionTypeWebSite\",\"url\":\"https://menu.example/\"}]}";

        // A plain ObjectMapper fails on unknown properties by default, so this read succeeds only
        // if ApplicationSettings itself ignores them. The result is separate from the getInstance
        // object.
        ApplicationSettings settings = new ObjectMapper().readValue(payload, ApplicationSettings.class);

        assertEquals(true, settings.getIsFindBeers());
        // A key absent from the payload stays null here, while getInstance gives true for it.
        assertNull(settings.getIsGroupLoyalty());
        assertEquals(30, settings.getHomeFontSize());
        assertEquals("Help", settings.getHelpButtonTitle());
        assertEquals(1, settings.getApplicationOptions().size());
        // The type string maps to the enum constant of the same name, and the missing description
        // stays null rather than "".
        assertOption(settings.getApplicationOptions().get(0), "Menu", null, AppOptionType.AppOptionTypeWebSite, "https://menu.example/");
    }

    /**
     * Each field is compared with equals, so null and "" count as different.
     */
    private static void assertOption(AppOption option, String title, String description, AppOptionType type, String url) {
        assertEquals(title, option.getTitle());
        assertEquals(description, option.getDescription());
        assertEquals(type, option.getType());
        assertEquals(url, option.getUrl());
    }
}
