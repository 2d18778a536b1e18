/*
 * Lists the files in the fonts asset folder once, when the provider is built, and keeps the names
 * sorted. It hands out a Typeface for a listed name, creating it from its asset on the first
 * request and reusing it after that.
 */
package com.dorrevan.utils;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fonts bundled in assets/fonts, named by their file names (e.g. "Pacifico.ttf").
 */
public class FontProvider {

    private static final String FONTS_DIR = "fonts";

    private final AssetManager assets;
    private final List<String> fontNames = new ArrayList<>();
    private final Map<String, Typeface> typefaces = new HashMap<>();

    public FontProvider(Resources resources) {
        assets = resources.getAssets();
        try {
            // If listing fails, the stack trace is printed and the list stays empty, so every
            // later getTypeface call returns Typeface.DEFAULT.
            fontNames.addAll(Arrays.asList(assets.list(FONTS_DIR)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        Collections.sort(fontNames);
    }

    public List<String> getFontNames() {
        return fontNames;
    }

    /**
     * Typeface of the named font file, loaded once; a null or unknown name gives Typeface.DEFAULT.
     */
    public Typeface getTypeface(String name) {
        if (name == null || !fontNames.contains(name)) {
            return Typeface.DEFAULT;
        }
        // The map is filled lazily, and only with names that passed the contains check, so it
        // holds at most one Typeface per listed file.
        Typeface typeface = typefaces.get(name);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(assets, FONTS_DIR + "/" + name);
            typefaces.put(name, typeface);
        }
        return typeface;
    }
}
