/*
 * Holds an index, a URL and a long timestamp in final fields assigned only by the constructor.
 */
package app.model;

import java.net.URL;

public final class UrlRecord {

	public final int index;
	public final URL url;
	public final long timestamp;

	public UrlRecord(final int index, final URL url, final long timestamp) {
		this.index = index;
		this.url = url;
		this.timestamp = timestamp;
	}
}
