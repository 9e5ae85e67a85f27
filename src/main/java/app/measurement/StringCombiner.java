/*
 * Single-method contract for merging two strings into one result.
 */
package app.measurement;

public interface StringCombiner {
  String combine(String first, String second);
}
