package util.io;

import java.io.Closeable;

/** A shared instance whose close() does nothing. */
public final class SharedCloseable implements Closeable {

	/**
	 * Every caller shares this one instance, so closing it never releases anything.
	 */
	public static final SharedCloseable instance = new SharedCloseable();

	@Override
	public final void close() {
	}
}
