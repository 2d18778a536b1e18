/*
 * Tests for the PhotoActivity editor, run with native graphics so bitmaps and layout sizes are
 * real. A photo comes from the gallery or the camera and passes through the crop screen, while
 * dialogs set frames, filters, backgrounds, textures and stickers. A quote picked in
 * QuotesActivity returns as text on motionView, Next hands a snapshot to PreviewActivity to save,
 * and share and downloads are also covered. Each test starts from a fresh PhotoActivity, and many
 * checks read the static fields PhotoActivity.iv, iv_sticker and bit, which the activity sets.
 */
package com.dorrevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.dorrevan.TestSupport.click;
import static com.dorrevan.TestSupport.setHex;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.support.v7.app.AlertDialog;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.dorrevan.widget.entity.TextEntity;
import com.mikelau.croperino.CropImage;
import com.mikelau.croperino.CroperinoFileUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Photo, design panel, quotes, next and share of the studio. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoDesignTest {

    private PhotoActivity photo;

    @Before
    public void openStudio() {
        photo = Robolectric.buildActivity(PhotoActivity.class).setup().get();
    }

    /**
     * populateItems makes the shadow create the grid's child views so performItemClick has a view
     * to click; idle then runs the work posted by the choice.
     */
    private void pick(Dialog dialog, int position) {
        GridView grid = TestSupport.find(dialog.getWindow().getDecorView(), GridView.class);
        shadowOf(grid).populateItems();
        shadowOf(grid).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int resourceOf(android.graphics.drawable.Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** Answers the crop request PhotoActivity makes, as the crop screen does. */
    private void crop() {
        // The crop screen is built from PhotoActivity's own request (code 3) and answers
        // RESULT_OK. The cropped image is left in CroperinoFileUtil's temp file, so null result
        // data is enough.
        ShadowActivity.IntentForResult request = shadowOf(photo).getNextStartedActivityForResult();
        assertEquals(3, request.requestCode);
        Activity cropper = Robolectric.buildActivity(CropImage.class, request.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(photo).receiveResult(request.intent, Activity.RESULT_OK, null);
    }

    @Test
    public void galleryPhotoIsCroppedSquareAndShown() throws Exception {
        photo.findViewById(R.id.btngallary).performClick();
        ShadowActivity.IntentForResult request = shadowOf(photo).getNextStartedActivityForResult();
        // The gallery uses request code 2; a 60x40 pick must come out square after crop, so the
        // width equals the height.
        assertEquals(2, request.requestCode);
        File picked = TestSupport.png(new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png"), 60, 40, 0x00FF00);
        shadowOf(photo).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        crop();
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(CroperinoFileUtil.getmFileTemp().getPath(), size);
        assertEquals(size.outWidth, size.outHeight);
        assertNotNull(PhotoActivity.iv.getDrawable());
    }

    @Test
    public void cameraAsksPermissionThenCaptures() throws Exception {
        photo.findViewById(R.id.btnCamera).performClick();
        // The first click only asks for permission, and a denial gives a toast. After CAMERA is
        // granted, the click starts capture with code 1. The test writes a 30x50 image to the temp
        // file as a camera would.
        assertEquals(PhotoActivity.REQUEST_EXTERNAL_PERMISSION_CODE, shadowOf(photo).getLastRequestedPermission().requestCode);
        photo.onRequestPermissionsResult(PhotoActivity.REQUEST_EXTERNAL_PERMISSION_CODE,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Write External Storage Permission Denied.", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        photo.findViewById(R.id.btnCamera).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(photo).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(1, capture.requestCode);
        TestSupport.png(CroperinoFileUtil.getmFileTemp(), 30, 50, 0x0000FF);
        shadowOf(photo).receiveResult(capture.intent, Activity.RESULT_OK, null);
        crop();
        assertNotNull(PhotoActivity.iv.getDrawable());
    }

    @Test
    public void framesFiltersStickersBackgroundsAndTextures() {
        ImageView frame = photo.findViewById(R.id.Ivframe);
        // Positions are zero-based: 2 gives frame_3, and 13 gives filter_14, which goes on the
        // frame's background.
        pick(click(photo, R.id.btnFrames), 2);
        assertEquals(R.drawable.frame_3, resourceOf(frame.getDrawable()));
        pick(click(photo, R.id.btnFilter), 13);
        assertEquals(R.drawable.filter_14, resourceOf(frame.getBackground()));

        pick(click(photo, R.id.btnBackgrounds), 4);
        assertEquals(R.drawable.bcg_5, resourceOf(PhotoActivity.iv.getBackground()));
        // Position 17 opens BackgroundsFetch on "Backgrounds" instead of setting a background.
        pick(click(photo, R.id.btnBackgrounds), 17);
        Intent more = shadowOf(photo).getNextStartedActivity();
        assertEquals(BackgroundsFetch.class.getName(), more.getComponent().getClassName());
        assertEquals("Backgrounds", more.getStringExtra("ArrayName"));

        AlertDialog textures = (AlertDialog) click(photo, R.id.btnTextures);
        pick(textures, 14);
        assertEquals(R.drawable.tx15, resourceOf(PhotoActivity.iv.getBackground()));
        // The dialog is shown again so its positive button exists. That button opens a color
        // picker, and #00ff00 becomes an opaque 0xFF00FF00 background.
        textures.show();
        textures.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        setHex(picker, "#00ff00");
        assertEquals(0xFF00FF00, ((ColorDrawable) PhotoActivity.iv.getBackground()).getColor());
    }

    private void drag(float x, float y, float dx, float dy) {
        // Down, move and up share one down time, 50 ms apart, and idle runs the work they post.
        long t = android.os.SystemClock.uptimeMillis();
        photo.motionView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        photo.motionView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        photo.motionView.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stickersAreTheSizeOfTheirPictureAndADragMovesOnlyTheOneTouched() {
        pick(click(photo, R.id.btnStickers), 1);
        StickerImageView first = PhotoActivity.iv_sticker;
        assertSame(first, TestSupport.find(photo.motionView, StickerImageView.class));
        ImageView picture = TestSupport.find(first, ImageView.class);
        assertEquals(R.drawable.sticker_2, resourceOf(picture.getDrawable()));
        // The sticker's extra size around its picture is equal on both axes, so the sticker is
        // sized from the picture and not stretched to the view.
        assertEquals(first.getWidth() - picture.getWidth(), first.getHeight() - picture.getHeight());
        assertTrue(first.getWidth() < photo.motionView.getWidth() / 2);

        // A drag from the center by (150, 200) moves the sticker from x 0 to x 150, within 1 px.
        drag(first.getWidth() / 2f, first.getHeight() / 2f, 150, 200);
        assertEquals(150, first.getX(), 1);
        pick(click(photo, R.id.btnStickers), 0);
        StickerImageView second = PhotoActivity.iv_sticker;
        // A drag starting at first's new center moves only first, to x 50; second, though newer
        // and on top, stays at 0.
        drag(150 + first.getWidth() / 2f, 200 + first.getHeight() / 2f, -100, 0);
        assertEquals(50, first.getX(), 1);
        assertEquals(0, second.getX(), 0);
        // A drag near the top-right corner, where no sticker sits, moves neither.
        drag(photo.motionView.getWidth() - 5, 5, -100, 100);
        assertEquals(50, first.getX(), 1);
        assertEquals(0, second.getX(), 0);

        // a tap marks the sticker tapped, not the newest
        drag(50 + first.getWidth() / 2f, 200 + first.getHeight() / 2f, 0, 0);
        // The foreground marks the selected sticker; only the tapped one has it.
        assertSame(first, PhotoActivity.iv_sticker);
        assertNotNull(first.getForeground());
        assertNull(second.getForeground());
    }

    @Test
    public void aPickedQuoteComesBackAsText() {
        photo.findViewById(R.id.btnQuotes).performClick();
        ShadowActivity.IntentForResult request = shadowOf(photo).getNextStartedActivityForResult();
        QuotesActivity quotes = Robolectric.buildActivity(QuotesActivity.class, request.intent).setup().get();
        ListView categories = quotes.findViewById(R.id.list);
        ListView list = quotes.findViewById(R.id.list1);
        // Item 0 shows the "life" quotes; back returns to the categories without finishing.
        // Category 30, item 2, picks movingon[2] and finishes.
        assertEquals(49, categories.getCount());
        shadowOf(categories).performItemClick(0);
        assertEquals(QuotesActivity.life.length, list.getCount());
        quotes.onBackPressed();
        assertEquals(android.view.View.VISIBLE, categories.getVisibility());
        assertTrue(!quotes.isFinishing());
        shadowOf(categories).performItemClick(30);
        shadowOf(list).performItemClick(2);
        assertTrue(quotes.isFinishing());
        assertEquals(QuotesActivity.movingon[2], QuotesActivity.quote);

        // Hands QuotesActivity's result back to PhotoActivity as the system would.
        shadowOf(photo).receiveResult(request.intent, shadowOf(quotes).getResultCode(), shadowOf(quotes).getResultIntent());
        TextEntity text = photo.currentTextEntity();
        assertEquals(QuotesActivity.movingon[2], text.getLayer().getText());
        // a long quote wraps within the picture's width, also when made bigger
        assertWithinWidth(text.getBounds());
        Dialog size = click(photo, R.id.btnTextSize);
        // Two taps on plus enlarge the text; it must still wrap inside motionView.
        size.findViewById(R.id.btnplus).performClick();
        size.findViewById(R.id.btnplus).performClick();
        assertWithinWidth(text.getBounds());
    }

    private void assertWithinWidth(RectF box) {
        // The box is the failure message, so a failure shows its edges.
        assertTrue(box.toString(), box.left >= 0 && box.right <= photo.motionView.getWidth() && box.height() > 0);
    }

    @Test
    public void nextHandsTheSnapshotToPreviewWhichSavesIt() {
        // A text entity must exist before Next. Next finishes PhotoActivity and leaves the
        // snapshot in the static bit for PreviewActivity.
        photo.findViewById(R.id.btn_add_new_Text).performClick();
        photo.findViewById(R.id.btnNext).performClick();
        assertEquals(PreviewActivity.class.getName(), shadowOf(photo).getNextStartedActivity().getComponent().getClassName());
        assertTrue(photo.isFinishing());
        assertNotNull(PhotoActivity.bit);

        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        preview.findViewById(R.id.btnSave).performClick();
        String[] saved = Config.imageDirectory().list();
        // Save writes exactly one file to Config.imageDirectory and toasts its name.
        assertEquals(1, saved.length);
        assertEquals("Saved " + saved[0], ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAsksToSaveFirstAndDownloadsOpens() {
        click(photo, R.id.btnShare);
        // Share before any save only asks for a save first.
        assertEquals("Save image to Share!", ShadowToast.getTextOfLatestToast());
        click(photo, R.id.btndownloads);
        assertEquals(Downloads.class.getName(), shadowOf(photo).getNextStartedActivity().getComponent().getClassName());
    }
}
