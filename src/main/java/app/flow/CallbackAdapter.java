/*
 * Packs several one-argument callbacks into one class: label picks the branch and target holds the
 * object that branch casts and uses. The branches record a failure on a ChannelProcessor and drop
 * its file path, cancel a crop activity, render a collection element, prefix a line, slice text by
 * a range, filter a throwable mapped by another callback, or release a handle.
 */
package app.flow;

import android.app.Activity;

import com.canhub.cropper.CropImageActivity;

import app.callback.UnaryCallback;
import app.collections.BaseCollection;
import app.handles.Releasable;
import app.json.Helpers;
import app.json.ParcelWriter;
import app.lambda.AbstractLambda;
import app.ranges.IndexRange;
import app.result.Done;
import app.result.FailedOutcome;
import app.text.Strings;

public final class CallbackAdapter extends AbstractLambda implements UnaryCallback {
   public final int label;
   public final Object target;

   public CallbackAdapter(int label, Object target) {
      super(1);
      this.label = label;
      this.target = target;
   }

   /**
    * For label 0, a non-null throwable is stored as a FailedState on the processor's state, and
    * then the file path is removed even when the throwable is null. Label 6 releases the target.
    * Any other label asserts the target is null and then throws a NullPointerException.
    */
   public final void handleThrowable(Throwable throwable) {
      switch (this.label) {
         case 0:
            if (throwable != null) {
               ChannelProcessor datas = (ChannelProcessor) this.target;
               datas.state.update(new FailedState(throwable));
            }

            ChannelProcessor caches = (ChannelProcessor) this.target;
            // The absolute file path is removed from ACTIVE_PATHS while ChannelProcessor.LOCK is
            // held.
            synchronized (ChannelProcessor.LOCK) {
               ChannelProcessor.ACTIVE_PATHS.remove(caches.getFile().getAbsolutePath());
               break;
            }
         case 6:
            ((Releasable) this.target).release();
            break;
         default:
            Helpers.assertNullObject(this.target);
            throw null;
      }

   }

   @Override
   public final Object invoke(Object p) {
      // Branches that compute no value fall through and return Done.INSTANCE.
      Done unit = Done.INSTANCE;
      switch (this.label) {
         case 0:
            this.handleThrowable((Throwable) p);
            break;
         case 1: {
            androidx.activity.cnedejlxxczgwoi_2 callback = (androidx.activity.cnedejlxxczgwoi_2) p;
            ParcelWriter.requireParam(callback, "$this$addCallback");
            Activity cropImageActivity = (CropImageActivity) this.target;
            // Result code 0 is set before finish() so that the caller sees a cancelled crop.
            cropImageActivity.setResult(0);
            cropImageActivity.finish();
            break;
         }
         case 2: {
            Object obj = p;
            BaseCollection collection = (BaseCollection) this.target;
            // A self-reference is printed as the fixed text "(this Collection)", so the collection
            // is not rendered inside itself.
            return obj == collection ? "(this Collection)" : String.valueOf(obj);
         }
         case 3: {
            String p2 = (String) p;
            ParcelWriter.requireParam(p2, "line");
            String p1 = (String) this.target;
            return androidx.activity.jlwbfjkrniqdtxy_2.import_(new StringBuilder(), p1, p2);
         }
         case 4: {
            IndexRange range = (IndexRange) p;
            ParcelWriter.requireParam(range, "it");
            CharSequence p1 = (CharSequence) this.target;
            return Strings.slice(p1, range);
         }
         case 5: {
            Throwable throwable = (Throwable) p;
            UnaryCallback function1 = (UnaryCallback) this.target;
            Object throwable2 = null;

            Object result;
            try {
               Throwable result3 = (Throwable) function1.invoke(throwable);
               result = result3;
               // The mapped throwable is kept only when its message equals the original's message
               // or equals the original's toString(). For example, an original with message "x"
               // and a mapped one with message "x" is kept; a mapped message "y" yields null.
               if (!ParcelWriter.isEqual(throwable.getMessage(), result3.getMessage()) && !ParcelWriter.isEqual(result3.getMessage(), throwable.toString())) {
                  result = null;
               }
            } catch (Throwable failure) {
               result = com.bumptech.glide.byueoczsxzatoct_2.goto_(failure);
            }

            // If the mapping threw and goto_ produced a FailedOutcome, null is returned instead of
            // the throwable.
            return (Throwable) (!(result instanceof FailedOutcome) ? result : throwable2);
         }
         // Labels 6 and up go through handleThrowable, where 6 releases the target.
         default:
            this.handleThrowable((Throwable) p);
      }

      return unit;
   }
}
