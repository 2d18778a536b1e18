/*
 * Backs a grid of ImageObject entries, inflating one cell per position and loading each entry's
 * image URL into it with Glide. The count, item and id calls first check for an active network
 * through the system ConnectivityManager, so while offline the grid reports no items at all. Cell
 * height is copied once from BackgroundsFetch.screenHeight in the constructor, so a later change
 * to that static value only affects adapters built afterwards. A ViewHolder stored as each
 * inflated cell's tag saves repeating the ImageView lookup when the grid recycles a cell.
 */
package com.dorrevan;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GridViewJSONModelAdapter extends BaseAdapter {
    private Context context;

    private ArrayList<ImageObject> imageObjects;
    private LayoutInflater mLayoutInflate;
    /**
     * Pixel height given to every cell's ImageView, fixed at construction.
     */
    private int mItemHeight;

    public GridViewJSONModelAdapter(Context context, ArrayList<ImageObject> imageObjects) {
        super();
        this.context = context;
        this.imageObjects = imageObjects;
        mLayoutInflate = LayoutInflater.from(context);
        mItemHeight = BackgroundsFetch.screenHeight;
    }

    /**
     * Overwritten each time a new cell is inflated; each new cell gets its own params instance.
     */
    private ViewGroup.LayoutParams mImageViewLayoutParams;

    @Override
    public int getCount() {
        // Zero while offline even when the list holds entries, so the grid shows no cells until
        // connectivity returns and the grid asks again.
        if (isOnline() && imageObjects != null) {
            return imageObjects.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // The size check turns a position past the end into null, e.g. position 5 with 5 entries
        // returns null instead of throwing.
        if (isOnline() && imageObjects != null && imageObjects.size() > position) {
            return imageObjects.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // Returns the entry's own id, or 0 when offline, the list is null or the position is past
        // the end.
        if (isOnline() && imageObjects != null && imageObjects.size() > position) {
            return imageObjects.get(position).getId();
        } else {
            return 0;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder ;

        if (convertView == null) {
            viewHolder = new ViewHolder();

            convertView = mLayoutInflate.inflate(R.layout.grid_item_layout, parent, false);
            // Full parent width and the fixed mItemHeight, so every cell is as tall as the stored
            // screen height.
            mImageViewLayoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, mItemHeight);

            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.grid_item_image);
            viewHolder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            viewHolder.imageView.setLayoutParams(mImageViewLayoutParams);

            if (viewHolder.imageView.getLayoutParams().height != mItemHeight) {
                viewHolder.imageView.setLayoutParams(mImageViewLayoutParams);
            }

            convertView.setTag(viewHolder);
        } else {
            // Recycled cell: reuse the holder from setTag, which keeps the layout params set at
            // inflation.
            viewHolder = (ViewHolder) convertView.getTag();
        }


        if (isOnline()) {
            ImageObject imageObject = (ImageObject)getItem(position);
            // getItem gives null if the network drops between checks or the position is out of
            // range; the cell then keeps whatever image it last showed.
            if(imageObject !=null)
            {
                // Shows the loading drawable while fetching and the error drawable if the load
                // fails, cross-fading to the result.
                Glide.with(context)
                        .load(imageObject.getImageUrl())
                        .centerCrop()
                        .crossFade()
                        .placeholder(R.drawable.loading)
                        .error(R.drawable.error)
                        .into(viewHolder.imageView);
            }



        }


        return convertView;
    }

    private class ViewHolder {

        public ImageView imageView;

    }

    /**
     * False when there is no active network; otherwise true only if that network is connected or
     * connecting.
     */
    private boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }
}
