package com.dorrevan;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A sticker: a main view (from the subclass) with a frame around it that marks the active sticker.
 * The finger drags it; a tap performs click.
 */
public abstract class StickerView extends FrameLayout {
    protected final View mainView;
    private final GradientDrawable border = new GradientDrawable();
    private float lastX, lastY, downX, downY;
    private boolean dragging;

    public StickerView(Context context) {
        super(context);
        int pad = dp(8);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mainView = createMainView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(pad, pad, pad, pad);
        addView(mainView, lp);
        // the frame is drawn over the sticker's own bounds: a MATCH_PARENT child would make the
        // sticker as big as the view it is added to
        border.setStroke(dp(2), Color.parseColor("#33b5e5"));
        setForeground(border);
    }

    /** Builds the view the sticker shows; called once from the constructor. */
    protected abstract View createMainView(Context context);

    protected int dp(float v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    /** Hides (true) or shows (false) the frame. */
    public void setControlItemsHidden(boolean hidden) {
        setForeground(hidden ? null : border);
    }

    /** Shows (true) or hides (false) the frame. */
    public void setControlsVisibility(boolean visible) {
        setControlItemsHidden(!visible);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getRawX() - downX) > slop || Math.abs(event.getRawY() - downY) > slop) {
                    dragging = true;
                }
                if (dragging) {
                    setX(getX() + event.getRawX() - lastX);
                    setY(getY() + event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                break;
        }
        return true;
    }
}
