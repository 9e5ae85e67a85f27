/*
 * Fluent writer for an inline flag and a named object start; both calls chain and may throw
 * IOException.
 */
package json.writer;

import java.io.IOException;

public interface ObjectWriter {
    ObjectWriter setInline(boolean value) throws IOException;

    ObjectWriter beginObject(String str) throws IOException;
}
