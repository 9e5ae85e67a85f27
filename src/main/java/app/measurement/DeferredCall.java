/*
 * Packages a key, value and tag so a later call can hand them to the owner's measurement manager.
 * Each call first calls measurementActive on that manager, then reads its appInstanceId and passes
 * it to ScreenManager.validate, and then forwards the triple. Kinds 0 and 2 forward through
 * dispatch; kind 1 and every other value forward through dispatchNow.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class DeferredCall implements Callable {
   public final int kind;
   public final String key;
   public final String value;
   public final String tag;
   public final Host owner;

    public DeferredCall(Host owner, String key, String value, String tag,
                        int kind) {
      this.kind = kind;
      this.key = key;
      this.value = value;
      this.tag = tag;
      this.owner = owner;
   }

   @Override
   public final Object call() {
      // The kind only chooses between two paths: for example, kind 2 takes the same path as kind
      // 0, and kind 7 falls to the default, which matches kind 1.
      switch (this.kind) {
      case 0:
         this.owner.manager.measurementActive();
         final var appInstanceCfg = this.owner.manager.appInstanceId;
         ScreenManager.validate(appInstanceCfg);
         return appInstanceCfg.dispatch(this.key, this.value, this.tag);
      case 1:
         this.owner.manager.measurementActive();
         final var appInstanceCfg2 = this.owner.manager.appInstanceId;
         ScreenManager.validate(appInstanceCfg2);
         return appInstanceCfg2.dispatchNow(this.key, this.value, this.tag);
      case 2:
         this.owner.manager.measurementActive();
         final var appInstanceCfg3 = this.owner.manager.appInstanceId;
         ScreenManager.validate(appInstanceCfg3);
         return appInstanceCfg3.dispatch(this.key, this.value, this.tag);
      default:
         this.owner.manager.measurementActive();
         final var appInstanceCfg4 = this.owner.manager.appInstanceId;
         ScreenManager.validate(appInstanceCfg4);
         return appInstanceCfg4.dispatchNow(this.key, this.value, this.tag);
      }
   }
}
