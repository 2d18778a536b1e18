package com.dorrevan.viewmodel;

/**
 * A text shown by a TextEntity, with the font it is drawn in.
 */
public class TextLayer {

    private Font font;
    private String text;

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
