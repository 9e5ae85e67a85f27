/*
 * An interface declaring no methods, so any class can implement it.
 */
package app.util;

public interface Callback {
}
