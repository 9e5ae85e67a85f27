/*
 * Resolves internal names for two closeable types once, during class initialization; each
 * constructor call takes a MapClassLoader, but the class declares no fields.
 */
package app.barcode;

import app.json.AbstractCloseable;
import app.json.CloseableResource;
import app.reflect.MapClassLoader;
import app.reflect.TypeDescriptors;

import java.util.concurrent.atomic.AtomicLong;

public final class KeywordRegistry {

	static {
		TypeDescriptors.getInternalName(AbstractCloseable.class);
		TypeDescriptors.getInternalName(CloseableResource.class);
	}

	public KeywordRegistry(final MapClassLoader classLoader) {
		new AtomicLong();
	}

}
