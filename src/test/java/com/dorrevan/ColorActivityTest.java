/*
 * Opens ColorActivity under Robolectric and drives its buttons, dialogs, seek bar and font list.
 * It checks the text sticker through the static StickerTextView.tv_main, which each new activity
 * instance sets. The addText helper runs the whole add-text dialog and then drains the main
 * looper, so assertions see the finished result. The font-size test opens the activity twice to
 * show that the chosen size outlives one instance.
 */
package com.dorrevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.dorrevan.TestSupport.click;
import static com.dorrevan.TestSupport.setHex;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The text sticker screen. */
@RunWith(RobolectricTestRunner.class)
public class ColorActivityTest {

    private static ColorActivity open() {
        // setup() takes the activity through create, start and resume and makes it visible, so
        // views exist and the tests can click them.
        return Robolectric.buildActivity(ColorActivity.class).setup().get();
    }

    private static void addText(ColorActivity activity, String text) {
        // Cast to the support AlertDialog so its positive button can be fetched and pressed after
        // the text is typed into et1.
        AlertDialog dialog = (AlertDialog) click(activity, R.id.btnAddText);
        ((EditText) dialog.findViewById(R.id.et1)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever pressing the button posted to the main thread, so the sticker is updated
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Add a text
    @Test
    public void addTextPutsTheStickerOnTheCanvas() {
        ColorActivity activity = open();
        FrameLayout canvas = activity.findViewById(R.id.canvas);
        addText(activity, "Hello");
        assertEquals(1, canvas.getChildCount());
        StickerTextView sticker = (StickerTextView) canvas.getChildAt(0);
        assertEquals("Hello", sticker.getText().toString());
        // the sticker is its text plus the frame's margin on each side
        TextView text = StickerTextView.tv_main;
        // Equal width and height differences mean the frame adds the same total margin across as
        // down.
        assertEquals(sticker.getWidth() - text.getWidth(), sticker.getHeight() - text.getHeight());
        assertTrue(sticker.getWidth() < canvas.getWidth());
        // A second add with empty text keeps one child, the same sticker object, so adding text
        // reuses the existing sticker instead of stacking another.
        addText(activity, "");
        assertEquals(1, canvas.getChildCount());
        assertSame(sticker, canvas.getChildAt(0));
        assertEquals("", sticker.getText().toString());
    }

    // Background and font colour
    @Test
    public void pickedColoursReachTheText() {
        ColorActivity activity = open();
        addText(activity, "Hi");
        setHex(click(activity, R.id.btnBgColor), "#80FF0000");
        // The alpha byte 0x80 survives, so the background keeps a half-transparent red.
        assertEquals(0x80FF0000, ((ColorDrawable) StickerTextView.tv_main.getBackground()).getColor());
        setHex(click(activity, R.id.btn_Font_Color), "#00FF00");
        // A hex value without alpha, "#00FF00", comes back opaque as 0xFF00FF00, and the next line
        // checks that the background set before is untouched.
        assertEquals(0xFF00FF00, StickerTextView.tv_main.getCurrentTextColor());
        assertEquals(0x80FF0000, ((ColorDrawable) StickerTextView.tv_main.getBackground()).getColor());
    }

    // Font size, saved
    @Test
    @Config(qualifiers = "xhdpi")
    public void fontSizeIsSavedAndRestored() {
        Dialog dialog = click(open(), R.id.btnFontSize);
        SeekBar bar = dialog.findViewById(R.id.sbSize);
        // 12 is the progress the bar shows on a first open.
        assertEquals(12, bar.getProgress());
        // x lies 30% of the way along the track between the paddings, and a touch there is
        // expected to give progress 30.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * 0.3f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 5, 0));
        assertEquals(30, bar.getProgress());
        // The text size equals the progress, 30, even at xhdpi, where one sp is two pixels, so the
        // test holds the size to raw pixels.
        assertEquals(30f, StickerTextView.tv_main.getTextSize(), 0.01f);
        dialog.dismiss();

        // A fresh activity whose bar and text start at 30 shows that the size was stored outside
        // the first instance.
        bar = click(open(), R.id.btnFontSize).findViewById(R.id.sbSize);
        assertEquals(30, bar.getProgress());
        assertEquals(30f, StickerTextView.tv_main.getTextSize(), 0.01f);
    }

    // Fonts list
    @Test
    public void tappedFontIsSetOnTheText() {
        ColorActivity activity = open();
        Dialog dialog = click(activity, R.id.btnFontStyles);
        ListView list = dialog.findViewById(R.id.dialoglist);
        // The list offers ten fonts, and clicking position 7 must set exactly adapter.fonts[7],
        // the same Typeface object, and close the dialog.
        assertEquals(10, list.getCount());
        CustomAdapter adapter = (CustomAdapter) list.getAdapter();
        shadowOf(list).performItemClick(7);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(adapter.fonts[7], StickerTextView.tv_main.getTypeface());
        assertFalse(dialog.isShowing());
    }

    // Alignment
    @Test
    public void alignmentButtonsSetTheGravity() {
        ColorActivity activity = open();
        TextView text = StickerTextView.tv_main;
        click(activity, R.id.btnLeft_Alignment);
        // The left and right buttons pin the text to the top, while centre uses Gravity.CENTER on
        // both axes.
        assertEquals(Gravity.LEFT | Gravity.TOP, text.getGravity());
        click(activity, R.id.btnCenter_Align);
        assertEquals(Gravity.CENTER, text.getGravity());
        click(activity, R.id.btnRight_Alignment);
        assertEquals(Gravity.RIGHT | Gravity.TOP, text.getGravity());
    }
}
