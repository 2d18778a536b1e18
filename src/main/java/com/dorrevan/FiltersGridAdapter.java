package com.dorrevan;

import android.content.Context;

/**
 * The studio's filters, as PhotoActivity lists them.
 */
public class FiltersGridAdapter extends ImageGridAdapter {

    public FiltersGridAdapter(Context context) {
        super(context, ((PhotoActivity) context).filters);
    }
}
