/*
 * Robolectric tests for the three grid screens, served from the folder that TestSupport.serverData
 * prepares. DailyQuote and OnlineBackgrounds fetch a folder's images in the background, refresh on
 * a pull and open ImageDetailActivity on a tap. BackgroundsFetch shows the array named by its
 * "ArrayName" extra and opens ImageDetail. The helpers grid, pullToRefresh and tap drive each
 * screen through its GridView. The static URL lists DailyQuote.quoteURL and
 * OnlineBackgrounds.loadImageURL outlive one activity, so they are cleared before each build.
 */
package com.dorrevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.GridView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The online grids. */
@RunWith(RobolectricTestRunner.class)
public class GridsTest {

    /**
     * All three activity types these tests build lay out their grid under R.id.gridView.
     */
    private static GridView grid(Activity activity) {
        return activity.findViewById(R.id.gridView);
    }

    private static void pullToRefresh(Activity activity) throws Exception {
        // Reads SwipeRefreshLayout's private listener by reflection and calls onRefresh directly,
        // as a finished pull gesture would; this breaks if the support library renames that field.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.swiperefresh))).onRefresh();
    }

    private static Intent tap(Activity activity, int position) {
        GridView gv = grid(activity);
        // The grid passes the child view, position and row id to its OnItemClickListener; the
        // Intent that listener starts is then taken from the shadow's queue, or null if none was
        // started.
        gv.performItemClick(gv.getChildAt(position), position, gv.getItemIdAtPosition(position));
        return shadowOf(activity).getNextStartedActivity();
    }

    // Quotes of the day and wallpapers: listing, pull to refresh, a tap opens the pager there
    @Test
    public void quotesAndWallpapersLoadRefreshAndOpenThePager() throws Exception {
        File data = TestSupport.serverData();
        // Each round clears both lists, so entries from the previous round can't push the count
        // past 2.
        for (Class<? extends Activity> type : new Class[]{DailyQuote.class, OnlineBackgrounds.class}) {
            String folder = type == DailyQuote.class ? "Quotes of the day" : "Wallpapers";
            DailyQuote.quoteURL.clear();
            OnlineBackgrounds.loadImageURL.clear();
            Activity activity = Robolectric.buildActivity(type).setup().get();
            GridView gv = grid(activity);
            // The fetch finishes asynchronously, so this polls until the grid holds the folder's
            // two images.
            TestSupport.waitFor(() -> gv.getCount() == 2);
            // Spaces in the folder name are percent-encoded in the URL, so "Quotes of the day"
            // appears as "Quotes%20of%20the%20day".
            assertTrue(((String) gv.getItemAtPosition(1)).endsWith("/" + folder.replace(" ", "%20") + "/b.png"));

            // A third image gives the refresh something new to find; finally deletes it so other
            // tests still see two.
            File extra = TestSupport.png(new File(data, folder + "/c.png"), 10, 10, 0);
            try {
                // the fetch's background part runs here; the grid's list changes only on the UI thread
                ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
                pullToRefresh(activity);
                // Right after onRefresh the adapter still reports 2, because the result reaches
                // the grid only later on the main thread.
                assertEquals(2, gv.getAdapter().getCount());
                TestSupport.waitFor(() -> gv.getCount() == 3);
            } finally {
                // Restores the default AsyncTask executor so later tests run their background work
                // normally.
                ShadowPausedAsyncTask.reset();
                extra.delete();
            }

            Intent pager = tap(activity, 1);
            assertEquals(ImageDetailActivity.class.getName(), pager.getComponent().getClassName());
            // The tapped position becomes the pager's start page, and both preferences are set to
            // -2, the same values ImagePagerTest's openGrid sets before it opens the pager on a
            // grid list.
            assertEquals(1, pager.getIntExtra("extra_image", -1));
            assertEquals(-2, PreferenceData.getWallpapersGroup(activity));
            assertEquals(-2, PreferenceData.getPoetryType(activity));

            ((GridAdapter) gv.getAdapter()).setGridData(new ArrayList<>(Arrays.asList("x")));
            assertEquals(1, gv.getCount());
            assertEquals("x", gv.getItemAtPosition(0));
        }
    }

    // Quotes of the day and wallpapers offline with nothing loaded
    @Test
    public void offlineWithNothingLoadedToasts() throws Exception {
        // Called only for its setup; the returned folder isn't needed here.
        TestSupport.serverData();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, each screen reports that it has no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        String server = System.getProperty("server");
        // The server property is changed for this test only and restored in finally, so later
        // tests still reach the served data.
        System.setProperty("server", "http://127.0.0.1:1");
        try {
            DailyQuote.quoteURL.clear();
            Robolectric.buildActivity(DailyQuote.class).setup();
            TestSupport.waitFor(() -> "No Network Connection Found".equals(ShadowToast.getTextOfLatestToast()));
            // Clears the last toast so the second wait can't pass on the toast the first screen
            // showed.
            ShadowToast.reset();
            OnlineBackgrounds.loadImageURL.clear();
            Robolectric.buildActivity(OnlineBackgrounds.class).setup();
            TestSupport.waitFor(() -> "No Network Connection Found".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("server", server);
        }
    }

    // Studio designs: the named array, a tap opens ImageDetail; Edit hidden only for "Our Quotes"
    @Test
    public void designsShowTheNamedArrayAndOpenTheImage() throws Exception {
        TestSupport.serverData();
        for (String name : new String[]{"Our Quotes", "Backgrounds"}) {
            // Each array name gives two images; the tap on position 0 passes that image's URL as
            // "ImgUrl".
            Activity activity = Robolectric.buildActivity(BackgroundsFetch.class,
                    new Intent().putExtra("ArrayName", name)).setup().get();
            TestSupport.waitFor(() -> grid(activity).getCount() == 2);
            Intent detail = tap(activity, 0);
            assertEquals(ImageDetail.class.getName(), detail.getComponent().getClassName());
            assertEquals(System.getProperty("server") + "/" + name.replace(" ", "%20") + "/a.png",
                    detail.getStringExtra("ImgUrl"));
            // The "abc" extra is set to "abc" only for "Our Quotes" and is absent, so null, for
            // "Backgrounds".
            assertEquals(name.equals("Our Quotes") ? "abc" : null, detail.getStringExtra("abc"));
        }
    }
}
