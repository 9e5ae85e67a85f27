/*
 * Annotation without elements; default class retention hides it from reflection.
 */
package flow.markers;

public @interface ExperimentalFlowApi {
}
