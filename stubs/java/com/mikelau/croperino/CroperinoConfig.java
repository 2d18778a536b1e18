// Replacement for the pick-and-crop library's settings (com.mikelau.croperino.CroperinoConfig):
// the temp image's name and folders, kept in statics.
package com.mikelau.croperino;

public class CroperinoConfig {

    private static String imageName;
    private static String directory;
    private static String rawDirectory;

    public CroperinoConfig(String imageName, String directory, String rawDirectory) {
        CroperinoConfig.imageName = imageName;
        CroperinoConfig.directory = directory;
        CroperinoConfig.rawDirectory = rawDirectory;
    }

    public static String getImageName() {
        return imageName;
    }

    /** The folder below external storage, such as "/PhotoCrop/Pictures". */
    public static String getDirectory() {
        return directory;
    }

    public static String getRawDirectory() {
        return rawDirectory;
    }
}
