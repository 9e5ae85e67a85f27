/*
 * An abstract unchecked exception that only passes its message to RuntimeException.
 */
package app.util;

public abstract class CodedException extends RuntimeException {

  public CodedException(String message) {
    super(message);
  }
}
