/*
 * Holder for a loaded font; the typeface stays null until one is assigned.
 */
package model;

import android.graphics.Typeface;

/**
 * A font of the text tool, loaded from assets/fonts.
 */
public final class TextFontItem {
    public Typeface typeface;
}
