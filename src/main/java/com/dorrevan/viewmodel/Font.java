package com.dorrevan.viewmodel;

/**
 * Look of a text layer: colour, size as a fraction of the canvas width, typeface name (a file
 * of assets/fonts, see FontProvider) and alpha 0-255.
 */
public class Font {

    private int color;
    private float size;
    private String typeface;
    private int alpha = 255;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public String getTypeface() {
        return typeface;
    }

    public void setTypeface(String typeface) {
        this.typeface = typeface;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void increaseSize(float step) {
        size += step;
    }

    /**
     * Leaves the size unchanged when the step would bring it to zero or below.
     */
    public void decreaseSize(float step) {
        if (size - step > 0) {
            size -= step;
        }
    }
}
