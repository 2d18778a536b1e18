/*
 * Launches one activity under Robolectric and prints what its screen shows to standard output. It
 * picks either the package's launch intent or a named class, and fails early when the manifest
 * does not declare it. Then it builds the activity through setup and pumps the main looper for
 * about two seconds. Last, print walks the visible view tree, and the latest toast and any
 * activity started next are added.
 */
package com.dorrevan;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start under Robolectric, Android's host here: launches the manifest's launcher activity
 * as Android does (or the activity named by -Dactivity, such as .DailyQuote) and prints what its
 * screen shows. README: mvn -q test -Dtest=StartApp [-Dactivity=.PhotoActivity]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void showsTheScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity");
        // A name starting with "." is prefixed with the package name, so ".DailyQuote" becomes the
        // package name followed by ".DailyQuote"; any other name is used as given.
        Intent intent = name == null
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, name.startsWith(".") ? context.getPackageName() + name : name);
        // resolveActivity gives null for an activity the manifest lacks, so this message fails the
        // test before Class.forName is reached.
        assertNotNull("no such activity in the manifest", context.getPackageManager().resolveActivity(intent, 0));
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // 20 rounds of 100 ms sleep then idle, about two seconds: background threads get real time
        // to finish, and idle runs whatever they posted to the main thread.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        StringBuilder screen = new StringBuilder(type.getSimpleName() + "\n");
        print(activity.getWindow().getDecorView(), "  ", screen);
        if (ShadowToast.getTextOfLatestToast() != null) {
            screen.append("Toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        // The intent of any activity this one started, for example a start screen moving on to the
        // next; null when none was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            screen.append("Opened next: ").append(next.getComponent().getShortClassName()).append('\n');
        }
        System.out.print(screen);
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree.
     */
    static void print(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids whose top byte is 0x7f, the app's own resource package, are looked up by name,
        // so 0x7f0a0012 >>> 24 is 0x7f and gets a name; ids with no entry in the app's resources,
        // such as -1, are left unnamed rather than passed to getResourceEntryName.
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        // TextView comes first, so buttons and edit fields print with their text, while
        // ImageButton falls under ImageView.
        if (view instanceof TextView) {
            out.append(indent).append(view.getClass().getSimpleName()).append(id).append(" \"")
                    .append(((TextView) view).getText()).append("\"\n");
        } else if (view instanceof ImageView) {
            out.append(indent).append("ImageView").append(id)
                    .append(view.getContentDescription() != null ? " \"" + view.getContentDescription() + "\"" : "")
                    .append(view.isClickable() ? " (button)" : "").append('\n');
        } else if (view instanceof AdapterView) {
            out.append(indent).append(view.getClass().getSimpleName()).append(id).append(", ")
                    .append(((AdapterView<?>) view).getCount()).append(" items\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Only an AdapterView's children are indented two more spaces; other layout groups
                // add no depth, so nested containers print flat.
                print(((ViewGroup) view).getChildAt(i), indent + (view instanceof AdapterView ? "  " : ""), out);
            }
        }
    }
}
