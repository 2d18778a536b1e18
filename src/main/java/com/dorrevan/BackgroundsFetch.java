/*
 * Shows a grid of images taken from one array of a JSON listing. onCreate wires the grid and
 * starts a GetImages task, which fetches the listing with HttpHandler on a background thread and
 * keeps only the entries of the array named by the extra. onPostExecute swaps those entries into
 * imageObjects, the list the adapter shares, and notifies the adapter; a pull to refresh runs the
 * same task again. A tap hands the tapped entry's address to ImageDetail.
 */
package com.dorrevan;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Grid of the designs in the JSON array named by the "ArrayName" extra, from the same listing as
 * OnlineBackgrounds. A tap opens the image in ImageDetail.
 */
public class BackgroundsFetch extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private static final String TAG = "Load Images";
    /**
     * The display's height in pixels; GridViewJSONModelAdapter takes it as its cell height.
     */
    public static int screenHeight;
    /**
     * Shared with mAdapter and changed only in onPostExecute, on the UI thread, just before the
     * adapter is notified.
     */
    private final ArrayList<ImageObject> imageObjects = new ArrayList<ImageObject>();
    private GridViewJSONModelAdapter mAdapter;
    private String arrayName;
    SwipeRefreshLayout srl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_studio_designs);
        arrayName = getIntent().getStringExtra("ArrayName");

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Measured before the adapter is built; being static, it holds whatever the last created
        // instance measured.
        screenHeight = metrics.heightPixels;
        mAdapter = new GridViewJSONModelAdapter(this, imageObjects);
        GridView gv = (GridView) findViewById(R.id.gridView);
        gv.setAdapter(mAdapter);
        gv.setOnItemClickListener(this);
        new GetImages().execute(Config.onServer(OnlineBackgrounds.url));

        srl = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new GetImages().execute(Config.onServer(OnlineBackgrounds.url));
                // The spinner stops as soon as the task starts; the grid changes later, when
                // onPostExecute runs.
                srl.setRefreshing(false);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        ImageObject imageObject = (ImageObject) mAdapter.getItem(position);
        Intent intent = new Intent(this, ImageDetail.class).putExtra("ImgUrl", imageObject.getImageUrl());
        // From Home no studio is open, so ImageDetail hides its Edit button.
        if ("Our Quotes".equals(arrayName)) {
            intent.putExtra("abc", "abc");
        }
        startActivity(intent);
    }

    /**
     * Loads the listing off the UI thread and keeps the entries of the named array.
     */
    private class GetImages extends AsyncTask<String, Void, ArrayList<ImageObject>> {

        @Override
        protected ArrayList<ImageObject> doInBackground(String... params) {
            ArrayList<ImageObject> result = new ArrayList<ImageObject>();
            // On a null body the result stays empty, and onPostExecute still swaps it in, so a
            // failed refresh empties the grid.
            String jsonStr = new HttpHandler().makeServiceCall(params[0]);
            if (jsonStr == null) {
                Log.e(TAG, "Couldn't get json from server.");
                return result;
            }
            try {
                // A missing array or malformed JSON ends with an empty list; an entry lacking
                // object_id or guid stops the loop but keeps the entries read before it, so a bad
                // third entry leaves two.
                JSONArray array = new JSONObject(jsonStr).getJSONArray(arrayName);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject entry = array.getJSONObject(i);
                    result.add(new ImageObject(entry.getInt("object_id"), entry.getString("guid")));
                }
            } catch (JSONException e) {
                Log.e(TAG, "Json parsing error: " + e.getMessage());
            }
            return result;
        }

        @Override
        protected void onPostExecute(ArrayList<ImageObject> result) {
            // Clearing first makes a refresh replace the list rather than append to it.
            imageObjects.clear();
            imageObjects.addAll(result);
            mAdapter.notifyDataSetChanged();
        }
    }
}
