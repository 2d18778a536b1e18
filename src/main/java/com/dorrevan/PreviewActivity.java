/*
 * Displays the bitmap that PhotoActivity left in its static field bit. Save compresses that bitmap
 * as a PNG into Config.imageDirectory, the folder TattoGallery lists by default. Both the display
 * and the save read the field, so it must be set before this screen opens.
 */
package com.dorrevan;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the studio's snapshot (PhotoActivity.bit); Save writes it as a PNG among the saved photos.
 */
public class PreviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        ((ImageView) findViewById(R.id.previewImage)).setImageBitmap(PhotoActivity.bit);
        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        File folder = Config.imageDirectory();
        // The result is ignored because mkdirs also returns false when the folder exists; a real
        // failure surfaces as an IOException when the stream opens.
        folder.mkdirs();
        // The name is IMG_ plus the current time in milliseconds, so names differ between saves.
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // The quality value is ignored for PNG, which is lossless.
            PhotoActivity.bit.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            Toast.makeText(this, "Saved " + file.getName(), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
