/*
 * Element-free annotation; with default class retention, reflection cannot read it.
 */
package flow.markers;

public @interface FlowMarker {
}
