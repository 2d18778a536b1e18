/*
 * Tests for the image pager ImageDetailActivity. Without a start page it shows
 * Images.lovePoetryImages_urls; with one, it shows OnlineBackgrounds.loadImageURL or else
 * DailyQuote.quoteURL. The pager's other features are covered too: download through
 * DownloadManager, share, the button that needs another app installed, the Retrofit id report,
 * favourites stored through TinyDB and the low-profile toggle. setUp and tearDown save and reset
 * the static arrays and lists so no test's pages leak into another's. open builds the activity and
 * drains the main looper, openGrid fills the wallpaper list first, and page reads one page's
 * ImageView.
 */
package com.dorrevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.dorrevan.myinterface.SendIDToServer;
import com.dorrevan.provider.Images;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.Request;
import okio.Buffer;
import retrofit2.Retrofit;

/** The image pager. */
@RunWith(RobolectricTestRunner.class)
public class ImagePagerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private String server;
    private String[] lovePoetry;

    @Before
    public void setUp() throws Exception {
        TestSupport.serverData();
        server = System.getProperty("server");
        // One test replaces this static array, so the original is kept and put back in tearDown.
        lovePoetry = Images.lovePoetryImages_urls;
        OnlineBackgrounds.loadImageURL.clear();
        DailyQuote.quoteURL.clear();
    }

    @After
    public void tearDown() {
        Images.lovePoetryImages_urls = lovePoetry;
        OnlineBackgrounds.loadImageURL.clear();
        DailyQuote.quoteURL.clear();
    }

    private ImageDetailActivity open(Integer page) {
        Intent intent = new Intent(app, ImageDetailActivity.class);
        // Leaving out the extra is how the love poetry case is reached.
        if (page != null) {
            intent.putExtra(ImageDetailActivity.EXTRA_IMAGE, page);
        }
        ImageDetailActivity activity = Robolectric.buildActivity(ImageDetailActivity.class, intent).setup().get();
        // Runs the work posted during setup so the pager has its adapter and pages before any
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private ImageDetailActivity openGrid(int page) {
        PreferenceData.setWallpapersGroup(app, -2);
        PreferenceData.setPoetryType(app, -2);
        OnlineBackgrounds.loadImageURL.clear();
        // With two wallpaper URLs, start page 1 is b.png, the image that share, download and
        // favourite act on below.
        OnlineBackgrounds.loadImageURL.addAll(Arrays.asList(server + "/Wallpapers/a.png", server + "/Wallpapers/b.png"));
        return open(page);
    }

    private static ImageView page(ImageDetailActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.pager);
        // instantiateItem returns the page's fragment, whose view is the ImageView tagged with its
        // image URL.
        return (ImageView) ((Fragment) pager.getAdapter().instantiateItem(pager, index)).getView();
    }

    // Pages
    @Test
    public void pagesComeFromLovePoetryOrTheGridTapped() {
        // A single love poetry URL with no start page gives a one-page pager.
        Images.lovePoetryImages_urls = new String[]{server + "/Backgrounds/a.png"};
        ImageDetailActivity love = open(null);
        assertEquals(1, ((ViewPager) love.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(server + "/Backgrounds/a.png", page(love, 0).getTag());
        TestSupport.waitFor(() -> page(love, 0).getDrawable() != null);

        ImageDetailActivity grid = openGrid(1);
        ViewPager pager = grid.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(server + "/Wallpapers/a.png", page(grid, 0).getTag());
        assertEquals(server + "/Wallpapers/b.png", page(grid, 1).getTag());

        OnlineBackgrounds.loadImageURL.clear();
        // With the wallpaper list empty and one quote URL, the pager falls back to the quote list.
        DailyQuote.quoteURL.add(server + "/Backgrounds/b.png");
        ImageDetailActivity quotes = open(0);
        assertEquals(1, ((ViewPager) quotes.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(server + "/Backgrounds/b.png", page(quotes, 0).getTag());
    }

    /** The platform's path for apps targeting API 28 (legacy storage): any public folder is made. */
    @Implements(DownloadManager.Request.class)
    public static class LegacyStorageRequest extends ShadowDownloadManager.ShadowRequest {
        /**
         * The real Request is needed so the method can return it and keep the builder chain
         * working.
         */
        @RealObject private DownloadManager.Request request;

        @Implementation
        protected DownloadManager.Request setDestinationInExternalPublicDir(String dirType, String subPath) {
            // mkdirs creates the public folder first; setDestinationFromBase then records the file
            // URI dir/subPath, which the test expects to be DownloadWallpapers/b.png.
            File dir = Environment.getExternalStoragePublicDirectory(dirType);
            dir.mkdirs();
            setDestinationFromBase(dir, subPath);
            return request;
        }
    }

    // Download
    @Test
    @Config(shadows = LegacyStorageRequest.class)
    public void downloadEnqueuesTheCurrentImageAndToastsOnCompletion() {
        ImageDetailActivity activity = openGrid(1);
        activity.findViewById(R.id.ivDownload).performClick();
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        TestSupport.waitFor(() -> shadowOf(dm).getRequestCount() == 1);
        // mDownloadReference holds the id that enqueue returned, and the shadow looks requests up
        // by it.
        DownloadManager.Request request = shadowOf(dm).getRequest(activity.mDownloadReference);
        assertEquals(Uri.parse(server + "/Wallpapers/b.png"), shadowOf(request).getUri());
        assertEquals(Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory("DownloadWallpapers"), "b.png")),
                shadowOf(request).getDestination());
        // Marking the request successful before broadcasting ACTION_DOWNLOAD_COMPLETE with its id
        // lets the activity's receiver see the success; idle delivers the broadcast.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, activity.mDownloadReference));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Downloading Successfully Completed", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Clicks share, unwraps the chooser's EXTRA_INTENT and reads the EXTRA_STREAM file. Bytes 1 to
     * 3 of a PNG file spell "PNG" in its signature. The returned corner pixel is compared with the
     * source image.
     */
    private static int sharedPixel(ImageDetailActivity activity) throws Exception {
        activity.findViewById(R.id.ivShareImageDirect).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        File shared = new File(uri.getPath());
        assertEquals("PNG", new String(Files.readAllBytes(shared.toPath()), 1, 3, "US-ASCII"));
        return BitmapFactory.decodeFile(shared.getPath()).getPixel(0, 0);
    }

    private static int pixel(String image) throws Exception {
        // Corner pixel of the served image, used to prove the shared or fetched bitmap is the same
        // picture.
        return BitmapFactory.decodeFile(new File(TestSupport.serverData(), image).getPath()).getPixel(0, 0);
    }

    // Share and Facebook share
    @Test
    public void shareSendsTheShownImageAndFacebookNeedsItsApp() throws Exception {
        ImageDetailActivity activity = openGrid(1);
        // Both pages must have loaded, so that share proves it sends the current page b.png and
        // not the page made last.
        TestSupport.waitFor(() -> page(activity, 1).getDrawable() != null && page(activity, 0).getDrawable() != null);
        assertEquals(pixel("Wallpapers/b.png"), sharedPixel(activity));
        // the other page, made last, keeps its own image
        assertEquals(server + "/Wallpapers/a.png", page(activity, 0).getTag());

        // Without the package installed, the button toasts and starts a store VIEW intent whose
        // "id" query names the missing package.
        activity.findViewById(R.id.ivSetWallpaper).performClick();
        assertEquals("Facebook Is not Installed ! !", ShadowToast.getTextOfLatestToast());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.facebook.katana", store.getData().getQueryParameter("id"));

        // with the app, the image is fetched off the UI thread
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        facebook.applicationInfo = new ApplicationInfo();
        facebook.applicationInfo.packageName = facebook.packageName;
        shadowOf(app.getPackageManager()).installPackage(facebook);
        // Cleared so the wait below sees a fresh bitmap; it is still null just after the click
        // because the fetch runs off the UI thread.
        Constant.bitmap = null;
        activity.findViewById(R.id.ivSetWallpaper).performClick();
        assertNull(Constant.bitmap);
        TestSupport.waitFor(() -> Constant.bitmap != null);
        assertEquals(pixel("Wallpapers/b.png"), Constant.bitmap.getPixel(0, 0));
    }

    // the id report SendIDFromUrlToServer makes
    @Test
    public void sendIdPostsTheIdAsAFormField() throws Exception {
        // request() builds the OkHttp request without sending it, so the method, path and form
        // body "object_id=42" can be checked offline.
        SendIDToServer service = new Retrofit.Builder().baseUrl(server + "/").build().create(SendIDToServer.class);
        Request request = service.sendID(42).request();
        assertEquals("POST", request.method());
        assertEquals("/wp-content/uploads/api/", request.url().encodedPath());
        Buffer body = new Buffer();
        request.body().writeTo(body);
        assertEquals("object_id=42", body.readUtf8());
    }

    // Favourite and low profile
    @Test
    public void favouriteTogglesKeepsListsAlignedAndTapTogglesLowProfile() {
        // Three parallel lists start with one entry each. Favouriting b.png appends the URL and
        // "NewPosts" to the category lists; removing it drops that index from all three, back to
        // x, c and s.
        TinyDB db = new TinyDB(app);
        db.putListString("FavPostsImagesList", new ArrayList<>(Arrays.asList("x")));
        db.putListString("FavPostsCategoryNameList", new ArrayList<>(Arrays.asList("c")));
        db.putListString("FavPostsSubCategoryNameList", new ArrayList<>(Arrays.asList("s")));
        String b = server + "/Wallpapers/b.png";
        shadowOf(openGrid(1)).clickMenuItem(R.id.action_favourite);
        assertEquals("Added to Favourite List", ShadowToast.getTextOfLatestToast());

        // Reopening loads the stored lists into Constant, which shows both appended entries.
        ImageDetailActivity again = openGrid(1);
        assertEquals(Arrays.asList("x", b), Constant.favouritePosts);
        assertEquals(Arrays.asList("c", "NewPosts"), Constant.favouritePostCategoryName);
        assertEquals(Arrays.asList("s", "NewPosts"), Constant.favouritePostSubCategoryName);
        shadowOf(again).clickMenuItem(R.id.action_favourite);
        assertEquals("Removed from Favourite List", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("x"), db.getListString("FavPostsImagesList"));
        assertEquals(Arrays.asList("c"), db.getListString("FavPostsCategoryNameList"));
        assertEquals(Arrays.asList("s"), db.getListString("FavPostsSubCategoryNameList"));

        ViewPager pager = again.findViewById(R.id.pager);
        // Each tap on the page flips SYSTEM_UI_FLAG_LOW_PROFILE on the pager, on then off.
        page(again, 1).performClick();
        assertTrue((pager.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LOW_PROFILE) != 0);
        page(again, 1).performClick();
        assertEquals(0, pager.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LOW_PROFILE);
    }
}
