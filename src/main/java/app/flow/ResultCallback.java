/*
 * Callback that handles a ResultHolder and returns an arbitrary value.
 */
package app.flow;

public interface ResultCallback {
   Object handle(ResultHolder holder);
}
