/*
 * Lets the user put one text sticker on the canvas frame and style it through dialogs: background
 * and font color from a color picker, text size from a seek bar, typeface from a font list, and
 * left, right or center alignment. Every style change goes to the static StickerTextView.tv_main,
 * not to the stickerView instance this activity creates. The background button gets its listener
 * in onCreate; onBtnClicked picks its action by the id of the view it receives. The text size is
 * kept in this activity's preferences under "fontsize", so the next size dialog opens at the last
 * saved size.
 */
package com.dorrevan;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Toast;

import net.margaritov.preference.colorpicker.ColorPickerDialog;

public class ColorActivity extends AppCompatActivity {
    Button btnBgColor, btnfontcolor, btnFontSize, btnleftAlign, btnRightAlign, btnCenterAlign;
    ColorPickerDialog colorPickerDialog;
    /**
     * One color shared by both pickers, starting at #33b5e5, so each picker opens on whichever
     * color was chosen last, background or font.
     */
    int color = Color.parseColor("#33b5e5"), position = 0;
    SeekBar sizeSeekBar;
    SharedPreferences prefs;
    FrameLayout canvas;
    StickerTextView stickerView;
    ListView lvstyles;
    /**
     * The only id onCreateDialog fills with content; any other id gets back an empty Dialog.
     */
    static final int CUSTOM_DIALOG_ID = 0;

    // EditText to get text
    EditText et;
    StickerTextView tv_sticker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color);
        btnBgColor = (Button) findViewById(R.id.btnBgColor);
        btnfontcolor = (Button) findViewById(R.id.btn_Font_Color);
        // Created once and reused: each OK in the text dialog sets new text on this same view and
        // moves it onto the canvas again, so there is never more than one sticker.
        stickerView = new StickerTextView(this);
        btnFontSize = (Button) findViewById(R.id.btnFontSize);
        btnleftAlign = (Button) findViewById(R.id.btnLeft_Alignment);
        btnRightAlign = (Button) findViewById(R.id.btnRight_Alignment);
        btnCenterAlign = (Button) findViewById(R.id.btnCenter_Align);

        getIntent();

        // Initialize the layout
        canvas = (FrameLayout) findViewById(R.id.canvas);

        // To initialize fonts
        new CustomAdapter(this);

        // The picker shows an alpha slider and hex entry, so translucent backgrounds are possible.
        // Each color it reports is stored in the shared color and applied to tv_main straight
        // away.
        btnBgColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                colorPickerDialog = new
                        ColorPickerDialog(ColorActivity.this, color);
                colorPickerDialog.setAlphaSliderVisible(true);
                colorPickerDialog.setHexValueEnabled(true);
                colorPickerDialog.setTitle("Color Picker Dialog");
                colorPickerDialog.setOnColorChangedListener(new
                                                                    ColorPickerDialog.OnColorChangedListener() {
                                                                        @Override
                                                                        public void onColorChanged(int i) {
                                                                            color = i;
                                                                            StickerTextView.tv_main.setBackgroundColor(color);
                                                                        }
                                                                    });
                colorPickerDialog.show();
            }
        });

    }

    /**
     * Chooses an action by the clicked view's id; an id that no case lists does nothing.
     */
    public void onBtnClicked(View v) {
        switch (v.getId()) {
            case R.id.btnAddText:

                LayoutInflater inflater = LayoutInflater.from(this);
                View subView = inflater.inflate(R.layout.edit_text, null);

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Write Text");
                builder.setCancelable(true);
                builder.setView(subView);
                final EditText userInput = (EditText) subView
                        .findViewById(R.id.et1);

                // This call overrides the earlier setCancelable(true) on the same builder, so the
                // back key does not close this dialog; only OK or Cancel do.
                builder.setCancelable(false)
                        .setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        String str = userInput.getText().toString();
                                        stickerView.setText(str);
                                        // A view that already has a parent makes addView throw an
                                        // IllegalStateException, so a sticker placed by an earlier
                                        // OK is taken off its parent first.
                                        if (stickerView.getParent() != null) {
                                            ((ViewGroup) stickerView.getParent()).removeView(stickerView);
                                        }

                                        canvas.addView(stickerView);
                                    }
                                })

                        .setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                break;
            case R.id.btnFontStyles:
                // Calling onCreateDialog directly builds a new dialog, with a new adapter, on
                // every click instead of reusing one.
                Dialog dialog = onCreateDialog(CUSTOM_DIALOG_ID);

                //show dialog on screen
                dialog.show();
                break;

            case R.id.btnFontSize:

                LayoutInflater inflater2 = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout2 = inflater2.inflate(R.layout.seek_bar,
                        (ViewGroup) (findViewById(R.id.sbSize)));

                AlertDialog.Builder builder2 = new AlertDialog.Builder(this).setView(layout2);

                final AlertDialog sizeDialog = builder2.create();
                sizeDialog.setTitle("Text Size");
                sizeDialog.setCancelable(true);
                sizeDialog.show();

                sizeSeekBar = (SeekBar) layout2.findViewById(R.id.sbSize);

                // The preferences file scoped to this activity.
                prefs = getPreferences(MODE_PRIVATE);
                // Falls back to 12 when no size is saved. The saved value is a pixel size read
                // back from tv_main, and the int cast drops its fraction, e.g. 18.6 becomes 18.
                float fs = prefs.getFloat("fontsize", 12);
                sizeSeekBar.setProgress((int) fs);
                // Reapplies the restored progress as a pixel size, so opening the dialog puts the
                // text back to the saved size before the user touches the bar.
                StickerTextView.tv_main.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeSeekBar.getProgress());

                sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {


                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                        // Saved only when a drag ends, not on every step. getTextSize returns the
                        // pixel size that onProgressChanged last set, so the saved value matches
                        // the bar's position.
                        prefs = getPreferences(MODE_PRIVATE);
                        SharedPreferences.Editor ed = prefs.edit();
                        ed.putFloat("fontsize", StickerTextView.tv_main.getTextSize());

                        ed.commit();
                    }
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
                        // In pixels, like the saved size, so the next opening starts from it.
                        StickerTextView.tv_main.setTextSize(TypedValue.COMPLEX_UNIT_PX, progressValue);
                    }
                });

                sizeDialog.setView(sizeSeekBar);
                break;

            case R.id.btn_Font_Color:

                // Uses the same shared color field as the background picker, so this picker opens
                // on the last chosen background color if that was picked last.
                colorPickerDialog = new
                        ColorPickerDialog(ColorActivity.this, color);
                colorPickerDialog.setAlphaSliderVisible(true);
                colorPickerDialog.setHexValueEnabled(true);
                colorPickerDialog.setTitle("Color Picker Dialog");
                colorPickerDialog.setOnColorChangedListener(new
                                                                    ColorPickerDialog.OnColorChangedListener() {
                                                                        @Override
                                                                        public void onColorChanged(int i) {
                                                                            color = i;
                                                                            StickerTextView.tv_main.setTextColor(color);
                                                                        }
                                                                    });
                colorPickerDialog.show();
                break;

            case R.id.btnLeft_Alignment:
                // Alignment also acts on the static tv_main, not on the stickerView created here.
                StickerTextView.tv_main.setGravity(Gravity.LEFT);
                break;

            case R.id.btnRight_Alignment:
                StickerTextView.tv_main.setGravity(Gravity.RIGHT);
                break;

            case R.id.btnCenter_Align:
                StickerTextView.tv_main.setGravity(Gravity.CENTER);
                break;
        }
    }

    /**
     * Builds a new Dialog on every call. Only CUSTOM_DIALOG_ID gets the font list; any other id
     * returns a blank dialog.
     */
    @Override
    public Dialog onCreateDialog(int id) {

        //Create the Dialog here
        final Dialog dialog = new Dialog(this);
        if (id == CUSTOM_DIALOG_ID) {
            //Inflate the xml view here
            dialog.setContentView(R.layout.font_list);
            dialog.setTitle("Select Font");

            //set the focus here
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

            // Cancelling a Dialog also dismisses it, so a back press or a touch outside shows both
            // toasts, while picking a font, which calls dismiss, shows only the dismiss toast.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    Toast.makeText(ColorActivity.this, "OnCancelListener", Toast.LENGTH_LONG).show();
                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    Toast.makeText(ColorActivity.this, "OnDismissListener", Toast.LENGTH_LONG).show();
                }
            });

            //Find view by id from dialog layout
            lvstyles = (ListView) dialog.findViewById(R.id.dialoglist);
            // A new adapter loads all typefaces again. Its fonts array lines up with its names, so
            // a clicked position indexes both.
            final CustomAdapter adapter = new CustomAdapter(this);
            lvstyles.setAdapter(adapter);
            lvstyles.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {

                    // Position indexes fonts directly, so the font list must stay in the same
                    // order as the names shown.
                    StickerTextView.tv_main.setTypeface(adapter.fonts[position]);
                    Toast.makeText(ColorActivity.this,
                            parent.getItemAtPosition(position).toString() + " clicked",
                            Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                }
            });
        }
        return dialog;
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog, Bundle args) {
        super.onPrepareDialog(id, dialog, args);
    }
}
