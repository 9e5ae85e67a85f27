/*
 * Builds one of two objects from three suppliers, chosen by caseId. Case 0 reads a Context and two
 * Clocks and returns a CreationContext. Any other caseId reads a Context, a String and an Integer
 * and returns a ContextNamedBackend. Each get() queries the suppliers again and returns a new
 * object; a supplied value of the wrong type causes a ClassCastException.
 */
package app.transport;

import android.content.Context;

import app.di.ProviderFactory;
import app.provider.ValueSupplier;
import app.time.Clock;

import app.backend.ContextNamedBackend;

public final class ContextSupplier implements ProviderFactory {
   public final int caseId;
   public final ValueSupplier contextSupplier;
   public final ValueSupplier secondSupplier;
   public final ValueSupplier thirdSupplier;

   public ContextSupplier(ValueSupplier contextSupplier,
   ValueSupplier secondSupplier, ValueSupplier thirdSupplier, int caseId) {
      this.caseId = caseId;
      this.contextSupplier = contextSupplier;
      this.secondSupplier = secondSupplier;
      this.thirdSupplier = thirdSupplier;
   }

   @Override
   public final Object get() {
      switch (caseId) {
         case 0:
            Context context = (Context) contextSupplier.get();
            Clock clock = (Clock) secondSupplier.get();
            Clock clock2 = (Clock) thirdSupplier.get();
            return new CreationContext(context, clock, clock2);
         default:
            Context context2 = (Context) contextSupplier.get();
            String str = (String) secondSupplier.get();
            // A null Integer from thirdSupplier throws NullPointerException when it is unboxed.
            int intValue = ((Integer) thirdSupplier.get()).intValue();
            return new ContextNamedBackend(context2, str, intValue);
      }
   }
}
