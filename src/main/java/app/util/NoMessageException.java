package app.util;

/** Base for exceptions that carry no message. */
public abstract class NoMessageException extends CodedException {

  /**
   * A null message makes getMessage return null.
   */
  protected NoMessageException() {
    super(/* message= */ null);
  }
}
