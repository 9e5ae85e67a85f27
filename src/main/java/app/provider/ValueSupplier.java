/*
 * Single-method interface whose get returns an untyped Object for callers to cast.
 */
package app.provider;

public interface ValueSupplier {

	Object get();
}
