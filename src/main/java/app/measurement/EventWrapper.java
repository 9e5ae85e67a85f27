/*
 * A FilterEvaluator that carries a sequence number and a cdpfawwzpiqdwgs_2 payload; the
 * constructor also fills the inherited stringValue and operator fields.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.cdpfawwzpiqdwgs_2;

public final class EventWrapper
extends FilterEvaluator {
    public final int sequence;
    public final cdpfawwzpiqdwgs_2 payload;

    public EventWrapper(FilterContext context, String stringValue, int operator, cdpfawwzpiqdwgs_2 payload, int sequence) {
        super();
        this.sequence = sequence;
        this.stringValue = stringValue;
        this.operator = operator;
        this.payload = payload;
    }
}
