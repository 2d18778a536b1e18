package com.dorrevan;

import android.content.Context;

/**
 * The frames laid over the studio's picture.
 */
public class FrameAdapter extends ImageGridAdapter {

    public FrameAdapter(Context context) {
        super(context, new int[]{R.drawable.frame_1, R.drawable.frame_2, R.drawable.frame_3,
                R.drawable.frame_4, R.drawable.frame_5, R.drawable.frame_6});
    }
}
