/*
 * Immutable record of one picker entry; all three fields are set once in the constructor.
 */
package models;

/**
 * A language of the language picker: its name, its locale code and its flag drawable.
 */
public final class LanguageItem {
    public final String name;
    /**
     * The locale code for this language, as opposed to the display name above.
     */
    public final String code;
    public final int iconRes;

    public LanguageItem(String name, String code, int iconRes) {
        this.name = name;
        this.code = code;
        this.iconRes = iconRes;
    }
}
