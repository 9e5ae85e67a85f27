/*
 * run copies the input allocation to a byte array, calls kernel once per 4-byte pixel and copies
 * the array to out, so out must hold as many bytes as in; channel and toByte convert between bytes
 * and floats from 0 to 1.
 */
package filters;

import android.renderscript.Allocation;

/**
 * Base of the editor's pixel kernels, written in Java: each runs over the RGBA bytes of a bitmap
 * allocation and writes them to another of the same size.
 */
abstract class PixelScript {

    /**
     * Changes the pixel whose red byte is at rgba[i]; green, blue and alpha follow it.
     */
    abstract void kernel(byte[] rgba, int i);

    final void run(Allocation in, Allocation out) {
        byte[] rgba = new byte[in.getBytesSize()];
        in.copyTo(rgba);
        // The i + 3 bound skips any trailing bytes that do not make a whole pixel.
        for (int i = 0; i + 3 < rgba.length; i += 4) {
            kernel(rgba, i);
        }
        out.copyFrom(rgba);
    }

    /**
     * The kernels hold no native resources, so there is nothing to free.
     */
    public final void destroy() {
    }

    static float channel(byte[] rgba, int i) {
        // The mask reads the signed byte as 0 to 255, so byte -56 counts as 200, giving about
        // 0.784.
        return (rgba[i] & 0xff) / 255f;
    }

    static byte toByte(float value) {
        // Clamps to 0 to 1, then rounds: 1.2 gives 255, 0.5 gives 128, and the cast keeps the low
        // 8 bits.
        return (byte) Math.round(Math.max(0f, Math.min(1f, value)) * 255f);
    }
}
