package com.dorrevan;

/**
 * What Gradle would generate for a debug build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
}
