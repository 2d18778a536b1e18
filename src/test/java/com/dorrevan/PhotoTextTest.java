/*
 * Robolectric tests that drive PhotoActivity's text tools through its own views and check the
 * resulting text entity, its font and the panels. Each test gets a fresh activity from openStudio,
 * and most first add a text with addText. They then click toolbar buttons, type into the dialogs
 * those buttons open, or send touch events to motionView through tap. After each step they read
 * the selected entity's layer and font, or a panel's visibility.
 */
package com.dorrevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.dorrevan.TestSupport.click;
import static com.dorrevan.TestSupport.setHex;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.dorrevan.ui.TextEditorDialogFragment;
import com.dorrevan.widget.entity.TextEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Text on the studio's picture: add, edit and style a text; the tabs and the exit question. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTextTest {

    /**
     * Rebuilt by openStudio before every test, so no text, font or dialog carries over from one
     * test to the next.
     */
    private PhotoActivity photo;

    @Before
    public void openStudio() {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist and clicks reach their listeners.
        photo = Robolectric.buildActivity(PhotoActivity.class).setup().get();
    }

    /**
     * Returns whatever currentTextEntity reports after the click; the tests take this to be the
     * new, selected text.
     */
    private TextEntity addText() {
        photo.findViewById(R.id.btn_add_new_Text).performClick();
        return photo.currentTextEntity();
    }

    /**
     * Both events share one down time, with the up 50 ms later at the same point, so motionView
     * sees one short tap; coordinates are in motionView's own space.
     */
    private void tap(PointF at, long time) {
        photo.motionView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        photo.motionView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
    }

    @Test
    public void addTextPutsASelectedTextOnThePicture() {
        TextEntity text = addText();
        assertEquals("Double Tap to Edit Text", text.getLayer().getText());
        // The new text is placed above the vertical middle of the view.
        assertTrue(text.absoluteCenter().y < photo.motionView.getHeight() / 2f);
        assertEquals(View.VISIBLE, photo.findViewById(R.id.background_panel_layout).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void doubleTapOpensTheEditorAndTypingChangesTheText() {
        TextEntity text = addText();
        long now = SystemClock.uptimeMillis();
        tap(text.absoluteCenter(), now);
        // The second tap comes 150 ms after the first, inside Android's default double-tap timeout
        // of 300 ms, so together they count as a double tap.
        tap(text.absoluteCenter(), now + 150);
        // Runs the main-thread work the double tap posted, such as showing the editor dialog
        // fragment, before the fragment is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        TextEditorDialogFragment editor = (TextEditorDialogFragment) photo.getFragmentManager()
                .findFragmentByTag(TextEditorDialogFragment.class.getName());
        EditText field = TestSupport.find(editor.getDialog().getWindow().getDecorView(), EditText.class);
        // The editor opens empty, not holding the placeholder text.
        assertEquals("", field.getText().toString());
        field.setText("Hello studio");
        // Typing updates the layer at once, with no confirm step in between.
        assertEquals("Hello studio", text.getLayer().getText());
        // a long line wraps within the picture's width
        field.setText("A long line of text typed in the editor, far wider than the picture it is written on");
        RectF box = text.getBounds();
        assertTrue(box.toString(), box.left >= 0 && box.right <= photo.motionView.getWidth() && box.height() > 0);

        // A tap near the bottom-left corner, two seconds later, is far from the text and outside
        // the double-tap window, so it clears the selection.
        tap(new PointF(2, photo.motionView.getHeight() - 2), now + 2000);
        assertNull(photo.currentTextEntity());
    }

    @Test
    public void colourFontSizeOpacityAndDelete() {
        TextEntity text = addText();
        Dialog picker = click(photo, R.id.btnTextColor);
        setHex(picker, "#ff0000");
        assertEquals(Color.RED, text.getLayer().getFont().getColor());

        AlertDialog fonts = (AlertDialog) click(photo, R.id.btnTextStyles);
        // The list holds 10 typefaces, and the item object at the clicked position becomes the
        // font's typeface.
        assertEquals(10, fonts.getListView().getCount());
        shadowOf(fonts.getListView()).performItemClick(3);
        assertEquals(fonts.getListView().getItemAtPosition(3), text.getLayer().getFont().getTypeface());

        Dialog size = click(photo, R.id.btnTextSize);
        size.findViewById(R.id.btnplus).performClick();
        // These two asserts fit a start size of 0.075 and a step of 0.008 per press: 0.075 + 0.008
        // = 0.083, then 0.083 − 2 × 0.008 = 0.067.
        assertEquals(0.083f, text.getLayer().getFont().getSize(), 1e-6);
        size.findViewById(R.id.btnminus).performClick();
        size.findViewById(R.id.btnminus).performClick();
        assertEquals(0.067f, text.getLayer().getFont().getSize(), 1e-6);

        // only opening and closing the opacity dialog leaves the text opaque
        Dialog opacity = click(photo, R.id.btnOpacity);
        SeekBar bar = opacity.findViewById(R.id.sbSize);
        // The seek bar spans 0 to 255, the range of an alpha channel, and starts full for an
        // opaque text.
        assertEquals(255, bar.getMax());
        assertEquals(255, bar.getProgress());
        opacity.dismiss();
        assertEquals(255, text.getLayer().getFont().getAlpha());
        bar = click(photo, R.id.btnOpacity).findViewById(R.id.sbSize);
        bar.setProgress(100);
        assertEquals(100, text.getLayer().getFont().getAlpha());
        // Reopening the dialog shows the text's current alpha (100) rather than resetting it, and
        // opening it alone changes nothing.
        assertEquals(100, ((SeekBar) click(photo, R.id.btnOpacity).findViewById(R.id.sbSize)).getProgress());
        assertEquals(100, text.getLayer().getFont().getAlpha());

        click(photo, R.id.btnClear);
        assertNull(photo.currentTextEntity());

        // a new text has a font of its own
        TextEntity first = addText();
        setHex(click(photo, R.id.btnTextColor), "#0000ff");
        // The second text stays black, so colouring the first did not change a font the two might
        // share.
        TextEntity second = addText();
        assertEquals(Color.BLUE, first.getLayer().getFont().getColor());
        assertEquals(Color.BLACK, second.getLayer().getFont().getColor());
    }

    @Test
    public void tabsSwapThePanelsAndBackAsksBeforeLeaving() {
        View textPanel = photo.findViewById(R.id.textOptionsLayout);
        View designPanel = photo.findViewById(R.id.sv);
        // Panels are switched between VISIBLE and INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, designPanel.getVisibility());
        click(photo, R.id.btnDesign);
        assertEquals(View.VISIBLE, designPanel.getVisibility());
        assertEquals(View.INVISIBLE, textPanel.getVisibility());
        click(photo, R.id.btnText);
        assertEquals(View.VISIBLE, textPanel.getVisibility());

        // Pressing back shows a question dialog instead of finishing; the question is read as the
        // latest dialog.
        photo.onBackPressed();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(photo.isFinishing());
        question.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The looper is run so any work posted by the button has happened before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(photo.isFinishing());
        photo.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(photo.isFinishing());
    }
}
