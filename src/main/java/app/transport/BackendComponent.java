/*
 * An abstract base type with no members or behavior of its own.
 */
package app.transport;

public abstract class BackendComponent {

}
