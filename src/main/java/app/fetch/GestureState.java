/*
 * Tracks the config-update connection and supplies helpers for its HTTP lifecycle. Synchronized
 * setters record whether an attempt is running, when it was made and how many failures came in a
 * row, and markSuccess resets the count to zero. Backoff separately pairs a failed-attempt count
 * with the earliest time for the next attempt. isRetryable judges an HTTP code, readErrorStream
 * turns an error body into text, and Request drains an open stream until the server closes it.
 */
package app.fetch;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Date;

/**
 * State of the long-lived connection that listens for config updates: whether a connection is
 * open, its status, when it was last tried and how many attempts failed in a row.
 */
public final class GestureState {
    /** HTTP codes after which another attempt may succeed. */
    public static final int[] statusCodes = {408, 429, 502, 503, 504};

    /**
     * Backoff is kept apart from this object's own failure counter; its track() locks the Backoff,
     * not this state.
     */
    public final Backoff resultTracker = new Backoff();
    public int status;
    public boolean fetching;
    public Date lastFetchTime;
    public int failures;

    /**
     * Linear scan of the five codes: 503 returns true, while 500 and 404 return false.
     */
    public static boolean isRetryable(int code) {
        for (int retryable : statusCodes) {
            if (retryable == code) {
                return true;
            }
        }
        return false;
    }

    public static void closeConnection(HttpURLConnection connection) {
        // A null connection is ignored, so cleanup can call this whether or not the connection was
        // opened.
        if (connection != null) {
            connection.disconnect();
        }
    }

    /** The error body as text, or null when it cannot be read. */
    public static String readErrorStream(InputStream stream) {
        if (stream == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        // The body is decoded as UTF-8. readLine drops line breaks, so a body of "a" and "b" on
        // two lines comes back as "ab". try-with-resources closes the stream even when reading
        // fails.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line);
            }
        } catch (IOException e) {
            // A read failure gives null, the same result as a missing stream, so callers cannot
            // tell the two apart.
            return null;
        }
        return text.toString();
    }

    public final synchronized void setFetching(boolean fetching) {
        this.fetching = fetching;
    }

    public final synchronized void saveFetchTime(Date time) {
        this.lastFetchTime = time;
    }

    public final synchronized void markFailure() {
        // Counts consecutive failures; only markSuccess brings the count back to 0.
        failures++;
    }

    public final synchronized void markSuccess() {
        failures = 0;
    }

    /** Reads the update stream of an open connection until the server ends it. */
    public final Request createRequest(HttpURLConnection connection) {
        return new Request(connection);
    }

    /** Failed attempts in a row and the time before which no new attempt is made. */
    public static final class Backoff {
        public int failedAttempts;
        public Date backoffEnd;

        /**
         * Both fields are set under one lock, so a reader that locks the Backoff sees a matching
         * pair.
         */
        public final synchronized void track(int failedAttempts, Date backoffEnd) {
            this.failedAttempts = failedAttempts;
            this.backoffEnd = backoffEnd;
        }
    }

    /** One open update stream. */
    public static final class Request {
        public final HttpURLConnection connection;

        public Request(HttpURLConnection connection) {
            this.connection = connection;
        }

        public final void execute() throws IOException {
            // getInputStream blocks until the server answers and throws IOException for error
            // statuses; the stream is closed when the loop ends or fails.
            try (InputStream stream = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // Reads 4096-byte chunks and discards them until read returns -1 at the end of the
                // stream.
                while (stream.read(buffer) != -1) {
                    // Update notices carry no values; the next fetch reads the config itself.
                }
            }
        }
    }
}
