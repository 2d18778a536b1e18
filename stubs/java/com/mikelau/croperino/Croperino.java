// Replacement for the pick-and-crop library's entry points (com.mikelau.croperino.Croperino):
// opens the gallery (request 2), the camera (request 1) and the cropper (request 3).
package com.mikelau.croperino;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;

public class Croperino {

    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_GALLERY = 2;
    public static final int REQUEST_CROP = 3;

    public static void prepareGallery(Activity ctx) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        ctx.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * The camera writes its photo straight into the temp file. The Uri is also given as ClipData,
     * so the platform keeps the file Uri instead of swapping in a MediaStore one.
     */
    public static void prepareCamera(Activity ctx) {
        Uri output = Uri.fromFile(CroperinoFileUtil.getmFileTemp());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        if (Build.VERSION.SDK_INT >= 16) {
            intent.setClipData(ClipData.newRawUri("", output));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        ctx.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /** Crops file in place to aspectX:aspectY; color and bgColor (the crop screen's colours) are unused. */
    public static void runCropImage(File file, Activity ctx, boolean scale, int aspectX, int aspectY,
                                    int color, int bgColor) {
        Intent intent = new Intent(ctx, CropImage.class);
        intent.putExtra(CropImage.IMAGE_PATH, file.getPath());
        intent.putExtra(CropImage.SCALE, scale);
        intent.putExtra(CropImage.ASPECT_X, aspectX);
        intent.putExtra(CropImage.ASPECT_Y, aspectY);
        ctx.startActivityForResult(intent, REQUEST_CROP);
    }
}
