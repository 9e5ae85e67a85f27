/*
 * Exception that keeps the failing Status and uses its code as text, so status code 8 gives the
 * message "8".
 */
package app.api;

import com.google.android.gms.common.api.Status;

/**
 * An API call that failed with a status; the message is the status code.
 */
public class FailureResult extends Exception {
    public final Status status;

    public FailureResult(Status status) {
        super(String.valueOf(status.statusCode));
        this.status = status;
    }
}
