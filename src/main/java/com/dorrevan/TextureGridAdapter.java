package com.dorrevan;

import android.content.Context;

/**
 * The studio's textures, as PhotoActivity lists them.
 */
public class TextureGridAdapter extends ImageGridAdapter {

    public TextureGridAdapter(Context context) {
        super(context, ((PhotoActivity) context).textures);
    }
}
