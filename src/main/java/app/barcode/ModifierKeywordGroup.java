/*
 * Empty interface that is itself a Keyword and adds no methods.
 */
package app.barcode;

public interface ModifierKeywordGroup extends Keyword {
}
