/*
 * Two-argument callback whose accept method may throw IOException.
 */
package json.writer;

import java.io.IOException;

public interface IoBiConsumer {
    void accept(Object first, Object second) throws IOException;
}
