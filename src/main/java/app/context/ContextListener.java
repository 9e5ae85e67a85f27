/*
 * Single-method callback that takes a Context as its only argument.
 */
package app.context;

import android.content.Context;

public interface ContextListener {

	void onContextAvailable(Context inner);
}
