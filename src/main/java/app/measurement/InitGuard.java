package app.measurement;

import app.locale.BidiPolicyBase;

public abstract class InitGuard extends BidiPolicyBase {
   public boolean initialized;

   /**
    * Every constructed guard raises pendingCount, even if it is never initialized.
    */
   public InitGuard(final MeasurementManager measurementManager) {
      super(measurementManager);
      ((MeasurementManager) this.pool).pendingCount++;
   }

   public final void checkInitialized() {
      if (!this.initialized) {
         throw new IllegalStateException("Not initialized");
      }
   }

   /**
    * When onInitialize returns true, initialized stays false, so a later call runs onInitialize
    * again rather than throwing.
    */
   public final void initialize() {
      if (this.initialized) {
         throw new IllegalStateException("Can't initialize twice");
      } else {
         // Only count and mark as initialized when the subclass did not handle it itself
         if (!this.onInitialize()) {
            ((MeasurementManager) this.pool).activeRequests.incrementAndGet();
            this.initialized = true;
         }
      }
   }

   public abstract boolean onInitialize();

   /** Measurement components have no text; this base direction is never consulted. */
   @Override
   public boolean isRtl() {
      return false;
   }
}
