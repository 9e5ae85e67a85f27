/*
 * Immutable value holder pairing a Bitmap with a Uri, an Exception and a sample size, with
 * value-style equality, hashing and a readable string. The three object fields may each be null,
 * and hashCode treats a null field as 0.
 */
package app.crop.handler;

import android.graphics.Bitmap;
import android.net.Uri;

import app.json.ParcelWriter;

public final class BitmapResult {
    public final Bitmap bitmap;
    public final Uri uri;
    public final Exception error;
    public final int sampleSize;

    public BitmapResult(Bitmap bitmap, Uri uri, Exception error, int sampleSize) {
        this.bitmap = bitmap;
        this.uri = uri;
        this.error = error;
        this.sampleSize = sampleSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapResult)) {
            return false;
        }
        BitmapResult result = (BitmapResult) obj;
        Bitmap bitmap2 = result.bitmap;
        // Fields are compared in the order bitmap, uri, error through ParcelWriter.areEqual,
        // stopping at the first mismatch. sampleSize is compared last as a plain int.
        if (!ParcelWriter.areEqual(this.bitmap, bitmap2)) {
            return false;
        }
        if (!ParcelWriter.areEqual(this.uri, result.uri)) {
            return false;
        }
        if (!ParcelWriter.areEqual(this.error, result.error)) {
            return false;
        }
        return this.sampleSize == result.sampleSize;
    }

    @Override
    public final int hashCode() {
        Bitmap bitmap = this.bitmap;
        // Standard 31-multiplier combine, with a null field counting as 0. For example, all fields
        // null and sampleSize 2 gives ((0*31+0)*31+0)*31+2 = 2.
        int hashCode = (bitmap != null ? bitmap.hashCode() : 0) * 31;
        Uri uri = this.uri;
        int hashCode2 = (hashCode + (uri != null ? uri.hashCode() : 0)) * 31;
        Exception exception = this.error;
        return ((hashCode2 + (exception != null ? exception.hashCode() : 0)) * 31) + this.sampleSize;
    }

    @Override
    public final String toString() {
        return "Result(bitmap=" + this.bitmap + ", uri=" + this.uri + ", error=" + this.error + ", sampleSize=" + this.sampleSize + ")";
    }
}
