package com.dorrevan;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Universal Image Loader options for the single image screen.
 */
public class BitmapScaler {

    public static DisplayImageOptions getDisplayImageOptions(boolean cache) {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(cache)
                .cacheOnDisk(cache)
                .considerExifParams(true)
                .build();
    }
}
