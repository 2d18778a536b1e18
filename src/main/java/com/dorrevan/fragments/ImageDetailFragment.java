/*
 * Builds one pager page. newInstance stores the image address in the arguments, and onCreateView
 * inflates the page and keeps its ImageView. onActivityCreated runs after both and asks the host
 * ImageDetailActivity's image fetcher to load the address into that view.
 */
package com.dorrevan.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorrevan.ImageDetailActivity;
import com.dorrevan.R;

/**
 * One page of the image pager: a single full-page image loaded from a URL.
 */
public class ImageDetailFragment extends Fragment {

    private static final String IMAGE_DATA_EXTRA = "extra_image_data";

    private ImageView mPageImageView;

    public static ImageDetailFragment newInstance(String imageUrl) {
        ImageDetailFragment fragment = new ImageDetailFragment();
        Bundle args = new Bundle();
        args.putString(IMAGE_DATA_EXTRA, imageUrl);
        // Arguments survive the system recreating the fragment, which constructor parameters would
        // not.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.image_detail_fragment, container, false);
        mPageImageView = (ImageView) view.findViewById(R.id.imageView);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Under any other host the page stays blank and ignores taps.
        if (getActivity() instanceof ImageDetailActivity) {
            ImageDetailActivity activity = (ImageDetailActivity) getActivity();
            activity.getImageFetcher().loadImage(getArguments().getString(IMAGE_DATA_EXTRA), mPageImageView);
            // A tap on the image toggles the activity's system bars.
            mPageImageView.setOnClickListener(activity);
        }
    }
}
