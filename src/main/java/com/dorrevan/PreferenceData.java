/*
 * Static helpers that read and write three settings in the app's default SharedPreferences: two
 * int codes keyed by Constant names and the first-run demo flag. Each setter writes with commit,
 * which returns only after the value is saved.
 */
package com.dorrevan;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceData {

    public static SharedPreferences getSharedPreferences(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx);
    }


    // Wallpaper
    public static void setWallpapersGroup(Context ctx, int pos) {

        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putInt(Constant.wallpaper_group, pos);
        editor.commit();
    }

    public static int getWallpapersGroup(Context ctx) {
        // Returns 0 when the value was never stored.
        return getSharedPreferences(ctx).getInt(Constant.wallpaper_group, 0);
    }

    // Poetry type
    public static void setPoetryType(Context ctx, int x) {

        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putInt(Constant.poetry_type, x);
        editor.commit();
    }

    public static int getPoetryType(Context ctx) {
        // Returns 0 when the value was never stored.
        return getSharedPreferences(ctx).getInt(Constant.poetry_type, 0);
    }

    //Demo

    public static void setDemo(Context ctx, Boolean demo) {

        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putBoolean("firstTime", demo);
        editor.commit();
    }

    public static Boolean getDemo(Context ctx) {
        // Defaults to true, so a fresh install counts as the first run until setDemo stores false.
        return getSharedPreferences(ctx).getBoolean("firstTime", true);
    }

}
