/*
 * Two static helpers build image picker rows, and an instance only keeps the trust manager it is
 * given. formatTimestamp turns a seconds string into a date in the default time zone and locale.
 * albumToMap packs six strings under fixed keys.
 */
package app.ads.revenue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import javax.net.ssl.X509TrustManager;

/**
 * Album rows for the image picker; an instance is the certificate chain cleaner of an HTTP
 * client, made from its trust manager.
 */
public final class AppUtils {
    public final X509TrustManager trustManager;

    public AppUtils(X509TrustManager trustManager) {
        this.trustManager = trustManager;
    }

    /** A MediaStore date in seconds as local date and time. */
    public static String formatTimestamp(String seconds) {
        // Seconds become milliseconds, e.g. "1000" gives 1000000 ms; a non-numeric string throws
        // NumberFormatException.
        long millis = Long.parseLong(seconds) * 1000L;
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /** One album or image row, keyed as the picker's adapters read it. */
    public static HashMap<String, String> albumToMap(String albumId, String albumName, String path, String timestamp, String date, String count) {
        // Null arguments are stored as given, since HashMap allows null values.
        HashMap<String, String> map = new HashMap<>();
        map.put("album_id", albumId);
        map.put("album_name", albumName);
        map.put("path", path);
        map.put("timestamp", timestamp);
        map.put("date", date);
        map.put("count", count);
        return map;
    }
}
