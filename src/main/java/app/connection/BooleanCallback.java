/*
 * Single-method callback interface that receives one boolean result.
 */
package app.connection;

public abstract interface BooleanCallback
{
  public abstract void onResult(boolean value);
}
