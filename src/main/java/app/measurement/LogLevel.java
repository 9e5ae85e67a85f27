/*
 * The four status values a consent storage type can have.
 */
package app.measurement;

/** The status of one consent storage type. */
public enum LogLevel {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
