/*
 * Applies numbered photo filters to a bitmap, using RenderScript for 3D lookup tables and curve
 * tables and BlendUtil for layer blending. applyFilter picks a recipe by id, wraps the bitmap in a
 * one-element array and resets the shared results array. The helpers read inputs from an array and
 * write each output to results at the same index, so a later step of a recipe can take results as
 * its layer or input. Each RenderScript allocation and script made here is destroyed before its
 * helper returns, and each resource bitmap loaded is recycled once used. blendBitmaps composites
 * two bitmaps onto a new canvas.
 */
package filters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.FieldPacker;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsic3DLUT;
import android.renderscript.Type;

import imaging.AutoFitHelper;

import insta.filter.instafilter.R;

import app.barcode.BlendUtil;

import app.core.AppTaskHandler;

public final class FilterProcessor {

    /**
     * Its payload is cast to RenderScript for every allocation and script built here.
     */
    public final AppTaskHandler rsHelper;
    /**
     * Loads drawable resources as bitmaps; every bitmap it returns here is recycled by the method
     * that asked for it.
     */
    public final AutoFitHelper bitmapLoader;
    /**
     * Output slots that every helper fills by index; applyFilter and blendBitmaps replace it with
     * a fresh one-element array, so a helper called directly needs it sized to at least its input
     * count first.
     */
    public Bitmap[] results;

    public FilterProcessor(Activity activity) {
        rsHelper = new AppTaskHandler(activity);
        bitmapLoader = new AutoFitHelper(activity);
    }

    /**
     * Returns results[0] after the recipe for filterId runs. Ids 7 and 18 leave that slot null, so
     * null comes back, and any id with no case hands back the given bitmap itself, not a copy.
     */
    public final Bitmap applyFilter(int filterId, Bitmap bitmap) {
        Bitmap[] inputs = new Bitmap[]{bitmap};
        results = new Bitmap[1];
        switch (filterId) {
            case 1: {
                applyLut(R.drawable.lut_fuji_etarna_250_kodak_2395, inputs);
                break;
            }
            case 2: {
                applyLut(R.drawable.lut_fuji_etarna_250_fuji_3510, inputs);
                break;
            }
            case 3: {
                applyLut(R.drawable.lut_soft_warming_look, inputs);
                break;
            }
            case 4: {
                applyCurve(R.drawable.grad_black_white, inputs);
                // Blends the original input with the curve output held in results, in OVERLAY mode
                // at opacity 0.5, and stores the blend back in results.
                blendWithLayers(inputs, results, PorterDuff.Mode.OVERLAY, 0.5f);
                break;
            }

            case 5: {
                applyLut(R.drawable.lut_vintage, inputs);
                for (int bi = 0; bi < results.length; bi++) {
                    // Replaces the LUT output by BlendUtil.adjustOpacity at 0.3; results has one
                    // slot here, so the loop runs once.
                    results[bi] = BlendUtil.adjustOpacity(results[bi], 0.3f);
                }
                break;
            }

            case 6: {
                applyLut(R.drawable.lut_faded, inputs);
                break;
            }
            case 8: {
                applyLut(R.drawable.lut_crisp_winter, inputs);
                break;
            }
            case 9: {
                applyLut(R.drawable.lut_wintage, inputs);
                // Blends the input with the LUT output at opacity 0.7, passing a null mode
                // straight through to BlendUtil.blend.
                blendWithLayers(inputs, results, null, 0.7f);
                break;
            }
            case 10: {
                applyLut(R.drawable.lut_retro_02, inputs);
                break;
            }
            case 11: {
                applyLut(R.drawable.lut_retro_01, inputs);
                break;
            }
            case 12: {
                applyLut(R.drawable.lut_deluts_armchair, inputs);
                break;
            }
            // Both ids reach a bare break, leaving results[0] null.
            case 18:
            case 7: {
                break;
            }
            case 13: {
                applyCurve(R.drawable.grad_white_ton, inputs);
                blendWithLayers(inputs, results, PorterDuff.Mode.SCREEN, 0.5f);
                break;
            }
            case 14: {
                applyCurve(R.drawable.grad_black_white, inputs);
                break;
            }
            case 15: {
                // Noise is built at half size and scaled up: a 200x100 input gives a 100x50 grid
                // of 5,000 pixels, which is then stretched back to 200x100 with filtering.
                int w = bitmap.getWidth() / 2;
                int h = inputs[0].getHeight() / 2;
                int[] pixels = new int[w * h];

                int index = 0;
                // s toggles on every pixel in index order, so even indices get an opaque random
                // gray and odd ones stay fully transparent.
                boolean s = false;
                for (int i = 0; i < w; i++) {
                    for (int j = 0; j < h; j++) {
                        if (s == false) {
                            // Math.random() * 256 truncates to 0..255, the full range of one
                            // channel.
                            int v = (int) (Math.random() * 256);
                            int color = Color.argb(0xFF, v, v, v);
                            pixels[index] = color;
                            s = true;
                        } else {
                            pixels[index] = 0x00000000;
                            s = false;
                        }
                        index++;
                    }
                }

                Bitmap b = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
                Bitmap scaled = Bitmap.createScaledBitmap(b, inputs[0].getWidth(), inputs[0].getHeight(), true);
                // createScaledBitmap can hand back its source when no resize is needed, so b is
                // recycled only when a distinct scaled bitmap came back.
                if (b != scaled) {
                    b.recycle();
                }
                // Overlays the noise on the input at opacity 0.2; the scaled noise is recycled
                // right after the blend.
                results[0] = BlendUtil.blend(inputs[0], scaled, PorterDuff.Mode.OVERLAY, 0.20f);
                scaled.recycle();
                for (int bi = 0; bi < results.length; bi++) {
                    // Blurs with radius 1.2 through rsHelper before the gray pass below.
                    results[bi] = rsHelper.blurBitmap(results[bi], 1.2f);
                }
                for (int bi = 0; bi < results.length; bi++) {
                    Bitmap source = results[bi];
                    // Draws into a new bitmap of the same size and config through the color
                    // matrix; e.g. a pixel of red 100, green 150, blue 200 becomes 0.33 * 450 +
                    // 40, about 188, in each channel.
                    Bitmap gray = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
                    Canvas canvas = new Canvas(gray);
                    Paint paint = new Paint();
                    // Averages the channels into gray and lifts every channel by 40
                    paint.setColorFilter(new ColorMatrixColorFilter(new float[]
                            {
                                    0.33f, 0.33f, 0.33f, 0, 40f,
                                    0.33f, 0.33f, 0.33f, 0, 40f,
                                    0.33f, 0.33f, 0.33f, 0, 40f,
                                    0, 0, 0, 1, 0
                            }));
                    canvas.drawBitmap(source, 0f, 0f, paint);
                    results[bi] = gray;
                }
                break;
            }
            case 16: {
                applyCurve(R.drawable.grad_1971, inputs);
                blendWithLayers(inputs, results, null, 0.6f);
                break;
            }
            case 17: {
                applyCurve(R.drawable.grad_fashion, inputs);
                blendWithLayers(inputs, results, PorterDuff.Mode.OVERLAY, 0.6f);
                break;
            }
            case 19: {
                applyLut(R.drawable.lut_japanese_50, inputs);
                blendWithLayers(inputs, results, null, 0.5f);
                break;
            }
            case 20: {
                applyLut(R.drawable.lut_foggynight, inputs);
                break;
            }
            case 21: {
                applyLut(R.drawable.lut_futuristic, inputs);
                break;
            }
            case 22: {
                applyLut(R.drawable.lut_late_sunset, inputs);
                break;
            }
            case 23: {
                applyLut(R.drawable.lut_moonlight, inputs);
                blendWithLayers(inputs, results, null, 0.8f);
                break;
            }
            case 24: {
                Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                // Sets AdjustScript variable slot 0 to 50.0 before prepare and process; the script
                // and both allocations are destroyed after copyTo has moved the pixels into
                // output.
                AdjustScript script = new AdjustScript((RenderScript) rsHelper.payload);
                Allocation inAlloc = Allocation.createFromBitmap((RenderScript) rsHelper.payload, bitmap);
                Allocation outAlloc = Allocation.createFromBitmap((RenderScript) rsHelper.payload, output);
                synchronized (script) {
                    script.setVar(0, 50.0f);
                }
                script.prepare();
                script.process(inAlloc, outAlloc);
                outAlloc.copyTo(output);
                script.destroy();
                inAlloc.destroy();
                outAlloc.destroy();
                results[0] = output;
                break;
            }
            case 25: {
                applyLut(R.drawable.lut_fuji_neopan_1600, inputs);
                // softenAllBitmaps reads results and writes back into results at the same index,
                // running rsHelper.sharpenBitmap at 0.15.
                softenAllBitmaps(results);
                break;
            }
            case 26: {
                applyLut(R.drawable.lut_face_and_color_correction, inputs);
                break;
            }
            case 27: {
                applyCurve(R.drawable.grad_duotone, inputs);
                break;
            }
            case 28: {
                // The blended bitmap left in results becomes the LUT's input, so the LUT acts on
                // the overlay result rather than on the original.
                applyBlendLayer(inputs, R.drawable.lut_perpetua_grad, PorterDuff.Mode.OVERLAY, 0.3f);
                applyLut(R.drawable.lut_perpetua, results);
                break;
            }
            case 29: {
                applyLut(R.drawable.lut_mountain, inputs);
                softenAllBitmaps(results);
                for (int bi = 0; bi < results.length; bi++) {
                    results[bi] = BlendUtil.adjustOpacity(results[bi], 0.3f);
                }
                break;
            }
            case 30: {
                applyLut(R.drawable.lut_hipster, inputs);
                softenAllBitmaps(results);
                break;
            }
            case 31: {
                applyLut(R.drawable.lut_pastel_v2, inputs);
                break;
            }
            case 32: {
                applyLut(R.drawable.lut_mellow, inputs);
                break;
            }
            case 33: {
                applyLut(R.drawable.lut_light_and_dark, inputs);
                break;
            }
            case 34: {
                applyLut(R.drawable.lut_bright_white, inputs);
                softenAllBitmaps(results);
                break;
            }
            case 35: {
                applyLut(R.drawable.lut_forest, inputs);
                softenAllBitmaps(results);
                break;
            }
            case 36: {
                applyLut(R.drawable.lut_campfire_filter, inputs);
                break;
            }
            case 37: {
                applyLut(R.drawable.lut_splittone, inputs);
                break;
            }
            case 41: {
                applyBlendLayer(inputs, R.drawable.blend_mid_gen_color, PorterDuff.Mode.OVERLAY, 0.40f);
                break;
            }
            case 42: {
                applyBlendLayer(inputs, R.drawable.blend_color_spreed, PorterDuff.Mode.SCREEN, 0.50f);
                break;
            }

            case 38: {
                applyLut(R.drawable.lut_sepiatone, inputs);
                break;
            }
            case 39: {
                applyCurve(R.drawable.grad_coffe_tune, inputs);
                break;
            }
            case 40: {
                applyLut(R.drawable.lut_painting_filter, inputs);
                break;
            }
            case 43: {
                applyLut(R.drawable.lut_tension_green, inputs);
                break;
            }
            case 44: {
                applyBlendLayer(inputs, R.drawable.blend_huecolor1, PorterDuff.Mode.OVERLAY, 0.50f);
                break;
            }
            case 45: {
                applyBlendLayer(inputs, R.drawable.blend_huecolor2, PorterDuff.Mode.OVERLAY, 0.50f);
                break;
            }
            case 46: {
                applyBlendLayer(inputs, R.drawable.blend_huecolor3, PorterDuff.Mode.OVERLAY, 0.50f);
                break;
            }
            case 47: {
                applyBlendLayer(inputs, R.drawable.blend_hue_color, PorterDuff.Mode.OVERLAY, 0.50f);
                break;
            }
            case 48: {
                applyBlendLayer(inputs, R.drawable.blend_huecolor5, PorterDuff.Mode.OVERLAY, 0.50f);
                break;
            }
            case 49: {
                applyCurve(R.drawable.grad_duotone_3, inputs);
                break;
            }
            case 50: {
                applyCurve(R.drawable.grad_duotone_7, inputs);
                break;
            }
            case 51: {
                applyCurve(R.drawable.grad_duotone_2, inputs);
                break;
            }
            case 52: {
                applyCurve(R.drawable.grad_duotone_4, inputs);
                break;
            }
            case 53: {
                applyCurve(R.drawable.grad_duotone_6, inputs);
                break;
            }
            case 54: {
                applyCurve(R.drawable.grad_duotone_5, inputs);
                break;
            }
            case 55: {
                applyCurve(R.drawable.grad_duotone_8, inputs);
                break;
            }
            case 56: {
                applyBlendLayer(inputs, R.drawable.blend_huecolor6, PorterDuff.Mode.OVERLAY, 0.50f);
                break;
            }
            case 57: {
                applyBlendLayer(inputs, R.drawable.blend_huecolor7, PorterDuff.Mode.OVERLAY, 0.50f);
                break;
            }
            case 58: {
                applyBlendLayer(inputs, R.drawable.blend_huecolor8, PorterDuff.Mode.OVERLAY, 0.50f);
                break;
            }
            case 59: {
                applyBlendLayer(inputs, R.drawable.blend_huecolor9, PorterDuff.Mode.OVERLAY, 0.50f);
                break;
            }
            case 60: {
                applyBlendLayer(inputs, R.drawable.blend_huecolor10, PorterDuff.Mode.OVERLAY, 0.50f);
                break;
            }
            case 61: {
                applyBlendLayer(inputs, R.drawable.blend_huecolor11, PorterDuff.Mode.OVERLAY, 0.50f);
                break;
            }
            case 62: {
                applyBlendLayer(inputs, R.drawable.blend_huecolor12, PorterDuff.Mode.OVERLAY, 0.50f);
                break;
            }

            case 63: {
                applyBlendLayer(inputs, R.drawable.blend_huecolor13, PorterDuff.Mode.OVERLAY, 0.50f);
                break;
            }
            case 64: {
                applyBlendLayer(inputs, R.drawable.blend_huecolor14, PorterDuff.Mode.OVERLAY, 0.50f);
                break;
            }
            case 65: {
                applyBlendLayer(inputs, R.drawable.blend_huecolor15, PorterDuff.Mode.OVERLAY, 0.50f);
                break;
            }
            case 66: {
                applyBlendLayer(inputs, R.drawable.blend_huecolor16, PorterDuff.Mode.OVERLAY, 0.50f);
                break;
            }
            case 67: {
                applyBlendLayer(inputs, R.drawable.blend_huecolor17, PorterDuff.Mode.OVERLAY, 0.50f);
                break;
            }
            default: {
                results = inputs;
                break;
            }
        }

        return results[0];
    }

    /**
     * Runs rsHelper.sharpenBitmap at 0.15 on each given bitmap and stores it in results at the
     * same index, so results must be at least as long as bitmaps; passing results itself updates
     * it in place.
     */
    public final void softenAllBitmaps(Bitmap[] bitmaps) {
        for (int i = 0; i < bitmaps.length; i++) {
            results[i] = rsHelper.sharpenBitmap(bitmaps[i], 0.15f);
        }
    }

    /**
     * Builds a 1024-entry table from the curve image and runs CurveScript with it on each input,
     * writing each output to results. The curve image must hold exactly 256 pixels, since pixel i
     * fills entry i of each channel block and any further pixel would index past the table.
     */
    public final void applyCurve(int curveRes, Bitmap[] inputs) {
        Bitmap bitmap = bitmapLoader.loadBitmap(curveRes);

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Curve table: 256 alpha, red, green and blue entries in turn
        int[] k = new int[1024];
        int[] oldArray = new int[w * h];
        bitmap.getPixels(oldArray, 0, w, 0, 0, w, h);
        for (int i = 0; i < oldArray.length; ++i) {
            int pixel = oldArray[i];
            int a = Color.alpha(pixel);
            int r = Color.red(pixel);
            int g = Color.green(pixel);
            int b = Color.blue(pixel);
            // E.g. pixel 10 with alpha 255, red 12, green 40 and blue 200 sets k[10] = 255, k[266]
            // = 12, k[522] = 40 and k[778] = 200.
            k[i] = a;
            k[i + 256] = r;
            k[i + 512] = g;
            k[i + 768] = b;
        }

        final int[] curveData = k;

        for (int i = 0; i < inputs.length; i++) {
            Bitmap input = inputs[i];
            Bitmap output = Bitmap.createBitmap(input.getWidth(), input.getHeight(), input.getConfig());
            // A new script and pair of allocations is made per input, and each is destroyed once
            // copyTo has filled output.
            CurveScript script = new CurveScript((RenderScript) rsHelper.payload);
            Allocation inAlloc = Allocation.createFromBitmap((RenderScript) rsHelper.payload, input);
            Allocation outAlloc = Allocation.createFromBitmap((RenderScript) rsHelper.payload, output);
            synchronized (script) {
                // 4096 bytes holds the 1024 entries as 4-byte ints, bound as a 1024-element array
                // to script variable 0.
                FieldPacker packer = new FieldPacker(4096);
                for (int j = 0; j < 1024; j++) {
                    packer.addI32(curveData[j]);
                }
                script.setVar(0, packer, script.curveElement, new int[]{1024});
            }
            script.process(inAlloc, outAlloc);
            outAlloc.copyTo(output);
            script.destroy();
            inAlloc.destroy();
            outAlloc.destroy();
            results[i] = output;
        }

        // Recycled only after every input is processed; curveData already holds the curve values.
        bitmap.recycle();
    }

    /**
     * Turns the lookup image into a 3D LUT allocation once, then runs ScriptIntrinsic3DLUT with it
     * over each input, storing each output in results. The cube is shared by every input and
     * destroyed only after the loop.
     */
    public final void applyLut(int lutRes, Bitmap[] inputs) {
        Bitmap bitmap = bitmapLoader.loadBitmap(lutRes);
        Allocation cubeData;
        // Builds a 64x64x64 cube from the lookup image, whose 64x64 tiles lie eight to a row,
        // swapping red and blue on the way
        synchronized (rsHelper) {
            // Cube building runs while holding the lock on rsHelper, whose payload is the shared
            // RenderScript context.
            RenderScript rs = (RenderScript) rsHelper.payload;
            Type.Builder builder = new Type.Builder(rs, Element.U8_4(rs));
            builder.setX(64);
            builder.setY(64);
            builder.setZ(64);
            cubeData = Allocation.createTyped((RenderScript) rsHelper.payload, builder.create());
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            // cube is sized from the image, so a 512x512 lookup image gives exactly 64 * 64 * 64 =
            // 262,144 cells, laid out with x fastest, then y, then z.
            int[] cube = new int[w * h];
            int[] lutPixels = new int[w * h];
            bitmap.getPixels(lutPixels, 0, w, 0, 0, w, h);
            for (int z = 0; z < 64; z++) {
                for (int y = 0; y < 64; y++) {
                    for (int x = 0; x < 64; x++) {
                        try {
                            int rowOffset = z / 8 * w * 64;
                            // Tile z sits in column z % 8 and tile row z / 8, each tile row
                            // spanning 64 image rows. E.g. with w = 512, z = 9, y = 2, x = 3: 2 *
                            // 512 + 64 + 32,768 + 3 = 33,859, which is image row 66, column 67. A
                            // lookup that throws is skipped and its cell keeps 0.
                            int pixel = lutPixels[y * w + (z % 8 * 64 + rowOffset) + x];
                            // Alpha is forced to 0xff, red moves to the low byte and blue to bits
                            // 16-23; e.g. 0xFF102030 packs to 0xFF302010.
                            cube[y * 64 + z * 4096 + x] = (pixel >> 8 & 0xff) << 8
                                    | ((pixel & 0xff) << 16 | 0xff000000 | pixel >> 16 & 0xff);
                        } catch (Exception e) {
                        }
                    }
                }
            }
            try {
                // copyFromUnchecked copies the int array into the U8_4 cube without matching its
                // element type; a copy that throws is skipped.
                cubeData.copyFromUnchecked(cube);
            } catch (Exception e) {
            }
        }
        for (int i = 0; i < inputs.length; i++) {
            Bitmap input = inputs[i];
            Bitmap output = Bitmap.createBitmap(input.getWidth(), input.getHeight(), input.getConfig());
            RenderScript rs = (RenderScript) rsHelper.payload;
            // The intrinsic and both allocations are made and destroyed per input, while the cube
            // lives until the end.
            ScriptIntrinsic3DLUT lutScript = ScriptIntrinsic3DLUT.create(rs, Element.RGBA_8888(rs));
            Allocation inAlloc = Allocation.createFromBitmap((RenderScript) rsHelper.payload, input);
            Allocation outAlloc = Allocation.createFromBitmap((RenderScript) rsHelper.payload, output);
            lutScript.setLUT(cubeData);
            lutScript.forEach(inAlloc, outAlloc);
            outAlloc.copyTo(output);
            lutScript.destroy();
            inAlloc.destroy();
            outAlloc.destroy();
            results[i] = output;
        }
        bitmap.recycle();
        cubeData.destroy();
    }

    /**
     * Scales the layer image to the first input's size when needed and blends every input with it
     * through blendWithLayers; the layer only matches inputs[0]'s size.
     */
    public final void applyBlendLayer(Bitmap[] inputs, int blendLayerRes, PorterDuff.Mode blendMode, float opacity) {
        Bitmap[] compareBitmaps = new Bitmap[1];
        Bitmap blendLayer = bitmapLoader.loadBitmap(blendLayerRes);
        if (inputs[0].getWidth() == blendLayer.getWidth() && inputs[0].getHeight() == blendLayer.getHeight()) {
            compareBitmaps[0] = blendLayer;
        } else {
            // Scale the given bitmap to the needed size.
            Bitmap scaledBm = Bitmap.createScaledBitmap(blendLayer, inputs[0].getWidth(), inputs[0].getHeight(), true);
            // The unscaled original is recycled only when createScaledBitmap returned a new
            // bitmap, so the one kept is not freed here.
            if (scaledBm != blendLayer) {
                blendLayer.recycle();
            }
            compareBitmaps[0] = scaledBm;
        }

        blendWithLayers(inputs, compareBitmaps, blendMode, opacity);
        // The layer belongs to this method and is recycled once blending is done.
        compareBitmaps[0].recycle();
    }

    /**
     * Blends inputs[i] with the layers taken in turn, wrapping around; e.g. three inputs and two
     * layers pair inputs 0, 1, 2 with layers 0, 1, 0. Each blend lands in results[i], and at least
     * one layer is needed.
     */
    public final void blendWithLayers(Bitmap[] inputs, Bitmap[] layerBitmaps, PorterDuff.Mode blendMode, float opacity) {
        int layerIndex = 0;
        for (int i = 0; i < inputs.length; i++) {
            results[i] = BlendUtil.blend(inputs[i],
                    layerBitmaps[layerIndex], blendMode, opacity);
            ++layerIndex;
            if (layerIndex == layerBitmaps.length) {
                layerIndex = 0;
            }
        }
    }


    /**
     * Draws the background over a copy of overlyBitmap with SRC_OVER and returns the new bitmap;
     * blendMode only decides whether this happens, and zero or less returns overlyBitmap itself.
     */
    public final Bitmap blendBitmaps(int blendMode, Bitmap backgroundBitmap, Bitmap overlyBitmap) {
        Bitmap[] inputs = new Bitmap[]{overlyBitmap};
        results = new Bitmap[1];

        if (blendMode > 0) {
            Bitmap[] compareBitmaps = new Bitmap[1];
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_OVER;
            // The height check reads inputs[0], which is overlyBitmap, so both checks compare the
            // background against the overlay.
            if (overlyBitmap.getWidth() == backgroundBitmap.getWidth()
                    && inputs[0].getHeight() == backgroundBitmap.getHeight()) {
                compareBitmaps[0] = backgroundBitmap;
            } else {
                // Scale the given bitmap to the needed size.
                compareBitmaps[0] = Bitmap.createScaledBitmap(backgroundBitmap, inputs[0].getWidth(),
                        inputs[0].getHeight(), true);
            }


            Bitmap bmOverlay = Bitmap.createBitmap(inputs[0].getWidth(),
                    inputs[0].getHeight(), inputs[0].getConfig());
            Canvas canvas = new Canvas(bmOverlay);
            // The overlay is drawn first so the background drawn next lands on top of it.
            canvas.drawBitmap(inputs[0], 0f, 0f, null);

            Paint paint = new Paint();
            if (mode != null) {
                paint.setXfermode(new PorterDuffXfermode(mode));
            }
            canvas.drawBitmap(compareBitmaps[0], new Matrix(), paint);

            results[0] = bmOverlay;
            // Recycles whichever layer was drawn: the scaled copy, or the caller's
            // backgroundBitmap itself when sizes already matched, so that bitmap can't be used
            // after this call.
            compareBitmaps[0].recycle();
        } else {
            results = inputs;
        }
        return results[0];
    }

}
