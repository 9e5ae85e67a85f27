/*
 * Holds one DMA consent record: the number of the source that set it and the full stored text.
 * parse recovers the number from the text before the first ';'. toString returns the text
 * unchanged, so parse(marker.toString()) gives back the same settings.
 */
package app.measurement;

/**
 * DMA consent settings as stored under "dma_consent_settings": the text starts with the numeric
 * source that set them, followed by ';' and the values.
 */
public final class Marker {
    /** Source of settings that were never set. */
    public static final int UNKNOWN_SOURCE = 100;

    public final int source;
    public final String settings;

    public Marker(int source, String settings) {
        this.source = source;
        this.settings = settings;
    }

    /** Reads stored settings; missing or unreadable text gives the unknown source. */
    public static Marker parse(String stored) {
        if (stored == null || stored.isEmpty()) {
            // Missing text becomes source 100 with the settings text "100".
            return new Marker(UNKNOWN_SOURCE, String.valueOf(UNKNOWN_SOURCE));
        }
        int end = stored.indexOf(';');
        try {
            // For "3;x" the source is 3 and the settings stay "3;x". Text without ';', such as
            // "7", is parsed whole.
            return new Marker(Integer.parseInt(end < 0 ? stored : stored.substring(0, end)), stored);
        } catch (NumberFormatException e) {
            // Text such as "abc;x" or " 3;x" fails to parse, so it gets source 100 but keeps the
            // original text.
            return new Marker(UNKNOWN_SOURCE, stored);
        }
    }

    @Override
    public final String toString() {
        return settings;
    }
}
