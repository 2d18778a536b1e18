/*
 * Shows an int array of drawable IDs as a grid of center-cropped tiles, one per entry; getItem
 * returns the ID itself and getItemId returns the position.
 */
package com.dorrevan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid of drawable tiles for the studio's pickers. A tap's position indexes images.
 */
public class ImageGridAdapter extends BaseAdapter {

    /**
     * Public and read at each call of getCount and getView, so a replaced array shows up once the
     * grid is notified.
     */
    public int[] images;
    private final Context context;

    public ImageGridAdapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is either a recycled tile or null; only a new tile gets its size and scale
        // type, and a recycled one keeps them and only swaps its image.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    context.getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size)));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        imageView.setImageResource(images[position]);
        return imageView;
    }
}
