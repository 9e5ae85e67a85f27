/*
 * Abstract base that leaves compareTo on the raw Comparable to subclasses.
 */
package app.reflect;

public abstract class SortableBase implements Comparable {
}
