/*
 * Binds a Logger2 to a fixed level and two flags, and sends every logging call through
 * logWithThreeArgs, which passes the message and up to three arguments to Logger2.logWithLevel.
 * The one-argument variants differ only in name: each puts its argument in the first slot and
 * leaves the others null, so a Throwable given to logException travels the same way as any other
 * value.
 */
package app.crop.handler;

import app.measurement.Logger2;

/**
 * One log level of a Logger2: every message goes to Logger2.logWithLevel with this level and
 * flags (noLogcat keeps it out of logcat, noForward keeps it from the worker).
 */
public final class RateLimiter {
    /**
     * The four fields are fixed at construction, so logging at another level or with other flags
     * needs a new instance.
     */
    public final Logger2 logger;
    public final int level;
    public final boolean noLogcat;
    public final boolean noForward;

    public RateLimiter(Logger2 logger, int level, boolean noLogcat, boolean noForward) {
        this.logger = logger;
        this.level = level;
        this.noLogcat = noLogcat;
        this.noForward = noForward;
    }

    /**
     * All three argument slots are sent as null.
     */
    public void log(String message) {
        logWithThreeArgs(message, null, null, null);
    }

    public void logValue(Object value, String message) {
        logWithThreeArgs(message, value, null, null);
    }

    public void logWithValue(Object value, String message) {
        logWithThreeArgs(message, value, null, null);
    }

    public void logWithArg(Object value, String message) {
        logWithThreeArgs(message, value, null, null);
    }

    public void logException(Throwable error, String message) {
        logWithThreeArgs(message, error, null, null);
    }

    public void logWithArgs(Object first, String message, Object second) {
        logWithThreeArgs(message, first, second, null);
    }

    /**
     * Like logWithThreeArgs, and unlike the other variants, this takes the message first.
     */
    public void logErrorException(String message, Object first, Object second, Object third) {
        logWithThreeArgs(message, first, second, third);
    }

    public void logWithThreeArgs(String message, Object first, Object second, Object third) {
        logger.logWithLevel(level, noLogcat, noForward, message, first, second, third);
    }
}
