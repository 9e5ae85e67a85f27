/*
 * Decodes a GIF held in a ByteBuffer into a GifDrawable resource. decode takes a GifState from the
 * shared pool, resets it and points it at a read-only little-endian view of the buffer. It then
 * calls decodeBitmap and returns the state to the pool in a finally block. decodeBitmap parses the
 * header, picks a bitmap config and a power-of-two sample size, builds a StandardGifDecoder and
 * decodes one frame, which is wrapped with the decoder in a GifDrawable. handles accepts a buffer
 * only when animation is enabled and the parsers report GIF.
 */
package app.gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.google.android.gms.internal.measurement.ugrpspicdjfynnr_2;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;

import app.ads.revenue.ActivityNavigator;
import app.broadcast.ArrayPool;
import decoder.GifHeader;
import decoder.GifState;
import decoder.StandardGifDecoder;
import info.PowerInfo;
import load.BaseEditorFragment;
import load.DecodeFormat;
import load.ResourceDecoder;
import pool.ConditionalProperty;
import pool.ParentLayout;
import resource.Resource;
import result.ResultHolder;
import source.DecodeSource;
import util.ResultListener;

public final class BufferGifDecoder implements ResourceDecoder {
    public static final PowerInfo PARSER_POOL = new PowerInfo(10);
    public static final ArrayPool SHARED_ARRAY_POOL;

    static {
        try {
            SHARED_ARRAY_POOL = new ArrayPool(27);
        } catch (Throwable thrown) {
            // The throw lets the compiler see that the final field is either assigned or the
            // initializer exits, and any failure surfaces unchanged as a class initialization
            // failure.
            throw rethrow(thrown);
        }
    }

    public final Context context;
    public final ugrpspicdjfynnr_2 gifDecoderFactory;
    public final List parsers;
    public final ArrayPool arrayPool;
    public final PowerInfo parserPool;

    /**
     * Every instance uses the same static pools, so GifState objects are shared across decoders.
     */
    public BufferGifDecoder(Context context, ArrayList arrayList, ConditionalProperty conditionalProperty, ParentLayout parentLayout) {
        ArrayPool arrayPool = SHARED_ARRAY_POOL;
        PowerInfo powerInfo = PARSER_POOL;
        // Keeps the application context rather than the caller's context.
        this.context = context.getApplicationContext();
        this.parsers = arrayList;
        this.parserPool = powerInfo;
        this.gifDecoderFactory = new ugrpspicdjfynnr_2(conditionalProperty, 28, parentLayout);
        this.arrayPool = arrayPool;
    }

    @Override
    public final Resource decode(Object obj, int width, int height, BaseEditorFragment baseEditorFragment) {
        GifState gifState;
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        ArrayPool arrayPool = this.arrayPool;
        // The lock is needed because the pool is shared by all instances and all threads decoding
        // through them.
        synchronized (arrayPool) {
            GifState pooled = (GifState) ((Queue) arrayPool.queue).poll();
            if (pooled == null) {
                pooled = new GifState();
            }
            gifState = pooled;
            // A pooled state still holds the previous buffer, block bytes, header and status, so
            // each is reset before reuse.
            gifState.buffer = null;
            Arrays.fill(gifState.block, (byte) 0);
            gifState.header = new GifHeader();
            gifState.status = 0;
            // The read-only view has its own position and byte order, so rewinding it and setting
            // little-endian order, as GIF fields require, leave the caller's buffer untouched.
            ByteBuffer asReadOnlyBuffer = byteBuffer.asReadOnlyBuffer();
            gifState.buffer = asReadOnlyBuffer;
            ((Buffer) asReadOnlyBuffer).position(0);
            gifState.buffer.order(ByteOrder.LITTLE_ENDIAN);
        }
        try {
            return decodeBitmap(byteBuffer, width, height, gifState, baseEditorFragment);
        } finally {
            this.arrayPool.release(gifState);
        }
    }

    public final ResultHolder decodeBitmap(ByteBuffer byteBuffer, int width, int height, GifState gifState, BaseEditorFragment baseEditorFragment) {
        int level = ResultListener.level;
        SystemClock.elapsedRealtimeNanos();
        try {
            GifHeader gifHeader = gifState.parseHeader();
            // No result when the header has no frames or parsing set a non-zero status.
            if (gifHeader.frameCount <= 0 || gifHeader.status != 0) {
                return null;
            }
            Bitmap.Config config = baseEditorFragment.get(GifOptions.DECODE_FORMAT) == DecodeFormat.PREFER_RGB_565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
            // Width and height must be non-zero because they divide. A 400x300 GIF for a 100x100
            // target gives min(3, 4) = 3, and highestOneBit(3) = 2, so the sample size is 2. A
            // target larger than the GIF gives 0, which becomes 1.
            int min = Math.min(gifHeader.height / height, gifHeader.width / width);
            int max = Math.max(1, min == 0 ? 0 : Integer.highestOneBit(min));
            Log.isLoggable("BufferGifDecoder", 2);
            PowerInfo powerInfo = this.parserPool;
            ugrpspicdjfynnr_2 gifDecoderFactory = this.gifDecoderFactory;
            powerInfo.getClass();
            StandardGifDecoder standardGifDecoder = new StandardGifDecoder(gifDecoderFactory, gifHeader, byteBuffer, max);
            standardGifDecoder.setDefaultBitmapConfig(config);
            // Advances the frame index by one, wrapping with modulo frameCount, before decoding.
            standardGifDecoder.currentFrame = (standardGifDecoder.currentFrame + 1) % standardGifDecoder.header.frameCount;
            Bitmap nextFrame = standardGifDecoder.getNextFrame();
            if (nextFrame == null) {
                return null;
            }
            DecodeSource decodeSource = DecodeSource.DEFAULT;
            Glide glide = Glide.get(this.context);
            // The target keeps the decoder, requested size and first decoded bitmap, so the
            // drawable can continue the animation.
            GlideTarget glideTarget = new GlideTarget(glide, standardGifDecoder, width, height, decodeSource, nextFrame);
            ResourceWrapper resourceWrapper = new ResourceWrapper(glideTarget);
            GifDrawable gifDrawable = new GifDrawable(resourceWrapper);
            return new ResultHolder(gifDrawable, 1);
        } finally {
            if (Log.isLoggable("BufferGifDecoder", 2)) {
                SystemClock.elapsedRealtimeNanos();
            }
        }
    }

    @Override
    public final boolean handles(Object obj, BaseEditorFragment baseEditorFragment) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        // Short-circuit: the parsers read the buffer only when animation is not disabled.
        return !((Boolean) baseEditorFragment.get(GifOptions.DISABLE_ANIMATION)).booleanValue() && ActivityNavigator.getType(this.parsers, byteBuffer) == ImageHeaderParser$ImageType.GIF;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
