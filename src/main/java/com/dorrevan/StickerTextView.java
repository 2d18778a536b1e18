/*
 * Gives StickerView a black 24sp TextView and exposes its text. The constructor also publishes
 * that TextView through the static field tv_main.
 */
package com.dorrevan;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

/**
 * A sticker around a TextView. The TextView of the most recently made sticker is tv_main.
 */
public class StickerTextView extends StickerView {
    public static TextView tv_main;

    public StickerTextView(Context context) {
        super(context);
        // mainView is already set here because StickerView's constructor built it through
        // createMainView; each new sticker overwrites this reference.
        tv_main = (TextView) mainView;
    }

    @Override
    protected View createMainView(Context context) {
        TextView tv = new TextView(context);
        tv.setTextSize(24);
        tv.setTextColor(Color.BLACK);
        return tv;
    }

    public void setText(String text) {
        ((TextView) mainView).setText(text);
    }

    public CharSequence getText() {
        return ((TextView) mainView).getText();
    }
}
