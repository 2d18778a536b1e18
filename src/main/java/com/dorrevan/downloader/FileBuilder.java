package com.dorrevan.downloader;

/**
 * Builds a MyFile step by step. FileDirector runs the steps; getFile returns the result.
 */
public abstract class FileBuilder {

    protected final MyFile file = new MyFile();

    public abstract void buildUrl();

    public abstract void buildName();

    public MyFile getFile() {
        return file;
    }
}
