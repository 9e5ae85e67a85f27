/*
 * Declares an empty interface; ModifierKeyword implements it directly.
 */
package app.barcode;

public interface Keyword {
}
