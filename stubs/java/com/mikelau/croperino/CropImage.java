// Replacement for the pick-and-crop library's crop screen (com.mikelau.croperino.CropImage):
// no UI, it crops the image's centre to the asked aspect and writes it back to the same file.
package com.mikelau.croperino;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class CropImage extends Activity {

    public static final String IMAGE_PATH = "image-path";
    public static final String SCALE = "scale";
    public static final String ASPECT_X = "aspectX";
    public static final String ASPECT_Y = "aspectY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(IMAGE_PATH);
        int ax = getIntent().getIntExtra(ASPECT_X, 0);
        int ay = getIntent().getIntExtra(ASPECT_Y, 0);
        setResult(path != null && crop(path, ax, ay) ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    /** Crops the centre of the image at path to ax:ay (whole image if either is 0); false on failure. */
    private static boolean crop(String path, int ax, int ay) {
        // The file check comes first: Robolectric's legacy graphics decode a missing file too.
        Bitmap src = new File(path).isFile() ? BitmapFactory.decodeFile(path) : null;
        if (src == null) return false;
        int w = src.getWidth(), h = src.getHeight();
        int cw = w, ch = h;
        if (ax > 0 && ay > 0) {
            if ((long) w * ay > (long) h * ax) {
                cw = Math.max(1, (int) ((long) h * ax / ay));
            } else {
                ch = Math.max(1, (int) ((long) w * ay / ax));
            }
        }
        Bitmap out = Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch);
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream os = new FileOutputStream(path)) {
            return out.compress(format, 95, os);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
