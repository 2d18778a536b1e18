package com.dorrevan;

import android.app.Activity;
import android.app.AlertDialog;

public class PhotoConstant {

    /**
     * Tells the user that the image could not be loaded.
     */
    public static void errorAlert(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Error")
                .setMessage("The image could not be loaded.")
                .setPositiveButton("OK", null)
                .show();
    }
}
