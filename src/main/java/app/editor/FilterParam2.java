/*
 * Four parameter slots with default string values; intensity defaults to "1.0".
 */
package app.editor;

public enum FilterParam2 {
    TYPE("0"),
    SUB_TYPE("0"),
    INTENSITY(Float.toString(1.0f)),
    POSITION("0");

    public final String value;

    FilterParam2(String value) {
        this.value = value;
    }
}
