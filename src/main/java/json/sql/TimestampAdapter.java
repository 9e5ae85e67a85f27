/*
 * Converts between JSON and java.sql.Timestamp by delegating to a java.util.Date adapter. Reads
 * turn the delegate's Date into a Timestamp with the same millisecond value. Writes hand the
 * Timestamp straight to the delegate.
 */
package json.sql;

import adapters.AdapterFactory;

import com.google.gson.ltzpgqpmmcugvvt_2;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import stream.JsonInput;
import stream.JsonOutput;

/** Adapts a Date adapter to Timestamp values. */
public final class TimestampAdapter extends ltzpgqpmmcugvvt_2 {
	public static final AdapterFactory FACTORY = new AdapterFactory(5);

    public final ltzpgqpmmcugvvt_2 delegate;

    public TimestampAdapter(ltzpgqpmmcugvvt_2 delegate) {
        this.delegate = delegate;
    }

    @Override public final Object if_(JsonInput in) {
        Date date = (Date) delegate.if_(in);
        // A null Date from the delegate yields null. Only getTime() is copied, so a Date of 1500
        // ms becomes a Timestamp of 1.5 s with nanos 500000000.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override public final void for_(JsonOutput out, Object value) throws IOException {
        // Timestamp is a subclass of java.util.Date so this is OK
        Timestamp timestamp = (Timestamp) value;
        delegate.for_(out, timestamp);
    }
}
