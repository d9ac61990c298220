/*
 * Starts HomeActivity from the launch intent that the package manager resolves and walks the view
 * tree it builds, from ScrollView to list to rows. It checks each title and its size, the
 * description shown only on the Info row, and that tapping the Order row starts a view intent for
 * its URL. It also checks that tapping the Info row is not handled and starts nothing.
 */
package com.jalriren.tableup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void theLauncherOpensTheHomeScreenWithItsOptions() {
        Application app = RuntimeEnvironment.getApplication();
        // This confirms the run uses this app's manifest, so the launch intent lookup below
        // resolves from it.
        assertEquals(BuildConfig.APPLICATION_ID, app.getPackageName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());

        // setup runs the lifecycle through to visible, so onCreate has already built the views.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content frame's first child is the ScrollView set in onCreate, and that ScrollView's
        // only child is the option list.
        ViewGroup list = (ViewGroup) ((ScrollView) content.getChildAt(0)).getChildAt(0);
        String[] titles = {"Loyalty + Rewards", "Gaming Room Give-A-Way", "Order", "Info"};
        assertEquals(titles.length, list.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            TextView title = (TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0);
            assertEquals(titles[i], title.getText().toString());
            // getTextSize returns pixels, so the expected sp size is converted first and compared
            // within 0.01.
            assertEquals(sp(activity, 25), title.getTextSize(), 0.01f);
        }
        // The first option's description is "", so its row holds only the title label.
        assertEquals(1, ((ViewGroup) list.getChildAt(0)).getChildCount());
        TextView description = (TextView) ((ViewGroup) list.getChildAt(3)).getChildAt(1);
        assertEquals("View Menus, Leave Feedback, + Connect Socially", description.getText().toString());
        assertEquals(sp(activity, 15), description.getTextSize(), 0.01f);

        // Row 2 is the Order website option. Its click listener calls startActivity, which
        // Robolectric records instead of launching anything.
        list.getChildAt(2).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://app.orderhost.example/r/95/home/ordering/2598", opened.getDataString());

        // performClick returns false when no click listener is set, so this shows the location row
        // has none, and no intent is queued.
        assertFalse(list.getChildAt(3).performClick());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * This converts sp to pixels with the activity's display metrics. With a scaled density of 2,
     * a size of 25 gives 50 pixels.
     */
    private static float sp(HomeActivity activity, int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, activity.getResources().getDisplayMetrics());
    }
}
