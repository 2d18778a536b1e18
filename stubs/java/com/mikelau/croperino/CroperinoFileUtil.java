// Replacement for the pick-and-crop library's file helpers (com.mikelau.croperino.CroperinoFileUtil):
// storage permission, the temp file, and copying a gallery pick into it.
package com.mikelau.croperino;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CroperinoFileUtil {

    public static final int REQUEST_EXTERNAL_STORAGE = 1;

    private static File mFileTemp;

    /** Asks for storage access when writing is not granted yet. */
    public static void verifyStoragePermissions(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /** Makes the configured folder on external storage and points the temp file into it. */
    public static void setupDirectory(Context context) {
        File dir = new File(Environment.getExternalStorageDirectory() + CroperinoConfig.getDirectory());
        dir.mkdirs();
        mFileTemp = new File(dir, CroperinoConfig.getImageName());
    }

    public static File getmFileTemp() {
        return mFileTemp;
    }

    /** Copies the picked image (data.getData()) into the temp file. */
    public static void newGalleryFile(Intent data, Context context) {
        try (InputStream in = context.getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(mFileTemp)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }
}
