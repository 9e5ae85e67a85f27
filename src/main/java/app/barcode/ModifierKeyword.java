/*
 * Defines five shared keyword constants; the class is final and keeps Object's equals, so two
 * references match only when they are the same object.
 */
package app.barcode;

public final class ModifierKeyword implements Keyword {

	public static final ModifierKeyword packageKeyword  = new ModifierKeyword();
	public static final ModifierKeyword privateKeyword  = new ModifierKeyword();
	public static final ModifierKeyword abstractKeyword = new ModifierKeyword();
	public static final ModifierKeyword continueKeyword = new ModifierKeyword();
	public static final ModifierKeyword strictfpKeyword = new ModifierKeyword();

}
