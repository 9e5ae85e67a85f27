/*
 * Applies a bitmap transformation to a GIF drawable. It wraps the drawable's current bitmap, runs
 * the wrapped transformation on it, and stores both the transformation and its output bitmap on
 * the drawable's target. The same resource is returned, changed in place. Equality, hash and disk
 * cache key all delegate to the wrapped transformation, so wrappers of equal transformations count
 * as equal.
 */
package app.gif;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideContext;

import java.security.MessageDigest;

import app.transform.BitmapResource;
import load.TaskTarget;
import pool.ConditionalProperty;
import resource.Resource;

public final class TransformationWrapper implements TaskTarget {
    public final TaskTarget wrapped;

    public TransformationWrapper(TaskTarget taskTarget) {
        if (taskTarget != null) {
            this.wrapped = taskTarget;
        } else {
            throw new NullPointerException("Argument must not be null");
        }
    }

    @Override // load.TaskTarget
    public final Resource transform(GlideContext glideContext, Resource resource, int width, int height) {
        GifDrawable gifDrawable = (GifDrawable) resource.get();
        ConditionalProperty conditionalProperty = Glide.get(glideContext).package_;
        Bitmap bitmap = gifDrawable.wrapper.target.bitmap;
        BitmapResource bitmapResource = new BitmapResource(bitmap, conditionalProperty);
        TaskTarget taskTarget = this.wrapped;
        Resource transform = taskTarget.transform(glideContext, bitmapResource, width, height);
        // The temporary BitmapResource is recycled only when the transformation produced a
        // different resource; otherwise its bitmap is the one stored below.
        if (!bitmapResource.equals(transform)) {
            bitmapResource.recycle();
        }
        gifDrawable.wrapper.target.setTransformation(taskTarget, (Bitmap) transform.get());
        return resource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TransformationWrapper) {
            return this.wrapped.equals(((TransformationWrapper) obj).wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }
}
