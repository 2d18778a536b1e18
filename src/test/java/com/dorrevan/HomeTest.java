/*
 * Tests for the home screen and the intro. MainActivity starts DemoActivity only while the intro
 * preference is unset, and its buttons each start their own screen. DemoActivity steps through
 * three backgrounds on Next and then returns home, while Skip returns home at once. The started
 * helper takes one launch at a time from the activity's shadow queue.
 */
package com.dorrevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home screen and intro. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Each call takes one Intent off the queue, so repeated calls see successive launches; it
     * returns null when nothing was started.
     */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchOpensTheIntroOnce() {
        // The intro preference is still at its default, so home opens the intro.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(DemoActivity.class.getName(), started(home));
        TextView strip = home.findViewById(R.id.tvQuoteAnimate);
        // A TextView must be selected for its marquee to scroll.
        assertTrue(strip.isSelected());
        assertTrue(strip.getText().toString().startsWith("If opportunity doesn't knock"));

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A second home in the same test starts nothing, because of the intro flag the first
        // launch stored.
        assertNull(started(again));
    }

    @Test
    public void buttonsOpenTheirScreens() {
        // Clearing the intro flag first keeps home's own start from queuing DemoActivity ahead of
        // the button launches checked below.
        PreferenceData.setDemo(org.robolectric.RuntimeEnvironment.getApplication(), false);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btnphotoStudio).performClick();
        assertEquals(PhotoActivity.class.getName(), started(home));
        home.findViewById(R.id.btnPostUS).performClick();
        assertEquals(UserPost.class.getName(), started(home));
        home.findViewById(R.id.btnSavedPhotos).performClick();
        assertEquals(TattoGallery.class.getName(), started(home));
        home.findViewById(R.id.btnStudioDesign).performClick();
        // The designs button opens BackgroundsFetch on the "Our Quotes" array, so its Intent is
        // read in full rather than through started.
        Intent designs = shadowOf(home).getNextStartedActivity();
        assertEquals(BackgroundsFetch.class.getName(), designs.getComponent().getClassName());
        assertEquals("Our Quotes", designs.getStringExtra("ArrayName"));
    }

    @Test
    public void introNextShowsEachBackgroundThenHome() {
        DemoActivity intro = Robolectric.buildActivity(DemoActivity.class).setup().get();
        android.view.View root = intro.findViewById(R.id.activity_demo);
        // Backgrounds are matched by the drawable resource they were created from: bg_1 at start,
        // then bg_2 and bg_3 after each Next.
        assertEquals(R.drawable.bg_1, shadowOf(root.getBackground()).getCreatedFromResId());
        intro.findViewById(R.id.btnNxt).performClick();
        assertEquals(R.drawable.bg_2, shadowOf(root.getBackground()).getCreatedFromResId());
        intro.findViewById(R.id.btnNxt).performClick();
        assertEquals(R.drawable.bg_3, shadowOf(root.getBackground()).getCreatedFromResId());
        // Still nothing started on bg_3; only the third Next leaves the intro, starting home and
        // finishing.
        assertNull(started(intro));
        intro.findViewById(R.id.btnNxt).performClick();
        assertEquals(MainActivity.class.getName(), started(intro));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void skipOpensHome() {
        DemoActivity intro = Robolectric.buildActivity(DemoActivity.class).setup().get();
        intro.findViewById(R.id.btnSkip).performClick();
        assertEquals(MainActivity.class.getName(), started(intro));
        assertTrue(intro.isFinishing());
    }
}
