/*
 * Reports whether the device has a connected network, and reads a whole HTTP response body into
 * memory. isDisabled always returns false. isNetworkAvailable requires the service to be
 * initialized before it is called.
 */
package app.measurement;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class NetworkClient extends InitGuardedService {
    @Override
    public final boolean isDisabled() {
        return false;
    }

    public final boolean isNetworkAvailable() {
        this.checkInitialized();
        // The manager may be null, and getActiveNetworkInfo can throw SecurityException. Both
        // cases leave info null, which reports no network.
        ConnectivityManager manager = (ConnectivityManager)this.getContext().getSystemService("connectivity");
        NetworkInfo info = null;
        if (manager != null) {
            try {
                info = manager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                // Without the network-state permission the network counts as unavailable
            }
        }
        return info != null && info.isConnected();
    }

    public NetworkClient(ScreenManager manager) {
        super(manager);
    }

    /**
     * Reads in 1024-byte chunks until read returns zero or less, then returns the collected bytes,
     * so an empty body yields an empty array. The stream is closed even when reading throws.
     */
    public static byte[] readBytes(HttpURLConnection connection) throws IOException {
        InputStream input = null;
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // If getInputStream throws, input is still null and the finally block skips the close.
            input = connection.getInputStream();
            byte[] buffer = new byte[1024];
            do {
                int read;
                if ((read = input.read(buffer)) <= 0) {
                    return output.toByteArray();
                }
                output.write(buffer, 0, read);
            } while (true);
        }
        finally {
            if (input != null) {
                input.close();
            }
        }
    }
}
