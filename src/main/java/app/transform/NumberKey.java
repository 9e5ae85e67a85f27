/*
 * Feeds a cache option's key bytes and then its numeric value into a MessageDigest, writing the
 * number through one reused ByteBuffer. Type 0 reads the value as a Long into an 8-byte buffer;
 * every other type reads an Integer, into a 4-byte buffer when type is 1 and an 8-byte one
 * otherwise, so for those other types the int fills only the first 4 of the 8 digested bytes.
 */
package app.transform;

import app.cachekey.GestureState;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class NumberKey implements GestureState {
    public final ByteBuffer buffer;
    public final int type;

    public NumberKey(int i) {
        this.type = i;
        if (i != 1) {
            this.buffer = ByteBuffer.allocate(8);
        } else {
            this.buffer = ByteBuffer.allocate(4);
        }
    }

    private void updateLong(byte[] bArr, Object obj, MessageDigest messageDigest) {
        Long l = (Long) obj;
        messageDigest.update(bArr);
        // Locking the shared buffer keeps concurrent callers from interleaving the position reset,
        // the write and the array read.
        synchronized (this.buffer) {
            ((Buffer) this.buffer).position(0);
            // array() returns the whole backing array, big-endian by ByteBuffer default; a null
            // Long would throw here on unboxing.
            messageDigest.update(this.buffer.putLong(l.longValue()).array());
        }
    }

    @Override
    public final void updateDiskCacheKey(byte[] key, Object value, MessageDigest digest) {
        switch (this.type) {
            case 0:
                updateLong(key, value, digest);
                return;
            default:
                Integer num = (Integer) value;
                // A null Integer adds nothing to the digest, not even the key bytes.
                if (num != null) {
                    digest.update(key);
                    synchronized (this.buffer) {
                        ((Buffer) this.buffer).position(0);
                        // Example: with type 1, the value 1 adds the bytes 00 00 00 01 after the
                        // key.
                        digest.update(this.buffer.putInt(num.intValue()).array());
                    }
                    return;
                }
                return;
        }
    }
}
