package app.bytes;

/**
 * A pair of byte arrays.
 */
public final class BytePair {
    public final byte[] first;
    public final byte[] second;

    public BytePair(byte[] first, byte[] second) {
        // Both arrays are stored as given, not copied, so later changes show through.
        this.first = first;
        this.second = second;
    }
}
