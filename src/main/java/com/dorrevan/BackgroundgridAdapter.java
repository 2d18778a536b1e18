package com.dorrevan;

import android.content.Context;

/**
 * The studio's backgrounds, as PhotoActivity lists them; the last is the plus tile.
 */
public class BackgroundgridAdapter extends ImageGridAdapter {

    public BackgroundgridAdapter(Context context) {
        super(context, ((PhotoActivity) context).backgrounds);
    }
}
