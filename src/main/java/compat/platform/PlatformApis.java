/*
 * Static single-call wrappers: an availability notification channel and its lookup by the same id,
 * a StrictMode unbuffered-I/O check, configuration color mode, BitmapFactory color-space and
 * config fields, directory creation and a timestamp formatter. None of them keeps state.
 */
package compat.platform;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.StrictMode;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.time.format.DateTimeFormatter;

/**
 * Direct calls to newer platform APIs.
 */
public abstract class PlatformApis {

    public static NotificationChannel createAvailabilityChannel(String name) {
        // Creation and lookup use the same channel id string, so a channel built here is the one
        // getAvailabilityChannel finds once it has been created on the manager.
        return new NotificationChannel("com.google.android.gms.availability",
                name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        // Returns null when no channel with that id exists on the manager.
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void enableUnbufferedIoCheck(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    /**
     * Nulling an out field clears what a previous decode reported into these options.
     */
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // With no preferred color space, decoding falls back to the platform's default choice.
        options.inPreferredColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void createDirectories(Path path, FileAttribute<?>[] attrs) throws IOException {
        // Creates missing parents too; an existing directory is not an error, but an existing
        // non-directory file throws.
        java.nio.file.Files.createDirectories(path, attrs);
    }

    public static DateTimeFormatter createTimestampFormatter() {
        // The pattern puts a literal T between date and time and ends with a numeric zone offset
        // such as +0000, with no colon.
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    }
}
