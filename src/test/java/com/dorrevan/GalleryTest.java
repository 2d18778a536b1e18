/*
 * Runs the image screens under Robolectric: the single-image screen with local, server and picked
 * images, the saved-photos and downloads grids, and the user post upload. The helpers build an
 * ImageDetail and wait for its picture, spot a Glide-loaded drawable, confirm a delete, count grid
 * tiles and tap a tile. The tap helper returns the intent started for a result, and that intent is
 * later fed back with the detail screen's result code to make the gallery reload. Image files are
 * written with TestSupport.png, and server files are checked under the folder returned by
 * TestSupport.serverData.
 */
package com.dorrevan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import java.io.File;
import java.net.URLDecoder;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Single image, saved photos and downloads, user post. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    private static ImageDetail detail(Intent intent) {
        ImageDetail detail = Robolectric.buildActivity(ImageDetail.class, intent).setup().get();
        ImageView image = detail.findViewById(R.id.mainImageView);
        // The picture loads asynchronously, so the condition passed to waitFor is that the main
        // view holds a BitmapDrawable.
        TestSupport.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        return detail;
    }

    private static boolean glided(ImageView view) {
        Drawable shown = view.getDrawable();
        // Glide may show a crossfade TransitionDrawable, whose layer 1 is the incoming image, so
        // that layer is checked instead of the wrapper.
        return (shown instanceof TransitionDrawable ? ((TransitionDrawable) shown).getDrawable(1) : shown) instanceof GlideBitmapDrawable;
    }

    private static void deleteYes(Activity detail) {
        detail.findViewById(R.id.deleteBtn).performClick();
        // The delete button asks for confirmation, and the positive button of the latest alert
        // dialog confirms it; idling the looper then runs what the confirmation posted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int count(Activity gallery) {
        return ((GridView) gallery.findViewById(R.id.gridView)).getCount();
    }

    private static Intent tap(Activity gallery, int position) {
        GridView gv = gallery.findViewById(R.id.gridView);
        // The clicked tile's view, position and id (equal to the position here) are passed in, and
        // the screen started for a result is read back from the shadow.
        gv.performItemClick(gv.getChildAt(position), position, position);
        return shadowOf(gallery).getNextStartedActivityForResult().intent;
    }

    // Single image: show a local image, share, Facebook missing, edit into the studio
    @Test
    public void imageSharesAndGoesToTheStudio() throws Exception {
        String url = "file://" + TestSupport.png(new File(Environment.getExternalStorageDirectory(), "p.png"), 40, 30, 0xFF0000).getPath();
        ImageDetail detail = detail(new Intent().putExtra("ImgUrl", url));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnEdit).getVisibility());

        detail.findViewById(R.id.btnShare).performClick();
        // Share starts a chooser, and the SEND intent sits in its EXTRA_INTENT with the same URL
        // as the stream.
        Intent send = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse(url), send.getParcelableExtra(Intent.EXTRA_STREAM));

        detail.findViewById(R.id.btnsharefb).performClick();
        assertEquals("Facebook Is not Installed ! !", ShadowToast.getTextOfLatestToast());
        // With the app missing, a toast is shown and an activity is started whose data has
        // id=com.facebook.katana as a query parameter.
        assertEquals("com.facebook.katana", shadowOf(detail).getNextStartedActivity().getData().getQueryParameter("id"));

        // PhotoActivity.iv is static; a fresh view gives Edit a target, and Edit must pass on the
        // very same Bitmap object and then finish the detail screen.
        PhotoActivity.iv = new ImageView(detail);
        detail.findViewById(R.id.btnEdit).performClick();
        assertSame(((BitmapDrawable) ((ImageView) detail.findViewById(R.id.mainImageView)).getDrawable()).getBitmap(),
                ((BitmapDrawable) PhotoActivity.iv.getDrawable()).getBitmap());
        assertTrue(detail.isFinishing());
    }

    // Saved photos list, open without Edit, delete reloads the grid; downloads open with Edit
    @Test
    public void savedPhotosAndDownloadsListOpenAndDelete() throws Exception {
        File a = TestSupport.png(new File(Config.imageDirectory(), "a.png"), 40, 30, 0x00FF00);
        TestSupport.png(new File(Config.imageDirectory(), "b.png"), 40, 30, 0x0000FF);
        // The text file sits next to two PNGs, and a count of 2 shows that only the images become
        // tiles.
        Files.write(new File(Config.imageDirectory(), "notes.txt").toPath(), new byte[]{1});
        TattoGallery gallery = Robolectric.buildActivity(TattoGallery.class).setup().get();
        assertEquals(2, count(gallery));
        Intent open = tap(gallery, 0);
        assertEquals("file://" + a.getPath(), open.getStringExtra("ImgUrl"));

        ImageDetail detail = detail(open);
        // Opened from saved photos, the detail screen hides Edit.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.btnEdit).getVisibility());
        deleteYes(detail);
        assertFalse(a.exists());
        assertTrue(detail.isFinishing());
        // Passing the detail screen's result code back to the gallery makes it reload the grid,
        // which drops to one tile after a.png is deleted.
        shadowOf(gallery).receiveResult(open, shadowOf(detail).getResultCode(), null);
        assertEquals(1, count(gallery));

        // Downloads lists the DownloadWallpapers folder of public storage.
        File w = TestSupport.png(new File(Environment.getExternalStoragePublicDirectory("DownloadWallpapers"), "w.png"), 40, 30, 0);
        Downloads downloads = Robolectric.buildActivity(Downloads.class).setup().get();
        assertEquals(1, count(downloads));
        Intent wallpaper = tap(downloads, 0);
        assertEquals(ImageDetail.class.getName(), wallpaper.getComponent().getClassName());
        assertEquals("file://" + w.getPath(), wallpaper.getStringExtra("ImgUrl"));
        // A download opens the same detail screen but without the abc extra.
        assertNull(wallpaper.getStringExtra("abc"));
    }

    // Single image: the server's image, a delete that fails; a picked image through Glide
    @Test
    public void serverImageCannotBeDeletedAndPickedImageShows() throws Exception {
        File data = TestSupport.serverData();
        // The image comes from the test server whose base URL is in the server system property;
        // deleting it shows an Error toast, the screen stays open and the file stays in the server
        // data.
        ImageDetail detail = detail(new Intent().putExtra("ImgUrl", System.getProperty("server") + "/Wallpapers/a.png"));
        deleteYes(detail);
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
        assertTrue(new File(data, "Wallpapers/a.png").exists());

        // nothing loaded: Edit leaves the studio's picture as it is
        ImageDetail failed = Robolectric.buildActivity(ImageDetail.class,
                new Intent().putExtra("ImgUrl", "file:///missing.png")).setup().get();
        // Edit on a screen whose image never loaded must leave this placeholder drawable in place
        // and keep the screen open.
        PhotoActivity.iv = new ImageView(failed);
        PhotoActivity.iv.setImageResource(R.drawable.loading);
        Drawable before = PhotoActivity.iv.getDrawable();
        failed.findViewById(R.id.btnEdit).performClick();
        assertSame(before, PhotoActivity.iv.getDrawable());
        assertFalse(failed.isFinishing());

        File picked = TestSupport.png(new File(Environment.getExternalStorageDirectory(), "g.png"), 40, 30, 0);
        ImageDetail glide = Robolectric.buildActivity(ImageDetail.class,
                new Intent().putExtra("picked_img_url", picked.getPath())).setup().get();
        ImageView image = glide.findViewById(R.id.mainImageView);
        TestSupport.waitFor(() -> glided(image));
        glide.findViewById(R.id.btnShare).performClick();
        Intent send = shadowOf(glide).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(picked), send.getParcelableExtra(Intent.EXTRA_STREAM));
        glide.findViewById(R.id.btnEdit).performClick();
        // Even though the view shows a Glide drawable, Edit hands the studio a plain
        // BitmapDrawable.
        assertTrue(PhotoActivity.iv.getDrawable() instanceof BitmapDrawable);
        deleteYes(glide);
        assertFalse(picked.exists());
        // A successful delete of the picked file ends with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(glide).getResultCode());
    }

    // User post: upload with no image, then pick and upload
    @Test
    public void postUploadsThePickedImage() throws Exception {
        File data = TestSupport.serverData();
        UserPost post = Robolectric.buildActivity(UserPost.class).setup().get();
        TextView result = post.findViewById(R.id.txtResult);
        post.findViewById(R.id.btnUpload).performClick();
        // Uploading before picking reports an error in the result text instead of sending
        // anything.
        assertTrue(result.getText().toString().startsWith("No image picked"));

        post.findViewById(R.id.btnPick).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(post).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File image = TestSupport.png(new File(Environment.getExternalStorageDirectory(), "post.png"), 40, 30, 0x123456);
        // Stands in for the picker returning the file's URI with RESULT_OK.
        shadowOf(post).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        ImageView preview = post.findViewById(R.id.imgPreview);
        TestSupport.waitFor(() -> glided(preview));
        post.findViewById(R.id.btnUpload).performClick();
        TestSupport.waitFor(() -> result.getText().toString().startsWith("Uploaded: "));

        // The result text is "Uploaded: " followed by the address, which must lie under the
        // server's "Quotes%20of%20the%20day/" folder.
        String address = result.getText().toString().substring("Uploaded: ".length());
        assertTrue(address.startsWith(System.getProperty("server") + "/Quotes%20of%20the%20day/"));
        // The last path segment is URL-decoded to find the file on disk; for example
        // "my%20pic.png" becomes "my pic.png" in the "Quotes of the day" folder.
        File arrived = new File(data, "Quotes of the day/" + URLDecoder.decode(address.substring(address.lastIndexOf('/') + 1), "UTF-8"));
        try {
            assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(arrived.toPath()));
        } finally {
            // Runs even when the byte comparison fails, so the uploaded file never stays behind in
            // the server data.
            arrived.delete();
        }
    }
}
