package com.dorrevan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Home's saved photos: a grid of the image files PreviewActivity saved. A tap opens ImageDetail,
 * and a delete there reloads the grid.
 */
public class TattoGallery extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Tags the ImageDetail request so that onActivityResult reloads only for that answer.
     */
    private static final int DETAIL_CODE = 1;
    private final ArrayList<String> imageUrls = new ArrayList<String>();
    private GridAdapter mGridAdapter;
    SwipeRefreshLayout srl;

    /**
     * The folder whose images are shown.
     */
    protected File folder() {
        return Config.imageDirectory();
    }

    /**
     * Whether ImageDetail offers Edit; from Home no studio is open to edit into.
     */
    protected boolean canEdit() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studio_designs);
        mGridAdapter = new GridAdapter(this, R.layout.grid_item_layout, imageUrls);
        GridView gv = (GridView) findViewById(R.id.gridView);
        gv.setAdapter(mGridAdapter);
        gv.setOnItemClickListener(this);
        loadImages();

        srl = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadImages();
                srl.setRefreshing(false);
            }
        });
    }

    private void loadImages() {
        imageUrls.clear();
        // listFiles returns null when the folder is missing or unreadable; the grid is then shown
        // empty.
        File[] files = folder().listFiles();
        if (files != null) {
            // File compares paths, so within one folder the tiles follow file name order.
            Arrays.sort(files);
            for (File file : files) {
                // The pattern runs on the lowercased name and must match all of it: photo.JPG and
                // a.jpeg pass, while photo.gif and a.png.bak do not.
                if (file.isFile() && file.getName().toLowerCase().matches(".*\\.(png|jpe?g)")) {
                    // Universal Image Loader opens the path after "file://" as it is, undecoded.
                    imageUrls.add("file://" + file.getPath());
                }
            }
        }
        // Called after every rebuild, including an empty one, so the grid drops tiles of files
        // that are gone.
        mGridAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        Intent intent = new Intent(this, ImageDetail.class).putExtra("ImgUrl", imageUrls.get(position));
        if (!canEdit()) {
            intent.putExtra("abc", "abc");
        }
        startActivityForResult(intent, DETAIL_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == DETAIL_CODE && resultCode == RESULT_OK) {
            loadImages();
        }
    }
}
