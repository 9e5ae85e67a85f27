/*
 * Because the constants run from smallest to largest, compareTo and ordinal rank units by size,
 * and timeUnit gives the java.util.concurrent unit for converting amounts.
 */
package duration;

import java.util.concurrent.TimeUnit;

/** Units of a duration, smallest first, each with its TimeUnit. */
public enum TimeUnitType {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    public final TimeUnit timeUnit;

    TimeUnitType(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
