package com.dorrevan.util;

/**
 * The app's background task type. It is the platform AsyncTask under the app's own name.
 */
public abstract class AsyncTask<Params, Progress, Result>
        extends android.os.AsyncTask<Params, Progress, Result> {
}
