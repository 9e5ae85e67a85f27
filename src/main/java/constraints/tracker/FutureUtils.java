/*
 * Static helpers that each wrap a single library call: creating and completing a
 * CompletableFuture, attaching a completion consumer, building a spliterator over a collection,
 * and building MediaCodec crypto patterns. The methods share no state, so they can be called in
 * any order.
 */
package constraints.tracker;

import android.media.MediaCodec;

import com.facebook.GraphResponse;

import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

public abstract class FutureUtils {
    public static CompletableFuture newFuture() {
        return new CompletableFuture();
    }

    public static Spliterator spliteratorOf(final Collection c) {
        return Spliterators.spliterator(c, 1296);
    }

    public static void onComplete(final CompletableFuture f, final Consumer action) {
        // thenAccept runs the action only on normal completion; an exceptional completion skips
        // it.
        f.thenAccept(action);
    }

    public static void noOpFirst() { }
    public static void noOpSecond() { }

    public static MediaCodec.CryptoInfo.Pattern cryptoPattern(final int encrypted, final int cleared) {
        return new MediaCodec.CryptoInfo.Pattern(encrypted, cleared);
    }

    public static MediaCodec.CryptoInfo.Pattern defaultCryptoPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static void completeFuture(final CompletableFuture f, final GraphResponse response) {
        f.complete(response);
    }
}
