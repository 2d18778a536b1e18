/*
 * Shows a grid of images whose addresses come from a JSON listing fetched from one server folder,
 * which Config.onServer can point at another host. GetNewWallpapers fetches and parses on a
 * background thread, and on the UI thread it replaces the contents of the static quoteURL list,
 * which is the same list GridAdapter holds. Swiping down starts another fetch. Tapping an image
 * stores -2 as both group and type in PreferenceData and opens ImageDetailActivity at the tapped
 * position. Because quoteURL is static, a reopened activity shows the previous entries until a new
 * fetch returns.
 */
package com.dorrevan;

import android.app.ActivityOptions;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.dorrevan.util.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DailyQuote extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private static final String TAG = "Load Images";
    /**
     * Static and kept as the same instance: it is cleared and refilled, never replaced, so the
     * adapter that holds it sees each refill.
     */
    public static ArrayList<String> quoteURL = new ArrayList<String>();
    GridView gv;
    private GridAdapter mGridAdapter;
    SwipeRefreshLayout srl;


    /**
     * The folder's address. Each fetch passes it through Config.onServer, which swaps its scheme
     * and host when the "server" system property is set.
     */
    String url = "http://192.168.1.7/AndroidFileUpload/uploads/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView adds any content.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_studio_designs);

        mGridAdapter = new GridAdapter(this, R.layout.grid_item_layout, quoteURL);
        gv = (GridView) findViewById(R.id.gridView);
        gv.setAdapter(mGridAdapter);
        gv.setOnItemClickListener(this);
        // first time data load
        new GetNewWallpapers().execute(Config.onServer(url));

        srl = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once, not when the fetch finishes. Every swipe starts
                // another task, and each one replaces the list when it completes.
                if (mGridAdapter != null) {
                    mGridAdapter.notifyDataSetChanged();
                    new GetNewWallpapers().execute(Config.onServer(url));
                }
                srl.setRefreshing(false);
            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
        // ***Setting To -2 To Differentiate With Favorites Wallpapers in Groups
        PreferenceData.setWallpapersGroup(DailyQuote.this, -2);
        PreferenceData.setPoetryType(DailyQuote.this, -2);
        Intent i = new Intent(this, ImageDetailActivity.class);
        // The grid position is the only data passed; the receiving activity gets nothing else
        // through this intent.
        i.putExtra(ImageDetailActivity.EXTRA_IMAGE, position);
        if (Utils.hasJellyBean()) {
            // The new activity scales up from the tapped cell's bounds: origin 0,0 relative to
            // that cell, with the cell's own width and height.
            final ActivityOptions options = ActivityOptions.makeScaleUpAnimation(v, 0, 0, v.getWidth(), v.getHeight());
            startActivity(i, options.toBundle());
        } else {
            // No animation for Gingerbread or earlier.
            startActivity(i);
        }

    }

    private boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A null result means there is no active network. A network that is still connecting
        // counts as online.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }


    /**
     * Fetches the listing off the UI thread; the shared quoteURL takes it on the UI thread.
     */
    private class GetNewWallpapers extends AsyncTask<String, Void, ArrayList<String>> {


        private ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected ArrayList<String> doInBackground(String... args) {
            // Creating service handler class instance
            HttpHandler sh = new HttpHandler();

            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(args[0]);
            ArrayList<String> urls = null;

            Log.e(TAG, "Response from url: " + jsonStr);

            // A null response skips parsing, so urls stays null and the grid keeps its old
            // entries.
            if (jsonStr != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array
                    JSONArray newestWallpaperArray = jsonObj.getJSONArray("Quotes of the day");

                    // A new list, made only after the response parses and the array is found. A
                    // null or unparsable response leaves the previous entries in place.
                    urls = new ArrayList<String>();

                    // If an element lacks "guid", the exception ends the loop after the list
                    // exists, so the addresses read before that element are still returned and
                    // replace the grid's contents.
                    for (int i = 0; i < newestWallpaperArray.length(); i++) {
                        JSONObject singleobject = newestWallpaperArray.getJSONObject(i);
                        String mediaUrl = singleobject.getString("guid");

                        urls.add(mediaUrl);
                        // get top new post only...
                        if (i == 0) {
                            // The value is discarded, but a first element without a numeric
                            // object_id throws here, which leaves the list with only that first
                            // address.
                            singleobject.getInt("object_id");
                        }
                    }
                } catch (final JSONException e) {
                    Log.e(TAG, "Json parsing error: " + e.getMessage());
                    e.printStackTrace();
                }
            } else {
                Log.e(TAG, "Couldn't get json from server.");
            }

            // Null when nothing was read; the shared list, which the grid shows, is not touched
            // off the UI thread.
            return urls;
        }

        @Override
        protected void onPostExecute(ArrayList<String> result) {
            // Runs on the UI thread, so the shared list changes only here. A null result keeps the
            // previous entries.
            if (result != null) {
                quoteURL.clear();
                quoteURL.addAll(result);
            }
            mGridAdapter.setGridData(quoteURL);
            // The network toast appears only when the grid ends up empty and the device is
            // offline; an empty listing while online shows nothing.
            if (quoteURL.size() == 0) {
                // show to user no new posts
                if (!isOnline()) {
                    Toast.makeText(DailyQuote.this, "No Network Connection Found", Toast.LENGTH_LONG).show();
                }
            }

        }

    }
}
