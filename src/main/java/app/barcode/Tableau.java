/*
 * Abstract class that adds no members of its own to BarcodeUtils.
 */
package app.barcode;

public abstract class Tableau extends BarcodeUtils {

}
