/*
 * Base for reading 16-bit values from a region of a ByteBuffer starting at offset. Any index at or
 * past limit reads as 0, and construction creates the shared ConfigStore on first use.
 */
package app.header;

import java.nio.ByteBuffer;

import config.ConfigStore;

public abstract class BufferHeader {

    public int count;
    public int offset;
    public ByteBuffer buffer;
    public int limit;


    public BufferHeader() {
        if (ConfigStore.instance == null) {
            ConfigStore.instance = new ConfigStore();
        }
    }

    public final int readShort(int index) {
        if (index < this.limit) {
            return this.buffer.getShort(this.offset + index);
        } else {
            return 0;
        }
    }
}
