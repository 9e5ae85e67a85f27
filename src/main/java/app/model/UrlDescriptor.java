/*
 * Holds a URL, its CacheInfo and a name in final fields set once by the constructor.
 */
package app.model;

import java.net.URL;

import app.cache.CacheInfo;

public final class UrlDescriptor {

	public final URL url;
	public final CacheInfo info;
	public final String name;

	public UrlDescriptor(final URL url, final CacheInfo info, final String name) {
		this.url = url;
		this.info = info;
		this.name = name;
	}
}
