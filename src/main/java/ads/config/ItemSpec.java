/*
 * Immutable item settings: a duration in milliseconds, a value kind, a format reference, a score
 * range and a count. All are stored exactly as passed, with no range or ordering checks.
 */
package ads.config;

import model.FieldRef;

import ads.billing.ValueKind;

public final class ItemSpec {
    public final long durationMillis;
    public final ValueKind kind;
    public final FieldRef format;
    public final double minScore;
    public final double maxScore;
    public final int count;

    public ItemSpec(long durationMillis, ValueKind kind, FieldRef format, double minScore, double maxScore, int count) {
        this.durationMillis = durationMillis;
        this.kind = kind;
        this.format = format;
        this.minScore = minScore;
        this.maxScore = maxScore;
        this.count = count;
    }
}
