/*
 * setVar unpacks the FieldPacker's bytes into curve, and process runs the kernel, which looks each
 * colour byte up in its channel's block of curve.
 */
package filters;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.FieldPacker;
import android.renderscript.RenderScript;

/**
 * The tone-curve kernel: 1024 values, the alpha, red, green and blue curves of 256 entries each,
 * map each channel of a pixel to its new value.
 */
public final class CurveScript extends PixelScript {
    public final Element curveElement;
    public final int[] curve = new int[1024];

    public CurveScript(RenderScript renderScript) {
        curveElement = Element.I32(renderScript);
    }

    /**
     * Slot 0 takes the curves, packed as 32-bit little-endian ints.
     */
    public void setVar(int slot, FieldPacker packer, Element element, int[] dims) {
        // slot, element and dims are not read, so any call replaces the curves. Bytes 0x10 00 00
        // 00 give 16; if data runs out first, the later entries keep their old values, all 0
        // before the first call.
        byte[] data = packer.getData();
        for (int j = 0; j < curve.length && j * 4 + 3 < data.length; j++) {
            curve[j] = (data[j * 4] & 0xff) | (data[j * 4 + 1] & 0xff) << 8
                    | (data[j * 4 + 2] & 0xff) << 16 | (data[j * 4 + 3] & 0xff) << 24;
        }
    }

    public void process(Allocation in, Allocation out) {
        run(in, out);
    }

    @Override
    void kernel(byte[] rgba, int i) {
        // Red, green and blue use the curves at 256, 512 and 768; alpha is kept.
        for (int k = 0; k < 3; k++) {
            // Red 200 reads curve[456]; the int is cast to byte, keeping its low 8 bits, and the
            // alpha block at 0 to 255 is never read.
            rgba[i + k] = (byte) curve[256 * (k + 1) + (rgba[i + k] & 0xff)];
        }
    }
}
