/*
 * Setters store each slider value in a field, and forEach runs the kernel with them over every
 * pixel: exposure gain, brightness and contrast, saturation around luma, temperature, then the
 * highlight and shadow tone, clamped to a byte only at the end.
 */
package filters;

import android.renderscript.Allocation;
import android.renderscript.RenderScript;

/**
 * The adjustment kernel: exposure (slot 0), then brightness, contrast, saturation, temperature,
 * highlights and shadows (params 1 to 6), as the adjustment tool's sliders set them.
 */
public final class FilterScript extends PixelScript {
    public float exposure;
    public float brightness;
    /**
     * Contrast and saturation start at 1 and the rest at 0, which leaves every pixel unchanged.
     */
    public float contrast = 1f;
    public float saturation = 1f;
    public float temperature;
    public float highlights;
    public float shadows;

    public FilterScript(RenderScript renderScript) {
    }

    /**
     * Slot 0 is the exposure in stops.
     */
    public void setVar(int slot, float value) {
        if (slot == 0) {
            exposure = value;
        }
    }

    public void setParam1(float value) {
        brightness = value;
    }

    public void setParam2(float value) {
        contrast = value;
    }

    public void setParam3(float value) {
        saturation = value;
    }

    public void setParam4(float value) {
        temperature = value;
    }

    public void setParam5(float value) {
        highlights = value;
    }

    public void setParam6(float value) {
        shadows = value;
    }

    public void forEach(Allocation in, Allocation out) {
        run(in, out);
    }

    @Override
    void kernel(byte[] rgba, int i) {
        // Each stop doubles the gain: exposure 1 gives 2, and -1 gives 0.5.
        float gain = (float) Math.pow(2.0, exposure);
        float[] c = {channel(rgba, i), channel(rgba, i + 1), channel(rgba, i + 2)};
        for (int k = 0; k < 3; k++) {
            // Contrast pivots on 0.5: c 0.5, brightness 0.1 and contrast 1.2 give (0.6 - 0.5) *
            // 1.2 + 0.5 = 0.62.
            c[k] = (c[k] * gain + brightness - 0.5f) * contrast + 0.5f;
        }
        // Rec. 709 luma weights, taken after contrast; values outside 0 to 1 are kept until the
        // final write.
        float luma = 0.2126f * c[0] + 0.7152f * c[1] + 0.0722f * c[2];
        for (int k = 0; k < 3; k++) {
            c[k] = luma + (c[k] - luma) * saturation;
        }
        // Positive temperature warms the pixel by raising red and lowering blue by the same
        // amount.
        c[0] += temperature;
        c[2] -= temperature;
        // Highlights act most on bright pixels and shadows on dark ones.
        float tone = highlights * luma * luma + shadows * (1f - luma) * (1f - luma);
        for (int k = 0; k < 3; k++) {
            rgba[i + k] = toByte(c[k] + tone);
        }
    }
}
