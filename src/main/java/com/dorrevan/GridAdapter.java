/*
 * Grid adapter that shows each image address from its list as a thumbnail loaded by Glide. The
 * count and the items come from mGridData, which setGridData replaces before a refresh. The
 * thumbnail height starts at the image_thumbnail_size dimension; setItemHeight changes it,
 * rebuilds the shared layout params and refreshes. Each row keeps its ImageView in a ViewHolder
 * stored as the row's tag. Positions below mNumColumns get id 0 and view type 1; mNumColumns
 * starts at 0, so until setNumColumns is called no position is affected.
 */
package com.dorrevan;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GridAdapter extends ArrayAdapter<String> {

    private Context mContext;
    private int layoutResourceId;
    private ArrayList<String> mGridData = new ArrayList<String>();
    private RelativeLayout.LayoutParams mImageViewLayoutParams;

    private int mNumColumns = 0;
    private int mItemHeight = 0;

    public GridAdapter(Context context, int layoutResourceId, ArrayList<String> mGridData) {
        // getCount and getItem read mGridData, so the grid follows the list setGridData gives.
        super(context, layoutResourceId, mGridData);
        this.layoutResourceId = layoutResourceId;
        this.mContext = context;
        this.mGridData = mGridData;
        mItemHeight = context.getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size);
    }

    /**
     * Updates grid data and refresh grid items.
     *
     * @param mGridData
     */
    public void setGridData(ArrayList<String> mGridData) {
        // Stores the reference, not a copy, so later changes to the caller's list appear on the
        // next refresh.
        this.mGridData = mGridData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mGridData.size();
    }

    @Override
    public String getItem(int position) {
        return mGridData.get(position);
    }

    public void setNumColumns(int numColumns) {
        mNumColumns = numColumns;
    }

    public int getNumColumns() {
        return mNumColumns;
    }

    @Override
    public long getItemId(int position) {
        // With 3 columns, positions 0 to 2 all get id 0 and position 3 gets id 3.
        return position < mNumColumns ? 0 : position;
    }

    @Override
    public int getItemViewType(int position) {
        return (position < mNumColumns) ? 1 : 0;
    }

    public void setItemHeight(int height) {
        // An unchanged height returns early and avoids a needless refresh.
        if (height == mItemHeight) {
            return;
        }
        mItemHeight = height;
        // One params object is shared by every row whose height is out of date, as getView applies
        // it.
        mImageViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                mItemHeight);

        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        ViewHolder holder = null;

        if (row == null) {
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.imageView = (ImageView) row.findViewById(R.id.grid_item_image);
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Each newly built row also stores its params in the field, so the field always holds
            // params with the current height.
            mImageViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    mItemHeight);
            holder.imageView.setLayoutParams(mImageViewLayoutParams);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        // Check the height matches our calculated column width; a recycled row may have been
        // built before setItemHeight changed it.
        if (holder.imageView.getLayoutParams().height != mItemHeight) {
            holder.imageView.setLayoutParams(mImageViewLayoutParams);
        }

        // Load the image for this position, also into recycled rows
        Glide.with(mContext)
                .load(mGridData.get(position))
                .override(Math.abs(mItemHeight), Math.abs(mItemHeight))
                .centerCrop()
                .placeholder(R.drawable.loading)
                .error(R.drawable.error)
                .into(holder.imageView);
        return row;
    }


    /**
     * Stored as the row's tag, so a recycled row gets its ImageView back without another
     * findViewById.
     */
    static class ViewHolder {
        ImageView imageView;
    }
}
