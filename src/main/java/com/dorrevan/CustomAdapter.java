/*
 * Supplies the rows of the font dialog: the constructor loads ten typefaces from the app's assets,
 * and a parallel array holds one display name per typeface. Each row shows its name drawn in its
 * own typeface. Row i pairs items[i] with fonts[i], and ColorActivity reads fonts by the clicked
 * position, so both arrays must keep the same length and order.
 */
package com.dorrevan;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class CustomAdapter extends BaseAdapter {

    public Typeface[] fonts;
    private Context context;

    CustomAdapter(Context context) {
        this.context = context;
        // All ten typefaces load at construction time, so each new adapter reads every font file
        // from assets again.
        fonts = new Typeface[]{
                Typeface.createFromAsset(context.getAssets(), "fonts/android_7.ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/AlexBrush-Regular.ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/atmostsphere.ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/DroidSansMono.ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/Fonty.ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/future.ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Bold.ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/Pacifico.ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/paintingthelight.ttf"),
                Typeface.createFromAsset(context.getAssets(), "fonts/smartwatch.ttf")
        };
    }

    // One name per entry of fonts, in the same order
    String items[] = {"android_7", "AlexBrush", "atmostsphere", "DroidSansMono",
            "Fonty", "future", "OpenSans", "Pacifico", "painting the ligh",
            "smart watch"};

    @Override
    public String getItem(int i) {
        return items[i];
    }

    @Override
    public int getCount() {
        // The count comes from the names, so a name added without a matching typeface would make
        // getView index past the end of fonts.
        return items.length;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Rows are inflated only when there is no view to recycle. Text and typeface are set on
        // every call, so a reused row never keeps a previous entry's name or face.
        if (view == null) {
            LayoutInflater mInflater = (LayoutInflater)
                    context.getSystemService
                            (Context.LAYOUT_INFLATER_SERVICE);
            view = mInflater.inflate(R.layout.font_list, null);
        }
        TextView tvName = (TextView) view.findViewById(R.id.txtView);

        tvName.setText(items[i]);
        tvName.setTypeface(fonts[i]);
        return view;
    }
}
