/*
 * Empty interface declaring no methods for implementers to provide.
 */
package app.barcode;

public interface Named {
}
