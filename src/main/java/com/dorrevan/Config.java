package com.dorrevan;

/**
 * Static string constants for the app. Nothing here is computed at runtime.
 */
public class Config {

    // File upload url (replace the ip with your server address)
    public static final String FILE_UPLOAD_URL = "http://192.168.10.11/AndroidFileUpload/fileuploaded.php";

    // Directory name to store captured images and videos
    public static final String IMAGE_DIRECTORY_NAME = "Android File Upload";
}
