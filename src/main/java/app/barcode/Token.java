/*
 * Empty interface with no methods for implementers to provide.
 */
package app.barcode;

public interface Token {
}
