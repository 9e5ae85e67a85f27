/*
 * Maps a TimedEntry to its timestamp, for use as a key or sort extractor.
 */
package app.measurement;

import java.util.function.Function;

public final class ScreenFieldFunction implements Function {
    @Override
    public final Object apply(final Object o) {
        // Any other input type fails here with a ClassCastException.
        return ((TimedEntry) o).timestamp;
    }
}
