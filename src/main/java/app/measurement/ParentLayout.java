/*
 * Lists where a consent value came from. Each source is encoded as a single digit character from
 * '0' to '4'.
 */
package app.measurement;

/** Where a consent value came from; code is the character it is encoded as. */
public enum ParentLayout {
    UNSET('0'),
    MANIFEST('1'),
    INITIALIZATION('2'),
    API('3'),
    TCF('4');

    public final char code;

    ParentLayout(char code) {
        this.code = code;
    }
}
