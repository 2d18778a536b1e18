/*
 * Lists font names, each row a TextView in the typeface that FontProvider returns for that name.
 */
package com.dorrevan.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dorrevan.utils.FontProvider;

import java.util.List;

/**
 * One row a font, its name drawn in its own typeface. Rows keep the order of the list.
 */
public class FontsAdapter extends ArrayAdapter<String> {

    private final FontProvider fontProvider;

    public FontsAdapter(Context context, List<String> fontNames, FontProvider fontProvider) {
        // Resource ID 0 because getView builds its own rows and nothing is inflated.
        super(context, 0, fontNames);
        this.fontProvider = fontProvider;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) convertView;
        if (row == null) {
            row = new TextView(getContext());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            // 16dp converted to pixels by the screen density and truncated, so 48px at density 3;
            // the vertical padding is half of that, 24px.
            int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding / 2, padding, padding / 2);
        }
        String name = getItem(position);
        row.setText(name);
        // Set on every bind, because a recycled row still carries the previous row's font.
        row.setTypeface(fontProvider.getTypeface(name));
        return row;
    }
}
