/*
 * Four filter parameters, each carrying its default value as a string.
 */
package app.editor;

public enum FilterParam {
    TYPE("0"),
    SUB_TYPE("0"),
    INTENSITY(Float.toString(1.0f)),
    POSITION("0");

    public final String value;
    
    FilterParam(String defValue) {
        this.value = defValue;
    }
}
