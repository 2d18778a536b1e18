package com.dorrevan;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Preference keys and app-wide state shared between screens.
 */
public class Constant {

    public static final String wallpaper_group = "wallpaper_group";
    public static final String poetry_type = "poetry_type";

    /** Favourite image URLs and, at the same positions, their category and subcategory names. */
    public static ArrayList<String> favouritePosts = new ArrayList<String>();
    public static ArrayList<String> favouritePostCategoryName = new ArrayList<String>();
    public static ArrayList<String> favouritePostSubCategoryName = new ArrayList<String>();

    /** The last image decoded for a Facebook share. */
    public static Bitmap bitmap;
}
