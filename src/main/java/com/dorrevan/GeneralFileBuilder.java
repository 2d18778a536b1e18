package com.dorrevan;

import android.net.Uri;

import com.dorrevan.downloader.FileBuilder;

/**
 * Builds a MyFile for any address: the file is named after the last path segment of the URL.
 */
public class GeneralFileBuilder extends FileBuilder {

    private final String url;

    public GeneralFileBuilder(String url) {
        this.url = url;
    }

    @Override
    public void buildUrl() {
        file.setUrl(url);
    }

    @Override
    public void buildName() {
        file.setName(Uri.parse(url).getLastPathSegment());
    }
}
