/*
 * Hands ImageGridAdapter the eight sticker drawable IDs, so a tapped position from 0 to 7 indexes
 * this array in order.
 */
package com.dorrevan;

import android.content.Context;

/**
 * The stickers the studio can add.
 */
public class GridViewAdapter extends ImageGridAdapter {

    public GridViewAdapter(Context context) {
        super(context, new int[]{R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3,
                R.drawable.sticker_4, R.drawable.sticker_5, R.drawable.sticker_6, R.drawable.sticker_7,
                R.drawable.sticker_8});
    }
}
