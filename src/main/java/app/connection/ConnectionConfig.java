/*
 * Empty abstract base type with only a public no-argument constructor.
 */
package app.connection;

public abstract class ConnectionConfig
{
  public ConnectionConfig() {}
}
