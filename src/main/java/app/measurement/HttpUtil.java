/*
 * Copies an HTTP response body into memory. The instance side only hooks the class into InitGuard
 * and returns false from onInitialize.
 */
package app.measurement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpUtil extends InitGuard {

    public HttpUtil(MeasurementManager manager) {
        super(manager);
    }

    /**
     * Reads the response body into an array of bytes.
     */
    public static byte[] readResponseBytes(HttpURLConnection httpConn) throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            inputStream = httpConn.getInputStream();
            byte[] buffer = new byte[1024];
            // read returns -1 at end of stream, and the loop also stops on 0. The stream is closed
            // in finally even if reading throws.
            for (int read = inputStream.read(buffer); read > 0; read = inputStream.read(buffer)) {
                byteStream.write(buffer, 0, read);
            }
            return byteStream.toByteArray();
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

}
