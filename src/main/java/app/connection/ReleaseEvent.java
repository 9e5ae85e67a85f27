/*
 * Empty interface that only marks implementing types, adding no methods.
 */
package app.connection;

public interface ReleaseEvent
{
}
