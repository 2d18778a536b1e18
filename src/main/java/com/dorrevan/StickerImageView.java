/*
 * Puts an ImageView inside StickerView's frame; the picture arrives later through
 * setImageDrawable.
 */
package com.dorrevan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * A sticker showing a drawable, scaled to fit 150dp keeping its aspect ratio.
 */
public class StickerImageView extends StickerView {

    public StickerImageView(Context context) {
        super(context);
    }

    @Override
    protected View createMainView(Context context) {
        ImageView iv = new ImageView(context);
        // Lets the 150dp limits scale the image while keeping its aspect ratio, so a drawable
        // twice as wide as tall shows at 150dp by 75dp.
        iv.setAdjustViewBounds(true);
        iv.setMaxWidth(dp(150));
        iv.setMaxHeight(dp(150));
        return iv;
    }

    public void setImageDrawable(Drawable drawable) {
        ((ImageView) mainView).setImageDrawable(drawable);
    }
}
