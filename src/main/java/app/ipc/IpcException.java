/*
 * Checked exception carrying a message and, optionally, the Throwable that caused it.
 */
package app.ipc;

public final class IpcException extends Exception {
    public IpcException(String message) {
        super(message);
    }

    public IpcException(String message, Throwable cause) {
        super(message, cause);
    }
}
