/*
 * Wraps a string so Logger2.formatValue prints it verbatim, even when redacting.
 */
package app.measurement;

public final class LogWrapper {
    public final String value;

    public LogWrapper(String str) {
        this.value = str;
    }
}
