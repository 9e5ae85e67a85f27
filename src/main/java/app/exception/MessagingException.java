package app.exception;

import java.io.IOException;

/**
 * Extends IOException, so callers catching IOException also receive messaging failures.
 */
public final class MessagingException extends IOException {
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new instance of this exception with the given detail message.
     *
     * @param message initial message
     */
    public MessagingException(final String message) {
        super(message);
    }
}
