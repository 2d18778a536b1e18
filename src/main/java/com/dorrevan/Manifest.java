/*
 * Declares the app's custom read permission name as a string constant.
 */
package com.dorrevan;

public final class Manifest {
    public static final class permission {
        public static final String READ="com.dorrevan.provider.READ";
    }
}
