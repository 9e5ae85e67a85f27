/*
 * Declares one method, so a lambda or method reference can implement it.
 */
package task;

/** Looks a value up by its key; null when there is none. */
public interface TaskTarget {
    Object apply(Object key);
}
