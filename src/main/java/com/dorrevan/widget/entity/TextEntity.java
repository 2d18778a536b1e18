package com.dorrevan.widget.entity;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.dorrevan.utils.FontProvider;
import com.dorrevan.viewmodel.Font;
import com.dorrevan.viewmodel.TextLayer;

/**
 * Draws the text of a TextLayer in its font, each line centred and wrapped at the canvas width.
 * The font size is a fraction of the canvas width; a canvas of width 0 (view not laid out yet)
 * counts as the screen width.
 */
public class TextEntity extends MotionEntity {

    private final TextLayer layer;
    private final int canvasWidth;
    private final FontProvider fontProvider;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private StaticLayout text;
    private float width;
    private float height;

    public TextEntity(TextLayer layer, int canvasWidth, int canvasHeight, FontProvider fontProvider) {
        this.layer = layer;
        this.canvasWidth = canvasWidth > 0 ? canvasWidth
                : Resources.getSystem().getDisplayMetrics().widthPixels;
        this.fontProvider = fontProvider;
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
        text = new StaticLayout(layer.getText() == null ? "" : layer.getText(), paint, canvasWidth,
                Layout.Alignment.ALIGN_CENTER, 1, 0, false);
        // the box is at least one font size each way, so an empty text stays big enough to tap
        width = paint.getTextSize();
        for (int i = 0; i < text.getLineCount(); i++) {
            width = Math.max(width, text.getLineMax(i));
        }
        height = Math.max(paint.getTextSize(), text.getHeight());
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
        canvas.save();
        canvas.translate(bounds.centerX() - canvasWidth / 2f, bounds.top);
        text.draw(canvas);
        canvas.restore();
    }
}
