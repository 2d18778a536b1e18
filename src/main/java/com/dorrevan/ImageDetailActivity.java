/*
 * Shows a full-screen, swipeable pager of wallpaper images and lets the user share, download or
 * favourite the image on screen. The image source comes from the stored wallpaper group and type:
 * a bundled URL array, the online list in OnlineBackgrounds, or the DailyQuote list. The same
 * chain of checks chooses the page count, each page's fragment and the tracked current URL, so all
 * three read from one source. Sharing uses the Facebook SDK or a system chooser, downloads go
 * through DownloadManager with a receiver checking completion, and favourites are kept in three
 * parallel lists saved through TinyDB.
 */
package com.dorrevan;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.NavUtils;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.dorrevan.downloader.FileBuilder;
import com.dorrevan.downloader.FileDirector;
import com.dorrevan.downloader.MyFile;
import com.dorrevan.fragments.ImageDetailFragment;
import com.dorrevan.myinterface.SendIDToServer;
import com.dorrevan.util.AsyncTask;
import com.dorrevan.util.ImageCache;
import com.dorrevan.util.ImageFetcher;
import com.dorrevan.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import static com.dorrevan.Constant.favouritePostCategoryName;
import static com.dorrevan.Constant.favouritePostSubCategoryName;
import static com.dorrevan.Constant.favouritePosts;
import static com.dorrevan.provider.Images.lovePoetryImages_urls;

/**
 * Also acts as the pager's click listener, toggling low-profile system UI. Its action buttons act
 * on the image whose URL is held in urlString_of_CurrentImage.
 */
public class ImageDetailActivity extends AppCompatActivity implements View.OnClickListener
{
    ShareDialog shareDialog;
    private ImageFetcher mImageFetcher;
    /**
     * Intent extra holding the pager position to open on; -1, the default when it is missing,
     * leaves the pager on its first page and the current URL unset.
     */
    public static final String EXTRA_IMAGE = "extra_image";
    /**
     * URL of the page on screen, set from the start extra and on each page selection; the share,
     * download and favourite actions all read it, so it must be set before any of them runs.
     */
    String urlString_of_CurrentImage;
    private ImagePagerAdapter mAdapter;
    private ViewPager mPager;
    /**
     * Built once per activity; each source check calls getChild with the stored group and type and
     * compares the returned name.
     */
    ExpandableCategoriesList categories = new ExpandableCategoriesList(this);
    private static final String IMAGE_CACHE_DIR = "images";
    private static final int IO_BUFFER_SIZE = 8 * 1024;
    /**
     * Public static so other classes can read the screen size measured in the latest onCreate.
     */
    public static int height;
    public static int width;
    /**
     * Taken from the inflated menu in onCreateOptionsMenu and onPrepareOptionsMenu; the page
     * listener and the favourite action set its icon, so they rely on the menu existing first.
     */
    private MenuItem mi_favourite;
    private WallpaperManager myWallpaperManager;
    public CallbackManager callbackManager;
    ImageView ivSetWallpaper;
    private ImageView ivShareImageDirect;
    /**
     * Used both to enqueue downloads and to query their status when the completion broadcast
     * arrives.
     */
    private DownloadManager dm;
    ImageView ivDownload;

    private ProgressDialog sendIdProgressDialog;
    private ProgressDialog progressDialog;
    TinyDB tinyDB;
    ImageView ivEdit;


    /**
     * Loads the saved favourites, sizes the image loader to the screen, builds the adapter from
     * the chosen source, wires the three action buttons and sets the start page. The adapter must
     * exist before mPager.setAdapter, and the start URL is set before the page listener is added.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onCreate(Bundle savedInstanceState)
    {
        if (BuildConfig.DEBUG)
        {
            Utils.enableStrictMode();
        }
        // The no-title feature must be requested before setContentView, which follows below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail_vpager);
        tinyDB = new TinyDB(this);
        // The three lists are loaded under separate keys and stay index-aligned: entry i of each
        // describes the same favourite.
        Constant.favouritePosts=tinyDB.getListString("FavPostsImagesList");
        Constant.favouritePostCategoryName=tinyDB.getListString("FavPostsCategoryNameList");
        Constant.favouritePostSubCategoryName=tinyDB.getListString("FavPostsSubCategoryNameList");
        // The reference is kept for the download task and for the completion receiver's status
        // query.
        dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        height = metrics.heightPixels;
        width = metrics.widthPixels;

        // Half of the longer screen side becomes the loader's target size; on a 1080 by 1920
        // screen, 1920 / 2 gives 960.
        final int longest = (height > width ? height : width) / 2;

        // Fetch screen height and width, to use as our max size when loading images as this
        // activity runs full screen

        ImageCache.ImageCacheParams cacheParams = new
                ImageCache.ImageCacheParams(this,
                IMAGE_CACHE_DIR);
        // A quarter of the app's available memory is given to the in-memory image cache.
        cacheParams.setMemCacheSizePercent(0.25f);

        // The ImageFetcher takes care of loading images into our ImageView children asynchronously
        mImageFetcher = new ImageFetcher(this, longest);
        // The cache is attached through the fragment manager, so it goes with the activity's
        // fragments.
        mImageFetcher.addImageCache(getSupportFragmentManager(),
                cacheParams);
        mImageFetcher.setImageFadeIn(false);
        // The source is picked in this order: the bundled array when the stored child name equals
        // the first child of the first group, then the online list for NewPosts, then the
        // daily-quote list for NewPosts. Only the page count is taken here; getItem and the URL
        // tracking repeat the same order.
        if (categories.getChild(PreferenceData.getWallpapersGroup(this),
                PreferenceData.getPoetryType(this)).equalsIgnoreCase(categories
                .getChild(0, 0)))
        {
            mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), lovePoetryImages_urls.length);
        }
        else if (OnlineBackgrounds.loadImageURL!=null&&!OnlineBackgrounds.loadImageURL.isEmpty()&& categories.getChild(PreferenceData.getWallpapersGroup(this),
                PreferenceData.getPoetryType(this)).equalsIgnoreCase("NewPosts"))

        {
            mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), OnlineBackgrounds.loadImageURL.size());
        }
        else if (DailyQuote.quoteURL!=null&&!DailyQuote.quoteURL.isEmpty()&& categories.getChild(PreferenceData.getWallpapersGroup(this),
                PreferenceData.getPoetryType(this)).equalsIgnoreCase("NewPosts"))

        {
            mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), DailyQuote.quoteURL.size());
        }
        else if (OnlineBackgrounds.loadImageURL!=null&&!OnlineBackgrounds.loadImageURL.isEmpty()&& categories.getChild(PreferenceData.getWallpapersGroup(this),
                PreferenceData.getPoetryType(this)).equalsIgnoreCase("NewPosts"))

        {
            mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), OnlineBackgrounds.loadImageURL.size());
        }
        ivSetWallpaper= (ImageView) findViewById(R.id.ivSetWallpaper);
        ivSetWallpaper.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    // When the Facebook app is absent a notice is shown, a store page is opened
                    // and no share is tried.
                    if (!checkFbInstalled())
                    {
                        Toast.makeText(ImageDetailActivity.this,
                                "Facebook Is not Installed ! !",
                                Toast.LENGTH_LONG).show();
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps" +
                                        "/details?id=com.facebook.katana&hl=en")));
                        return;
                    }
                    // The SDK is initialised and a fresh callback manager and dialog are made on
                    // each tap, so every share has its own callback.
                    FacebookSdk.sdkInitialize(getApplicationContext());
                    callbackManager = CallbackManager.Factory.create();
                    shareDialog = new ShareDialog(ImageDetailActivity.this);
                    // Success and cancel do nothing; only errors are shown to the user as a long
                    // toast.
                    shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer
                            .Result>()
                    {
                        @Override
                        public void onSuccess(Sharer.Result result)
                        {
                        }

                        @Override
                        public void onCancel()
                        {
                        }

                        @Override
                        public void onError(FacebookException error)
                        {
                            Toast.makeText(ImageDetailActivity.this,
                                    "Error   :" + error,
                                    Toast.LENGTH_LONG)
                                    .show();
                        }
                    });
                    // The image is fetched off the UI thread, where the platform refuses network
                    // calls, and shared once it has arrived.
                    new AsyncTask<String, Void, Bitmap>()
                    {
                        @Override
                        protected Bitmap doInBackground(String... params)
                        {
                            // getInputStream returns null when the connection fails.
                            InputStream inputStream = getInputStream(params[0]);
                            return BitmapFactory.decodeStream(inputStream);
                        }

                        @Override
                        protected void onPostExecute(Bitmap bitmap)
                        {
                            // The bitmap is kept in the shared Constant field as well as being
                            // used for the share content below.
                            Constant.bitmap = bitmap;
                            // The dialog opens only when the SDK reports that photo content can be
                            // shown; otherwise the fetched bitmap stays in Constant with no dialog
                            // shown.
                            if (ShareDialog.canShow(SharePhotoContent.class))
                            {
                                SharePhoto photo = new SharePhoto.Builder()
                                        .setBitmap(Constant.bitmap)
                                        .build();
                                SharePhotoContent content = new SharePhotoContent.Builder()
                                        .addPhoto(photo)
                                        .build();
                                shareDialog.show(content);
                            }
                        }
                    }.execute(urlString_of_CurrentImage);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });

        ivShareImageDirect= (ImageView) findViewById(R.id.ivShareImageDirect);
        ivShareImageDirect.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The URL is reloaded into the shown page's image view, and then its current
                // drawable is saved. If that drawable is not a BitmapDrawable, no share intent is
                // sent.
                ImageView shown = (ImageView) ((Fragment) mAdapter.instantiateItem(mPager,
                        mPager.getCurrentItem())).getView();
                mImageFetcher.loadImage(urlString_of_CurrentImage, shown);
                // Null comes back when the view holds no bitmap or saving failed, and then nothing
                // is shared.
                Uri imageUri = getLocalBitmapUri(shown);
                if (imageUri != null)
                {
                    //Create share intent
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    // Read permission is granted so the receiving app can open the saved file's
                    // URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    startActivity(Intent.createChooser(intent, "via"));


                }
            }
        });


        ivDownload= (ImageView) findViewById(R.id.ivDownload);
        ivDownload.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A download starts only when a current URL is set and non-empty; the work runs in
                // the Download task below.
                if(!urlString_of_CurrentImage.isEmpty())
                {
                    new Download().execute(urlString_of_CurrentImage);
                }
            }
        });
        mPager = (ViewPager) findViewById(R.id.pager);
        mPager.setAdapter(mAdapter);
        // Up to 100 pages on each side of the current page are kept alive, so previously seen
        // pages don't have to be rebuilt.
        mPager.setOffscreenPageLimit(100);

        // Set the current item based on the extra passed in to this activity
        final int extraCurrentItem = getIntent().getIntExtra(EXTRA_IMAGE, -1);
        // Without the extra the pager opens at page 0 and the current URL stays null until a page
        // is selected.
        if (extraCurrentItem != -1)
        {
            // The extra is used as an index into the same source that sized the adapter, so it
            // must be below that source's length.
            if (categories.getChild(PreferenceData.getWallpapersGroup(this),
                    PreferenceData.getPoetryType(this)).equalsIgnoreCase(categories
                    .getChild(0, 0)))
            {
                urlString_of_CurrentImage = lovePoetryImages_urls[extraCurrentItem];
            }
            else if (OnlineBackgrounds.loadImageURL!=null&&!OnlineBackgrounds.loadImageURL.isEmpty()&& categories.getChild(PreferenceData.getWallpapersGroup(this),
                    PreferenceData.getPoetryType(this)).equalsIgnoreCase("NewPosts"))

            {
                urlString_of_CurrentImage = OnlineBackgrounds.loadImageURL.get(extraCurrentItem);
            }
            else if (DailyQuote.quoteURL!=null&&!DailyQuote.quoteURL.isEmpty()&& categories.getChild(PreferenceData.getWallpapersGroup(this),
                    PreferenceData.getPoetryType(this)).equalsIgnoreCase("NewPosts"))

            {
                urlString_of_CurrentImage = DailyQuote.quoteURL.get(extraCurrentItem);
            }
            else if (OnlineBackgrounds.loadImageURL!=null&&!OnlineBackgrounds.loadImageURL.isEmpty()&& categories.getChild(PreferenceData.getWallpapersGroup(this),
                    PreferenceData.getPoetryType(this)).equalsIgnoreCase("NewPosts"))

            {
                urlString_of_CurrentImage = OnlineBackgrounds.loadImageURL.get(extraCurrentItem);
            }
            // Done before the change listener is added below, so the URL for this page is set by
            // the block above, not by onPageSelected.
            mPager.setCurrentItem(extraCurrentItem);
        }

        // Keep track of the URL of the image currently shown
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float v, int i2) { }

            @Override
            public void onPageSelected(int position)
            {
                if (categories.getChild(PreferenceData.getWallpapersGroup(ImageDetailActivity.this),
                        PreferenceData.getPoetryType(ImageDetailActivity.this)).equalsIgnoreCase
                        (categories.getChild(0, 0)))
                {
                    urlString_of_CurrentImage = lovePoetryImages_urls[position];
                }
                else if (OnlineBackgrounds.loadImageURL!=null&&!OnlineBackgrounds.loadImageURL.isEmpty
                        ()&& categories.getChild(PreferenceData.getWallpapersGroup
                        (ImageDetailActivity.this), PreferenceData.getPoetryType
                        (ImageDetailActivity.this)).equalsIgnoreCase("NewPosts"))
                {
                    urlString_of_CurrentImage = OnlineBackgrounds.loadImageURL.get(position);
                }
                else if (DailyQuote.quoteURL!=null&&!DailyQuote.quoteURL.isEmpty
                        ()&& categories.getChild(PreferenceData.getWallpapersGroup
                        (ImageDetailActivity.this), PreferenceData.getPoetryType
                        (ImageDetailActivity.this)).equalsIgnoreCase("NewPosts"))
                {
                    urlString_of_CurrentImage = DailyQuote.quoteURL.get(position);
                }
                else if (OnlineBackgrounds.loadImageURL!=null&&!OnlineBackgrounds.loadImageURL
                        .isEmpty
                                ()&& categories.getChild(PreferenceData
                        .getWallpapersGroup
                                (ImageDetailActivity.this), PreferenceData.getPoetryType
                                (ImageDetailActivity.this)).equalsIgnoreCase("NewPosts"))
                {
                    urlString_of_CurrentImage = OnlineBackgrounds.loadImageURL.get(position);
                }

                // The icon is only touched when both the URL and a non-empty favourites list are
                // present.
                if (urlString_of_CurrentImage != null && favouritePosts != null &&
                        !favouritePosts.isEmpty())
                {
                    if (favouritePosts.contains(urlString_of_CurrentImage))
                    {
                        mi_favourite.setIcon(R.drawable.error);
                    }
                    else
                    {
                        mi_favourite.setIcon(R.drawable.error);
                    }
                }

            }

            public void onPageScrollStateChanged(int state)
            {
            }
        });

        mPager.removeOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float v, int i2)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
    }

    @Override
    public void onResume()
    {
        // A new receiver is made and registered on each resume and unregistered in onPause, so the
        // two calls must stay paired: unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        receiverDownloadComplete = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                // Missing ids read as -1.
                long referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

                // Only the latest enqueued download is followed: mDownloadReference holds one id,
                // so if two downloads overlap, only the last one's completion is checked here.
                if (mDownloadReference == referenceId)
                {

                    DownloadManager.Query myDownloadQuery = new DownloadManager.Query();
                    myDownloadQuery.setFilterById(referenceId);

                    // The query is filtered to the one id, so the first row is the row for this
                    // download.
                    Cursor myDownload = dm.query(myDownloadQuery);
                    myDownload.moveToFirst();
                    int status = myDownload.getInt(myDownload.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    int fileNameIdx = myDownload.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME);
                    myDownload.getString(fileNameIdx);
                    int reasonIdx = myDownload.getColumnIndex(DownloadManager.COLUMN_REASON);
                    myDownload.getInt(reasonIdx);
                    myDownload.close();

                    // Only successful, pending and failed states show a message; paused and
                    // running are ignored.
                    switch (status)
                    {
                        case DownloadManager.STATUS_SUCCESSFUL:
                            Toast.makeText(ImageDetailActivity.this,
                                    "Downloading Successfully Completed", Toast.LENGTH_SHORT).show();
                            break;
                        case DownloadManager.STATUS_PAUSED:
                            break;
                        case DownloadManager.STATUS_PENDING:
                            Toast.makeText(ImageDetailActivity.this,
                                    "Downloading image...please wait", Toast.LENGTH_SHORT).show();
                            break;
                        case DownloadManager.STATUS_RUNNING:
                            break;
                        case DownloadManager.STATUS_FAILED:
                            Toast.makeText(ImageDetailActivity.this,
                                    "Downloading_Failed", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }
        };
        // Listens for DownloadManager's completion broadcast; the id check above picks out this
        // activity's download.
        registerReceiver(receiverDownloadComplete, new IntentFilter
                (DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        super.onResume();
        // Paired with setting the same flag to true in onPause.
        mImageFetcher.setExitTasksEarly(false);
    }

    BroadcastReceiver receiverDownloadComplete;

    @Override
    protected void onPause()
    {
        super.onPause();

        // Unregisters the receiver made in the latest onResume.
        unregisterReceiver(receiverDownloadComplete);
        mImageFetcher.setExitTasksEarly(true);
        // Cached images are flushed each time the activity pauses; the cache itself is closed only
        // in onDestroy.
        mImageFetcher.flushCache();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Closed last, after super.onDestroy, since no further loads are expected.
        mImageFetcher.closeCache();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        // The item is looked up again here because preparing the menu can run after a new
        // inflation.
        mi_favourite = menu.findItem(R.id.action_favourite);
        if (urlString_of_CurrentImage != null && favouritePosts != null && !favouritePosts
                .isEmpty())
        {
            if (favouritePosts.contains(urlString_of_CurrentImage))
            {
                mi_favourite.setIcon(R.drawable.loading);
            }
            else
            {
                mi_favourite.setIcon(R.drawable.loading);
            }
        }

        if(OnlineBackgrounds.loadImageURL!=null&&!OnlineBackgrounds.loadImageURL.isEmpty()&& categories.getChild(PreferenceData.getWallpapersGroup(this), PreferenceData.getPoetryType(this)).equalsIgnoreCase("NewPosts")
                &&categories.getChild(PreferenceData.getWallpapersGroup(this), PreferenceData.getPoetryType(this)).equalsIgnoreCase("SearchedWallppr") )
        {
            mi_favourite.setVisible(false);
        }
        else
        {
            mi_favourite.setVisible(true);
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu items for use in the action bar
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.option_menu_image_details, menu);

        // Stored so the page listener and favourite handling can change this item's icon later.
        mi_favourite = menu.findItem(R.id.action_favourite);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        switch (item.getItemId())
        {

            case android.R.id.home:
                // Goes up to the parent activity declared for this one in the manifest.
                NavUtils.navigateUpFromSameTask(this);
                return true;
            case R.id.action_favourite:
            {
                // Adds when the URL is non-empty and not yet saved; otherwise falls to removal.
                // Reading isEmpty here requires the current URL to be set.
                if (!urlString_of_CurrentImage.isEmpty() && favouritePosts != null &&
                        !favouritePosts.contains(urlString_of_CurrentImage))
                {
                    // All three lists are appended in the same call so their indexes keep
                    // matching.
                    favouritePosts.add(urlString_of_CurrentImage);
                    Toast.makeText(this, "Added to Favourite List", Toast.LENGTH_SHORT).show();
                    // The category and subcategory lists grow with favouritePosts, so the three
                    // stay index-aligned. Outside the real groups (-1 to -3) the category is the
                    // same name as the subcategory.
                    int group = PreferenceData.getWallpapersGroup(this);
                    // The subcategory is the child name for the stored group and type.
                    favouritePostSubCategoryName.add(categories.getChild
                            (PreferenceData
                                    .getWallpapersGroup(this), PreferenceData
                            .getPoetryType(this)));
                    favouritePostCategoryName.add(group < 0 ? categories.getChild(group,
                            PreferenceData.getPoetryType(this)) : categories.getGroup(group).toString());
                    // Each list is saved under the same key it was loaded from in onCreate.
                    tinyDB.putListString("FavPostsImagesList", favouritePosts);
                    tinyDB.putListString("FavPostsCategoryNameList",
                            favouritePostCategoryName);
                    tinyDB.putListString("FavPostsSubCategoryNameList",
                            favouritePostSubCategoryName);
                    mi_favourite.setIcon(R.drawable.loading);
                }
                else
                {
                    Toast.makeText(this, "Removed from Favourite List", Toast.LENGTH_SHORT)
                            .show();
                    mi_favourite.setIcon(R.drawable.loading);
                    // The index is looked up in favouritePosts each time, so favouritePosts must
                    // be changed last. Example: with favourites [a, b, c] and current b, index 1
                    // is removed from the category and subcategory lists, then from
                    // favouritePosts, leaving all three at two matching entries.
                    Constant.favouritePostCategoryName.remove(favouritePosts
                            .indexOf(urlString_of_CurrentImage));
                    Constant.favouritePostSubCategoryName.remove(favouritePosts
                            .indexOf(urlString_of_CurrentImage));
                    Constant.favouritePosts.remove(favouritePosts
                            .indexOf(urlString_of_CurrentImage));
                    tinyDB.putListString("FavPostsImagesList", favouritePosts);
                    tinyDB.putListString("FavPostsCategoryNameList",
                            favouritePostCategoryName);
                    tinyDB.putListString("FavPostsSubCategoryNameList",
                            favouritePostSubCategoryName);

                    // When browsing the Fav category, removing the shown item closes this screen.
                    if (categories.getChild(PreferenceData.getWallpapersGroup(this),
                            PreferenceData.getPoetryType(this)).equalsIgnoreCase("Fav")&&Constant.favouritePosts!=null)
                    {
                        onBackPressed();
                        finish();
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Returns the shared ImageFetcher used to load the images
     */
    public ImageFetcher getImageFetcher()
    {
        return mImageFetcher;
    }

    /**
     * The main adapter that backs the ViewPager. A subclass of FragmentStatePagerAdapter as there
     * could be a large number of items in the ViewPager and we don't want to retain them all in
     * memory at once but create/destroy them on the fly.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter
    {
        /**
         * Page count fixed when the adapter is made; getItem positions range from 0 to mSize - 1.
         */
        private final int mSize;

        public ImagePagerAdapter(FragmentManager fm, int size)
        {
            super(fm);
            mSize = size;
        }

        @Override
        public int getCount()
        {
            return mSize;
        }

        @Override
        public Fragment getItem(int position)
        {
            // Repeats the source order used in onCreate, so position maps into the same list that
            // set mSize.
            if (categories.getChild(PreferenceData.getWallpapersGroup
                    (ImageDetailActivity.this), PreferenceData.getPoetryType
                    (ImageDetailActivity.this)).equalsIgnoreCase(categories
                    .getChild(0, 0)))
            {
                return ImageDetailFragment.newInstance(lovePoetryImages_urls[position]);
            }
            else if (OnlineBackgrounds.loadImageURL!=null&&!OnlineBackgrounds.loadImageURL.isEmpty()&&
                    categories.getChild(PreferenceData.getWallpapersGroup
                            (ImageDetailActivity.this), PreferenceData.getPoetryType
                            (ImageDetailActivity.this)).equalsIgnoreCase("NewPosts"))
            {
                return ImageDetailFragment.newInstance(OnlineBackgrounds.loadImageURL.get(position));

            }
            else if (DailyQuote.quoteURL!=null&&!DailyQuote.quoteURL.isEmpty()&&
                    categories.getChild(PreferenceData.getWallpapersGroup
                            (ImageDetailActivity.this), PreferenceData.getPoetryType
                            (ImageDetailActivity.this)).equalsIgnoreCase("NewPosts"))
            {
                return ImageDetailFragment.newInstance(DailyQuote.quoteURL.get(position));

            }
            else if (OnlineBackgrounds.loadImageURL!=null&&!OnlineBackgrounds.loadImageURL.isEmpty()&&
                    categories.getChild(PreferenceData.getWallpapersGroup
                            (ImageDetailActivity.this), PreferenceData.getPoetryType
                            (ImageDetailActivity.this)).equalsIgnoreCase("NewPosts"))
            {
                return ImageDetailFragment.newInstance(OnlineBackgrounds.loadImageURL.get
                        (position));
            }
            else
            {
                // With no matching source, pages fall back to the bundled array.
                return ImageDetailFragment.newInstance(lovePoetryImages_urls[position]);
            }
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onClick(View v)
    {
        // Toggles between low-profile and visible system UI: if the low-profile bit is set in vis,
        // UI is made visible, otherwise low profile is set.
        int vis = mPager.getSystemUiVisibility();
        if ((vis & View.SYSTEM_UI_FLAG_LOW_PROFILE) != 0)
        {
            mPager.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        else
        {
            mPager.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
    }
    /**
     * Id from the latest enqueue; 0 until then, which no real download id from the broadcast
     * default of -1 can match.
     */
    long mDownloadReference;


    /**
     * Builds file details for a URL in the background, then hands the download to DownloadManager
     * on the UI thread.
     */
    private class Download extends AsyncTask<String, Void, MyFile>
    {
        protected void onPreExecute()
        {
            // Shown before the background work and dismissed in onPostExecute after the download
            // is enqueued.
            progressDialog = new ProgressDialog(ImageDetailActivity.this);
            progressDialog.setMessage("Loading");
            progressDialog.show();
            super.onPreExecute();
        }

        @Override
        protected MyFile doInBackground(String... params)
        {
            String url = params[0];
            Log.d("URL", "General FIle");
            // The director is given the builder and not kept; the result is read back from the
            // builder.
            FileBuilder builder = new GeneralFileBuilder(url);
            new FileDirector(builder);
            return builder.getFile();
        }

        protected void onPostExecute(MyFile f)
        {
            Toast.makeText(ImageDetailActivity.this, "Downloading image...please wait",
                    Toast.LENGTH_SHORT).show();
            // The request uses the URL and name held by the built file, not the URL passed in
            // directly.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(f.getUrl()));
            request.setDescription("File is Downloading by Downloader");
            // Saved into the public directory named DownloadWallpapers using the built file's
            // name.
            request.setDestinationInExternalPublicDir("DownloadWallpapers", f.getName());
            request.setVisibleInDownloadsUi(true);
            request.allowScanningByMediaScanner();

            // The returned id is stored so the completion receiver can match it.
            mDownloadReference = dm.enqueue(request);
            progressDialog.dismiss();
            super.onPostExecute(f);
        }
    }




    /**
     * Opens an HTTP connection and returns its input stream; on IOException it logs and returns
     * null. It blocks, so it runs only in background work.
     */
    private InputStream getInputStream(String address)
    {
        InputStream iStream = null;
        try
        {
            URL url = new URL(address);
            // The cast holds for http and https URLs, whose connections are HttpURLConnection
            // subclasses.
            HttpURLConnection httpCon = (HttpURLConnection) url.openConnection();
            httpCon.setDoInput(true);
            httpCon.connect();
            iStream = httpCon.getInputStream();
        }
        catch (IOException e)
        {
            Log.e("Thread", e.getMessage());
        }
        return iStream;
    }

    /**
     * True only when external storage reports the mounted state.
     */
    private boolean isSdPresent()
    {
        return android.os.Environment.getExternalStorageState().equals(android.os.Environment
                .MEDIA_MOUNTED);
    }

    /**
     * Finishes this activity directly instead of the default back handling.
     */
    @Override
    public void onBackPressed()
    {
        finish();
    }
    /**
     * Saves the bitmap shown in the given ImageView as a PNG file
     *
     * @param imageView The view holding the bitmap
     * @return the Uri of the saved file, or null if there is no bitmap or saving failed
     */
    public Uri getLocalBitmapUri(ImageView imageView)
    {
        // Extract Bitmap from ImageView drawable
        Drawable drawable = imageView.getDrawable();
        Bitmap bmp = null;
        if (drawable instanceof BitmapDrawable)
        {
            // Only a BitmapDrawable yields a bitmap here; any other drawable makes the method
            // return null above.
            bmp = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        }
        else
        {
            return null;
        }
        // Store image in the public downloads directory
        Uri bmpUri = null;
        try
        {
            // The file name carries the current time in milliseconds, so each share writes a new
            // file instead of overwriting the last.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment
                            .DIRECTORY_DOWNLOADS),
                    "share_image_" + System.currentTimeMillis() + ".png");
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 90 is ignored by the encoder.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            bmpUri = Uri.fromFile(file);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return bmpUri;
    }
    /**
     * Shows a progress dialog, then posts an id to a server through Retrofit once background work
     * finishes.
     */
    private class SendIDFromUrlToServer extends AsyncTask<String, Void, Integer>
    {
        protected void onPreExecute()
        {
            sendIdProgressDialog = new ProgressDialog(ImageDetailActivity.this);
            sendIdProgressDialog.setMessage("Loading");
            sendIdProgressDialog.show();
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(String... params)
        {
            // The background step does no work and always returns 0, so 0 is the id sent.
            return 0;
        }

        protected void onPostExecute(Integer id)
        {
            {
                // A new Retrofit client is built on each run, using the service interface
                // SendIDToServer.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl("https://studio-server.example/")
                        .build();

                SendIDToServer service = retrofit.create(SendIDToServer.class);
                // The call is enqueued asynchronously; both callbacks only show a toast with the
                // result or the error.
                service.sendID(id).enqueue(new retrofit2.Callback<ResponseBody>()
                {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
                    {
                        Toast.makeText(ImageDetailActivity.this, "output", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t)
                    {
                        Toast.makeText(ImageDetailActivity.this, t.toString(), Toast.LENGTH_LONG).show();
                    }
                });
                // The dialog is dismissed right after enqueueing, before the server answers.
                sendIdProgressDialog.dismiss();
                super.onPostExecute(id);
            }
        }
    }


    /**
     * Reports whether the Facebook app package is installed; the share button uses it before
     * starting a share.
     */
    private boolean checkFbInstalled()
    {

        boolean app_installed = false;
        try
        {
            PackageManager pm = getPackageManager();
            // Throws NameNotFoundException when the package is absent, which the catch turns into
            // false.
            pm.getApplicationInfo("com.facebook.katana", 0);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            app_installed = false;
        }
        return app_installed;
    }
}
