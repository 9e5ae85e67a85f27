/*
 * Renders a class name and a chain of values as a brace-wrapped list. head is an empty sentinel
 * that is never printed, and tail starts at head, so the first holder appended links right after
 * it.
 */
package text;

import app.broadcast.IncludedLayouts;

/**
 * Builds "ClassName{value, value}". Values are appended as holders chained from head through
 * next; tail is the last one.
 */
public final class ToStringHelper {
    public final String className;
    public final IncludedLayouts head = new IncludedLayouts();
    public IncludedLayouts tail = head;

    /** The second argument is not used. */
    public ToStringHelper(String className, int unused) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(32).append(className).append('{');
        String separator = "";
        // The separator is empty before the first value. For example, values a and 1 give Name{a,
        // 1}, and no values give Name{}.
        for (IncludedLayouts holder = head.next; holder != null; holder = holder.next) {
            builder.append(separator).append(holder.arg);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
