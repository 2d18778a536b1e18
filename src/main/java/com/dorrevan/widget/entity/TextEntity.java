package com.dorrevan.widget.entity;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;

import com.dorrevan.utils.FontProvider;
import com.dorrevan.viewmodel.Font;
import com.dorrevan.viewmodel.TextLayer;

/**
 * Draws the text of a TextLayer, one centred row per line, in its font. The font size is a
 * fraction of the canvas width; a canvas of width 0 (view not laid out yet) counts as the
 * screen width.
 */
public class TextEntity extends MotionEntity {

    private final TextLayer layer;
    private final int canvasWidth;
    private final FontProvider fontProvider;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String[] lines;
    private float width;
    private float height;

    public TextEntity(TextLayer layer, int canvasWidth, int canvasHeight, FontProvider fontProvider) {
        this.layer = layer;
        this.canvasWidth = canvasWidth > 0 ? canvasWidth
                : Resources.getSystem().getDisplayMetrics().widthPixels;
        this.fontProvider = fontProvider;
        paint.setTextAlign(Paint.Align.CENTER);
        updateEntity();
    }

    @Override
    public TextLayer getLayer() {
        return layer;
    }

    /**
     * Takes over the layer's current text and font; call it after changing either.
     */
    public void updateEntity() {
        Font font = layer.getFont();
        paint.setColor(font.getColor());
        paint.setAlpha(Color.alpha(font.getColor()) * font.getAlpha() / 255);
        paint.setTextSize(font.getSize() * canvasWidth);
        paint.setTypeface(fontProvider.getTypeface(font.getTypeface()));
        lines = (layer.getText() == null ? "" : layer.getText()).split("\n");
        // the box is at least one font size each way, so an empty text stays big enough to tap
        width = paint.getTextSize();
        for (String line : lines) {
            width = Math.max(width, paint.measureText(line));
        }
        height = Math.max(paint.getTextSize(), lines.length * paint.getFontSpacing());
    }

    @Override
    protected float getWidth() {
        return width;
    }

    @Override
    protected float getHeight() {
        return height;
    }

    @Override
    protected void drawContent(Canvas canvas, RectF bounds) {
        float baseline = bounds.top - paint.ascent();
        for (String line : lines) {
            canvas.drawText(line, bounds.centerX(), baseline, paint);
            baseline += paint.getFontSpacing();
        }
    }
}
