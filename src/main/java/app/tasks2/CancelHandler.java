/*
 * Completion callback that, when type is 0, moves a job's outcome into a FutureCompleter's future.
 * Cancellation cancels the future, another throwable fails it, and a null throwable sets it to the
 * payload session's value. For any other type the payload is handed to the ConditionalProperty
 * target. invoke delegates to complete for every type and returns the unit value.
 */
package app.tasks2;

import app.futures.FutureCompleter;
import app.futures.FutureHandle;

import app.coroutines.ClientSession;

import java.util.concurrent.CancellationException;

import app.lambdas.CancellableJob;

import app.properties.ConditionalProperty;

import app.callback.UnaryCallback;

import app.common.UnitValue;

public final class CancelHandler extends CancellableJob implements UnaryCallback {
     /**
      * 0 means the target is a FutureCompleter and the payload a ClientSession; any other value
      * means the target is a ConditionalProperty.
      */
     public final int type;
     public final Object target;
     public final Object payload;

   public CancelHandler(Object target, int type, Object payload) {
      super(1);
      this.type = type;
      this.target = target;
      this.payload = payload;
   }

   public final void complete(Throwable throwable) {
      switch(this.type) {
      case 0:
         if (throwable != null) {
            if (throwable instanceof CancellationException) {
               FutureCompleter completer = (FutureCompleter)this.target;
               // The attempt is recorded before touching the future, so it is marked even when the
               // future was already done.
               completer.completionAttempted = true;
               FutureHandle handle = completer.futureHandle;
               // cancel, setException and set return false if the future already completed; the
               // completer's references are cleared only when this call completed it.
               if (handle != null && handle.future.cancel(true)) {
                  completer.value = null;
                  completer.futureHandle = null;
                  completer.node = null;
               }
            } else {
               FutureCompleter completer = (FutureCompleter)this.target;
               completer.completionAttempted = true;
               FutureHandle handle = completer.futureHandle;
               if (handle != null && handle.future.setException(throwable)) {
                  completer.value = null;
                  completer.futureHandle = null;
                  completer.node = null;
               }
            }
         } else {
            FutureCompleter completer = (FutureCompleter)this.target;
            // The session value is read only on the success path, where the throwable is null.
            Object result = ((ClientSession)this.payload).value();
            completer.completionAttempted = true;
            FutureHandle handle = completer.futureHandle;
            if (handle != null && handle.future.set(result)) {
               completer.value = null;
               completer.futureHandle = null;
               completer.node = null;
            }
         }
         break;
      default:
         ((ConditionalProperty)this.target).accept(this.payload);
         break;
      }
   }

   @Override
   public Object invoke(Object p1) {
      switch(this.type) {
      case 0:

         // The argument must be a Throwable or null, otherwise the cast throws.
         this.complete((Throwable)p1);
         return UnitValue.INSTANCE;
      default:

         this.complete((Throwable)p1);
         return UnitValue.INSTANCE;
      }
   }



}
