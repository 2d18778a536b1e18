package com.dorrevan.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Two-level image cache: decoded bitmaps in memory (an LRU sized in bytes) and the downloaded
 * files on disk, one file per URL named by the MD5 of the URL.
 */
public class ImageCache {

    private final LruCache<String, Bitmap> mMemoryCache;
    private final File mDiskCacheDir;

    public ImageCache(ImageCacheParams params) {
        mDiskCacheDir = params.diskCacheDir;
        mMemoryCache = new LruCache<String, Bitmap>(params.memCacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount();
            }
        };
    }

    public Bitmap getBitmapFromMemCache(String url) {
        return mMemoryCache.get(url);
    }

    public void addBitmapToMemCache(String url, Bitmap bitmap) {
        mMemoryCache.put(url, bitmap);
    }

    /** Returns the cached file of the URL, or null when it is not on disk. */
    public File getFromDiskCache(String url) {
        File file = diskFile(url);
        return file.exists() ? file : null;
    }

    /**
     * Copies the stream into the URL's cache file and returns that file. The bytes go to a
     * temporary file first, so a broken download never shows up as a cache entry.
     */
    public File addToDiskCache(String url, InputStream in) throws IOException {
        mDiskCacheDir.mkdirs();
        File tmp = File.createTempFile("part", null, mDiskCacheDir);
        try (OutputStream out = new FileOutputStream(tmp)) {
            Utils.copy(in, out);
        } catch (IOException e) {
            tmp.delete();
            throw e;
        }
        File file = diskFile(url);
        if (!tmp.renameTo(file)) {
            tmp.delete();
            throw new IOException("Cannot write " + file);
        }
        return file;
    }

    /** Drops the bitmaps held in memory. Files on disk stay for the next start. */
    public void close() {
        mMemoryCache.evictAll();
    }

    private File diskFile(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(Charset.forName("UTF-8")));
            return new File(mDiskCacheDir, new BigInteger(1, digest).toString(16));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Settings of an ImageCache: the disk folder (under the app's cache dir) and the memory
     * cache size.
     */
    public static class ImageCacheParams {
        final File diskCacheDir;
        int memCacheSize = 5 * 1024 * 1024;

        public ImageCacheParams(Context context, String diskCacheDirectoryName) {
            diskCacheDir = new File(context.getCacheDir(), diskCacheDirectoryName);
        }

        /** Sizes the memory cache as the given share (0 to 1) of the app's maximum heap. */
        public void setMemCacheSizePercent(float percent) {
            memCacheSize = Math.round(percent * Runtime.getRuntime().maxMemory());
        }
    }
}
