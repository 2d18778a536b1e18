package com.dorrevan;

import android.os.Environment;

import java.io.File;

/**
 * The app's server addresses and folder names, and where they point on this machine.
 */
public class Config {

    // File upload url (replace the ip with your server address)
    public static final String FILE_UPLOAD_URL = "http://192.168.10.11/AndroidFileUpload/fileuploaded.php";

    // Directory name to store captured images and videos
    public static final String IMAGE_DIRECTORY_NAME = "Android File Upload";

    /**
     * The address with its scheme and host replaced by the Java system property "server" (such as
     * http://127.0.0.1:8080) when that is set; else the address as it is.
     */
    public static String onServer(String url) {
        String server = System.getProperty("server");
        return server == null ? url : url.replaceFirst("^[a-z]+://[^/]+", server);
    }

    /**
     * The saved photos: PreviewActivity writes them, TattoGallery lists them.
     */
    public static File imageDirectory() {
        return new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY_NAME);
    }
}
