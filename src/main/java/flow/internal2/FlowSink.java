/*
 * Declares an empty abstract class with no members or state.
 */
package flow.internal2;

public abstract class FlowSink {
}
