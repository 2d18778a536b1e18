package com.dorrevan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.robolectric.shadows.ShadowDialog;

import appserver.AppServer;

/** Shared by the tests: waiting on background work, views by type, images, the server replacement. */
final class TestSupport {

    private TestSupport() {
    }

    /** Runs the main looper, letting background threads work, until the condition holds (10 s at most). */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Clicks the activity's view with that id, runs the main looper and returns the dialog shown last. */
    static Dialog click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Types the colour into the hex field of the colour picker. */
    static void setHex(Dialog picker, String hex) {
        ((EditText) picker.getWindow().getDecorView().findViewWithTag("hex")).setText(hex);
    }

    /** The first view of that type under root, depth first, or null. */
    static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Writes a one-colour PNG. */
    static File png(File file, int width, int height, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        file.getParentFile().mkdirs();
        ImageIO.write(image, "png", file);
        return file;
    }

    /**
     * Starts the server replacement once per JVM over a data folder with two images in each of
     * the folders the app reads, and points the app at it (system property "server").
     */
    static synchronized File serverData() throws IOException {
        if (System.getProperty("server") == null) {
            File data = Files.createTempDirectory("server-data").toFile();
            int rgb = 0x3366CC;
            for (String folder : new String[]{"Quotes of the day", "Wallpapers", "Our Quotes", "Backgrounds"}) {
                png(new File(data, folder + "/a.png"), 40, 30, rgb += 0x100000);
                png(new File(data, folder + "/b.png"), 40, 30, rgb += 0x100000);
            }
            int port = AppServer.start(0, data).getAddress().getPort();
            System.setProperty("server.data", data.getPath());
            System.setProperty("server", "http://127.0.0.1:" + port);
        }
        return new File(System.getProperty("server.data"));
    }
}
