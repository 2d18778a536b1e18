// Replacement for the colour picker dialog library (net.margaritov.preference.colorpicker.ColorPickerDialog):
// a small working dialog with alpha/red/green/blue seek bars, a preview swatch and a hex field.
package net.margaritov.preference.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * Lets the user set a colour; every change is reported to the listener at once. Views carry the
 * tags "alpha", "red", "green", "blue" and "hex".
 */
public class ColorPickerDialog extends Dialog {

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    private final SeekBar alpha, red, green, blue;
    private final View alphaRow;
    private final View preview;
    private final EditText hex;
    private OnColorChangedListener listener;
    private int color;
    /** True while the dialog itself moves its views, so those moves are not taken as user input. */
    private boolean updating;

    public ColorPickerDialog(Context context, int initialColor) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        preview = new View(context);
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 3 * pad));
        alpha = addBar(root, "alpha", "Alpha");
        alphaRow = (View) alpha.getParent();
        alphaRow.setVisibility(View.GONE);
        red = addBar(root, "red", "Red");
        green = addBar(root, "green", "Green");
        blue = addBar(root, "blue", "Blue");

        hex = new EditText(context);
        hex.setTag("hex");
        hex.setSingleLine(true);
        hex.setVisibility(View.GONE);
        hex.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (updating) return;
                String h = s.toString().trim();
                if (h.startsWith("#")) h = h.substring(1);
                if (!h.matches("[0-9a-fA-F]{6}|[0-9a-fA-F]{8}")) return;
                int c = (int) Long.parseLong(h, 16);
                setColor(h.length() == 6 ? 0xFF000000 | c : c, false);
            }
        });
        root.addView(hex);

        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(ok);
        setContentView(root);
        setColor(initialColor, true);
    }

    /** Adds a labelled 0..255 seek bar that reports user moves as a new colour. */
    private SeekBar addBar(LinearLayout root, String tag, String label) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(getContext());
        text.setText(label);
        row.addView(text);
        SeekBar bar = new SeekBar(getContext());
        bar.setTag(tag);
        bar.setMax(255);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (updating) return;
                setColor(alpha.getProgress() << 24 | red.getProgress() << 16
                        | green.getProgress() << 8 | blue.getProgress(), true);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        row.addView(bar);
        root.addView(row);
        return bar;
    }

    /**
     * Shows the colour on every view and reports it to the listener (none yet for the initial
     * colour). The hex field is rewritten only when the change did not come from it.
     */
    private void setColor(int c, boolean rewriteHex) {
        color = c;
        updating = true;
        alpha.setProgress(c >>> 24);
        red.setProgress(c >> 16 & 0xFF);
        green.setProgress(c >> 8 & 0xFF);
        blue.setProgress(c & 0xFF);
        preview.setBackgroundColor(c);
        if (rewriteHex) showHex();
        updating = false;
        if (listener != null) listener.onColorChanged(c);
    }

    private void showHex() {
        hex.setText(alphaRow.getVisibility() == View.VISIBLE
                ? String.format(Locale.US, "#%08X", color)
                : String.format(Locale.US, "#%06X", color & 0xFFFFFF));
    }

    public void setAlphaSliderVisible(boolean visible) {
        alphaRow.setVisibility(visible ? View.VISIBLE : View.GONE);
        updating = true;
        showHex();
        updating = false;
    }

    public void setHexValueEnabled(boolean enabled) {
        hex.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }
}
