package com.dorrevan;

import android.os.Environment;

import java.io.File;

/**
 * The studio's downloads: the wallpapers ImageDetailActivity downloaded. Opened from the studio,
 * so ImageDetail's Edit puts a picture on it.
 */
public class Downloads extends TattoGallery {

    @Override
    protected File folder() {
        return Environment.getExternalStoragePublicDirectory("DownloadWallpapers");
    }

    @Override
    protected boolean canEdit() {
        return true;
    }
}
