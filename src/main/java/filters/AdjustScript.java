/*
 * setVar stores the slider value, prepare turns it into amount, and process runs the kernel over
 * every pixel; process reads amount only as prepare last left it, so prepare must follow each
 * setVar.
 */
package filters;

import android.renderscript.Allocation;
import android.renderscript.RenderScript;

/**
 * The vibrance kernel: slot 0 is the amount (0 to 100) by which colours move away from grey.
 */
public final class AdjustScript extends PixelScript {
    public float vibrance;
    public float amount;

    public AdjustScript(RenderScript renderScript) {
    }

    public void setVar(int slot, float value) {
        // Slots other than 0 are ignored.
        if (slot == 0) {
            vibrance = value;
        }
    }

    /**
     * Turns the amount into the per-pixel factor that process uses.
     */
    public void prepare() {
        // Vibrance 50 gives -0.5; before any prepare amount is 0, so step is 0 and every pixel
        // keeps its bytes.
        amount = -vibrance / 100f;
    }

    public void process(Allocation in, Allocation out) {
        run(in, out);
    }

    @Override
    void kernel(byte[] rgba, int i) {
        float r = channel(rgba, i);
        float g = channel(rgba, i + 1);
        float b = channel(rgba, i + 2);
        float max = Math.max(r, Math.max(g, b));
        float avg = (r + g + b) / 3f;
        // Grey pixels stay as they are; the change grows with how far a pixel is from grey.
        float step = Math.abs(max - avg) * 2f * amount;
        rgba[i] = toByte(r + (max - r) * step);
        rgba[i + 1] = toByte(g + (max - g) * step);
        rgba[i + 2] = toByte(b + (max - b) * step);
    }
}
