package com.dorrevan.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads images from URLs into ImageViews. A bitmap in the memory cache is set at once; any other
 * is read from the disk cache or downloaded off the UI thread, decoded down towards the size
 * bound and then set, if the view still shows that URL. addImageCache must be called first.
 */
public class ImageFetcher {

    private static final String TAG = "ImageFetcher";

    private final Resources mResources;
    private final int mImageSize;
    private ImageCache mImageCache;
    private volatile boolean mExitTasksEarly;

    public ImageFetcher(Context context, int imageSize) {
        mResources = context.getResources();
        mImageSize = imageSize;
    }

    /** Gives this fetcher its cache. The fragment manager is not used; the cache lives here. */
    public void addImageCache(FragmentManager fragmentManager, ImageCache.ImageCacheParams params) {
        mImageCache = new ImageCache(params);
    }

    /** Images are set without animation, so the flag is accepted and ignored. */
    public void setImageFadeIn(boolean fadeIn) {
    }

    /** While true, finished loads are not set on their views (and no new download starts). */
    public void setExitTasksEarly(boolean exitTasksEarly) {
        mExitTasksEarly = exitTasksEarly;
    }

    /** Disk entries are written whole as they arrive, so nothing is pending here. */
    public void flushCache() {
    }

    public void closeCache() {
        mImageCache.close();
    }

    /** Shows the image of the URL in the view; the URL is kept as the view's tag. */
    public void loadImage(String url, ImageView imageView) {
        if (url == null) {
            return;
        }
        imageView.setTag(url);
        Bitmap bitmap = mImageCache.getBitmapFromMemCache(url);
        if (bitmap != null) {
            imageView.setImageDrawable(new BitmapDrawable(mResources, bitmap));
        } else {
            new BitmapWorkerTask(url, imageView).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /** Downloads the URL into the disk cache. Returns null when the download fails. */
    private File download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return mImageCache.addToDiskCache(url, in);
            }
        } catch (IOException e) {
            Log.e(TAG, "Download failed: " + url, e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Decodes the file with the largest power-of-two sample size that keeps both sides at least
     * size pixels.
     */
    private static Bitmap decodeSampledBitmap(String path, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= size
                && options.outHeight / (options.inSampleSize * 2) >= size) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    private class BitmapWorkerTask extends AsyncTask<Void, Void, Bitmap> {
        private final String mUrl;
        private final ImageView mImageView;

        BitmapWorkerTask(String url, ImageView imageView) {
            mUrl = url;
            mImageView = imageView;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            File file = mImageCache.getFromDiskCache(mUrl);
            if (file == null && !mExitTasksEarly) {
                file = download(mUrl);
            }
            if (file == null) {
                return null;
            }
            Bitmap bitmap = decodeSampledBitmap(file.getPath(), mImageSize);
            if (bitmap == null) {
                // Not an image: drop the file so the next load downloads it again.
                file.delete();
                return null;
            }
            mImageCache.addBitmapToMemCache(mUrl, bitmap);
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null && !mExitTasksEarly && mUrl.equals(mImageView.getTag())) {
                mImageView.setImageDrawable(new BitmapDrawable(mResources, bitmap));
            }
        }
    }
}
