/*
 * Declares a single callback, onResult, taking a String, an int, a Throwable, a byte array and a
 * raw Map.
 */
package app.measurement;

import java.util.Map;

public interface ResultCallback {
	void onResult(String s, int i, Throwable throwable, byte[] b, Map map);
}
