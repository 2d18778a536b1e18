package com.dorrevan.downloader;

/**
 * Runs the steps of a FileBuilder, in order, as soon as it is made.
 */
public class FileDirector {

    public FileDirector(FileBuilder builder) {
        builder.buildUrl();
        builder.buildName();
    }
}
