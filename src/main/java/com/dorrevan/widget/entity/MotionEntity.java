package com.dorrevan.widget.entity;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Something MotionView draws and moves: a layer shown in a box of getWidth() x getHeight()
 * pixels around a centre point in the view's coordinates. A selected entity has a border.
 */
public abstract class MotionEntity {

    private final PointF center = new PointF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean selected;

    protected MotionEntity() {
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3);
        borderPaint.setColor(Color.parseColor("#33b5e5"));
    }

    public abstract Object getLayer();

    /** Width of the content in pixels. */
    protected abstract float getWidth();

    /** Height of the content in pixels. */
    protected abstract float getHeight();

    /** Draws the content inside the given box. */
    protected abstract void drawContent(Canvas canvas, RectF bounds);

    /** A copy of the centre; change it and pass it to {@link #moveCenterTo}. */
    public PointF absoluteCenter() {
        return new PointF(center.x, center.y);
    }

    public void moveCenterTo(PointF point) {
        center.set(point.x, point.y);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIsSelected(boolean selected) {
        this.selected = selected;
    }

    public RectF getBounds() {
        return new RectF(center.x - getWidth() / 2, center.y - getHeight() / 2,
                center.x + getWidth() / 2, center.y + getHeight() / 2);
    }

    /** Whether the point, in the view's coordinates, is inside this entity. */
    public boolean contains(float x, float y) {
        return getBounds().contains(x, y);
    }

    public void draw(Canvas canvas) {
        RectF bounds = getBounds();
        drawContent(canvas, bounds);
        if (selected) {
            canvas.drawRect(bounds, borderPaint);
        }
    }
}
