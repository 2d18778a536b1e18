/*
 * Shows a grid of wallpaper image URLs fetched as JSON from a remote endpoint and opens
 * ImageDetailActivity for a tapped cell. onCreate binds a GridAdapter to the static loadImageURL
 * list and starts a GetNewWallpapers task, and each swipe-to-refresh starts another. The task
 * downloads and parses off the UI thread, then onPostExecute replaces the list's contents and
 * hands it to the adapter. Because the list is static, it outlives the activity, so a reopened
 * screen first shows the last URLs fetched.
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

public class OnlineBackgrounds extends AppCompatActivity implements AdapterView.OnItemClickListener {


    private GridAdapter mGridAdapter;

    private static final String TAG = "Load Images";
	/**
	 * The same list instance the adapter is built on; it is only changed in onPostExecute.
	 */
	public static ArrayList<String> loadImageURL = new ArrayList<String>();
    SwipeRefreshLayout srl;
    GridView gv;
    /**
     * Base endpoint, passed through Config.onServer before each request.
     */
    static String url ="http://api.backgrounds.example/v1/directions/YOUR_API_KEY/wallpapers/";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_studio_designs);


        mGridAdapter = new GridAdapter(this, R.layout.grid_item_layout, loadImageURL);
        gv = (GridView) findViewById(R.id.gridView);
        gv.setAdapter(mGridAdapter);
        gv.setOnItemClickListener(this);

        new GetNewWallpapers().execute(Config.onServer(url));
        srl = (SwipeRefreshLayout)findViewById(R.id.swiperefresh);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared at once, not when the new fetch finishes.
                if (mGridAdapter != null) {
                    mGridAdapter.notifyDataSetChanged();
                    new GetNewWallpapers().execute(Config.onServer(url));
                }
                srl.setRefreshing(false);
            }
        });


    }




    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Both values are written with commit, so they are stored before the detail screen starts.
        PreferenceData.setWallpapersGroup(this,-2);
        PreferenceData.setPoetryType(this,-2);
        Intent i = new Intent(this, ImageDetailActivity.class);
        // Only the tapped position travels in the intent, not the URL.
        i.putExtra(ImageDetailActivity.EXTRA_IMAGE, position);

        // The scale-up animation from the tapped cell needs ActivityOptions, which exist from
        // Jelly Bean (API 16); older versions start without it.
        if (Utils.hasJellyBean()) {
            ActivityOptions options =
                    ActivityOptions.makeScaleUpAnimation(v, 0, 0, v.getWidth(), v.getHeight());
            startActivity(i, options.toBundle());
        } else {
            startActivity(i);
        }
    }


    private class GetNewWallpapers extends AsyncTask<String, Void, ArrayList<String>> {

        private ProgressDialog pDialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }
        @Override
        protected ArrayList<String> doInBackground(String... params) {
            HttpHandler sh = new HttpHandler();

            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(params[0]);
            ArrayList<String> urls = null;

            Log.e(TAG, "Response from url: " + jsonStr);

            if (jsonStr != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array node
                    JSONArray newestWallpaperArray = jsonObj.getJSONArray("Wallpapers");


                    // A new list, made only after the Wallpapers array is found, so a failed
                    // request or a missing array keeps the previous URLs. An error inside the loop
                    // leaves a partial list.
                    urls = new ArrayList<String>();

                    // looping through All Wallpapers
                    for (int i = 0; i < newestWallpaperArray.length(); i++) {

                        JSONObject singleobject = newestWallpaperArray.getJSONObject(i);


                        // Each entry needs a "guid" string; e.g. [{"guid":"a"},{}] throws on the
                        // second entry and returns a list holding only "a".
                        String individual_url = singleobject.getString("guid");


                        urls.add(individual_url);


                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Json parsing error: " + e.getMessage());
                    e.printStackTrace();

                }
            } else {

                Log.e(TAG, "Couldn't get json from server.");

            }

            // Null when nothing was read. The shared static list, which the grid shows, changes
            // only on the UI thread.
            return urls;
        }
        @Override
        protected void onPostExecute(ArrayList<String> result) {
            if (result != null) {
                loadImageURL.clear();
                loadImageURL.addAll(result);
            }
            //update to view
            mGridAdapter.setGridData(loadImageURL);
            // The toast appears only when nothing has been loaded and the device is offline; a
            // failed refresh that still has earlier URLs stays silent.
            if (loadImageURL.size() == 0 && !isOnline()) {

                Toast.makeText(OnlineBackgrounds.this, "No Network Connection Found", Toast.LENGTH_LONG).show();
            }

        }
    }




    //this is to check network connection
    private boolean isOnline() {
        // False with no active network; otherwise true if it is connected or connecting.
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
}
