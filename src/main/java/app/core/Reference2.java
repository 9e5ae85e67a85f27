/*
 * Enum with one constant, the only drop reason defined.
 */
package app.core;

/** Why a batch of events was dropped instead of sent. */
public enum Reference2 {
    INVALID_PAYLOD
}
