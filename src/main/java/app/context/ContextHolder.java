/*
 * Holds a volatile Context reference that any thread can read without locking, next to a
 * copy-on-write set that can be iterated while other threads add to it.
 */
package app.context;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextHolder {

	public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
	public volatile Context context;
}
