/*
 * Lets the user pick one gallery image and post its bytes to the upload server. The pick result
 * sets imageUri and shows a preview through Glide. Upload runs from the button only once imageUri
 * is set: it wraps the raw stream in a single multipart part named image and shows the server's
 * answer, or the error, in txtResult.
 */
package com.dorrevan;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrevan.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Home's post: the user picks an image from the gallery and uploads it to the upload server as
 * multipart form data. The screen shows the server's answer.
 */
public class UserPost extends AppCompatActivity {

    private static final int PICK_IMAGE = 1;
    /**
     * Separates the multipart parts; the same value must appear in the Content-Type header and in
     * the body.
     */
    private static final String BOUNDARY = "----dorrevanUpload";
    private Uri imageUri;
    private ImageView imgPreview;
    private TextView txtResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_post);
        imgPreview = (ImageView) findViewById(R.id.imgPreview);
        txtResult = (TextView) findViewById(R.id.txtResult);
        findViewById(R.id.btnPick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_IMAGE);
            }
        });
        findViewById(R.id.btnUpload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageUri == null) {
                    txtResult.setText("No image picked: pick an image first.");
                } else {
                    txtResult.setText("Uploading...");
                    new Upload().execute(imageUri);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data can be null when the picker returns nothing, and a cancel leaves the previous pick
        // in place.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            imageUri = data.getData();
            Glide.with(this).load(imageUri).into(imgPreview);
        }
    }

    /**
     * Posts the image to Config.FILE_UPLOAD_URL off the UI thread; returns the server's answer.
     */
    private class Upload extends AsyncTask<Uri, Void, String> {

        @Override
        protected String doInBackground(Uri... uris) {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(Config.onServer(Config.FILE_UPLOAD_URL)).openConnection();
                // Must be set before getOutputStream, which HttpURLConnection otherwise refuses.
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
                OutputStream out = conn.getOutputStream();
                // The part header is the boundary line, a disposition naming the field image with
                // a time-based file name, the content type, and a blank line before the data; the
                // part is labelled JPEG whatever type was picked.
                out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"image\"; filename=\"post_"
                        + System.currentTimeMillis() + ".jpg\"\r\nContent-Type: image/jpeg\r\n\r\n").getBytes("UTF-8"));
                InputStream in = getContentResolver().openInputStream(uris[0]);
                Utils.copy(in, out);
                in.close();
                // A closing boundary ending in two dashes marks the end of the body.
                out.write(("\r\n--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
                out.close();
                // For codes of 400 and above the answer is read from getErrorStream, because
                // getInputStream throws for them.
                boolean ok = conn.getResponseCode() < 400;
                InputStream answer = ok ? conn.getInputStream() : conn.getErrorStream();
                return (ok ? "Uploaded: " : "Upload failed: ") + HttpHandler.readAll(answer);
            } catch (IOException e) {
                return "Upload failed: " + e.getMessage();
            }
        }

        @Override
        protected void onPostExecute(String answer) {
            txtResult.setText(answer);
        }
    }
}
