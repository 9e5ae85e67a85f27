/*
 * Supplies one configuration value per instance: the selector set at construction picks which
 * static flag get() reads, returning a Long, String, int or Boolean boxed as Object. The
 * no-argument constructor picks 29, which matches no case and so reads the default flag, as does
 * any selector outside 0 to 24. The same object also fills several callback interfaces; apart from
 * get(), those methods return null or have no visible effect.
 */
package app.measurement;

import android.os.Bundle;
import android.util.Log;

import app.tasks.Continuation;
import app.tasks.Task2;

import com.google.android.gms.internal.measurement.axphexixcrdtzae_2;
import com.google.android.gms.internal.measurement.bchhetwylawukwr_2;
import com.google.android.gms.internal.measurement.bkfurqegvqkjlwc_2;
import com.google.android.gms.internal.measurement.blsywieqsmiamhu_2;
import com.google.android.gms.internal.measurement.bocpgteincnjdnk_2;
import com.google.android.gms.internal.measurement.bxonumzqpwsxspg_2;
import com.google.android.gms.internal.measurement.cjeednlywqzenbc_2;
import com.google.android.gms.internal.measurement.cznslnfffypswke_2;
import com.google.android.gms.internal.measurement.dwhgijhrqgyebxe;
import com.google.android.gms.internal.measurement.fyaooysdxzibkun_2;
import com.google.android.gms.internal.measurement.gtsjqozqyvtnamg_2;
import com.google.android.gms.internal.measurement.gvprtgllinswskm_2;
import com.google.android.gms.internal.measurement.hmopvxvuvtzhavc_2;
import com.google.android.gms.internal.measurement.hqzfbechmbzvkbe_2;
import com.google.android.gms.internal.measurement.ionbczscznlnkzg_2;
import com.google.android.gms.internal.measurement.isdbydoagclmcoj_2;
import com.google.android.gms.internal.measurement.kdkxipmavbbuptn_2;
import com.google.android.gms.internal.measurement.kfazafplialxqhs_2;
import com.google.android.gms.internal.measurement.kpqgkltbyisyhpz_2;
import com.google.android.gms.internal.measurement.ktheoyeopmcvfnn_2;
import com.google.android.gms.internal.measurement.mzwhtfpjosfejqv_2;
import com.google.android.gms.internal.measurement.ngkmdnsldwfrkeb_2;
import com.google.android.gms.internal.measurement.nuukrjxnnwbrgil_2;
import com.google.android.gms.internal.measurement.odfqwxeklocswdd_2;
import com.google.android.gms.internal.measurement.pcepqftrvrzsdum_2;
import com.google.android.gms.internal.measurement.pjpxjurhklkxxps_2;
import com.google.android.gms.internal.measurement.qelzskpojrknsjp_2;
import com.google.android.gms.internal.measurement.qfyfdfeznrozftw_2;
import com.google.android.gms.internal.measurement.qhqhvwdceslxdkx_2;
import com.google.android.gms.internal.measurement.qutiawnnnkohiou_2;
import com.google.android.gms.internal.measurement.szmblcwgykaadnk_2;
import com.google.android.gms.internal.measurement.tgadbztueipqtat_2;
import com.google.android.gms.internal.measurement.ucpmynlglqkteev_2;
import com.google.android.gms.internal.measurement.uqpkwyifoaaiofb_2;
import com.google.android.gms.internal.measurement.vmoipfhkjdonalu_2;
import com.google.android.gms.internal.measurement.wbfarxumufbmvtj_2;
import com.google.android.gms.internal.measurement.xaxcamphiyduuvq_2;
import com.google.android.gms.internal.measurement.xnkgqulpizryybt_2;
import com.google.android.gms.internal.measurement.xorfhyprfpnwxtk_2;
import com.google.android.gms.internal.measurement.ydetipureajmaza_2;
import com.google.android.gms.internal.measurement.ynamocmnihotraq_2;
import com.google.android.gms.internal.measurement.ynduckitnodnujy_2;
import com.google.android.gms.internal.measurement.yooatuvvwacwhbi_2;
import com.google.android.gms.internal.measurement.yupvsyzjfnwxhfi_2;
import com.google.android.gms.internal.measurement.zcgxjbqkgmeeruq_2;

public final class ConfigValueSource implements ValueSupplier, Continuation, handlers.ContinuationHandler, events.CompleteHandler {
   /**
    * Read on every get() call rather than cached, so reassigning this public field changes which
    * flag the next call returns. Values 0 to 24 have their own case; anything else, including
    * negatives, takes the default branch.
    */
   public int selector;

   /**
    * 29 matches no case label, so an instance built this way reads the default branch's flag until
    * selector is changed.
    */
   public ConfigValueSource() {
      this.selector = 29;
   }

   // Each selector reads one flag value from the measurement config
   @Override
   public final Object get() {
      switch (this.selector) {
         // Each case first fetches a holder through a static supplier and casts it twice; the
         // casts throw ClassCastException if the supplier yields another type, and getClass()
         // throws NullPointerException if it yields null, so a missing holder fails here before
         // the flag is read from the static field on the next line.
         case 0:
            ((kdkxipmavbbuptn_2) (kfazafplialxqhs_2) fyaooysdxzibkun_2.private_.get()).getClass();
            // Cases 0, 1, 2, 5, 10, 11, 17, 21 and 23 all read fields of this same holder class
            // and differ only in the field and the result type; this one returns the Long as a
            // boxed long.
            return ((Long) kdkxipmavbbuptn_2.goto_.do_()).longValue();
         case 1:
            ((kdkxipmavbbuptn_2) (kfazafplialxqhs_2) fyaooysdxzibkun_2.private_.get()).getClass();
            // A String flag is returned as is, so if the stored value is null, null comes back
            // rather than an exception.
            return (String) kdkxipmavbbuptn_2.m.do_();
         case 2:
            ((kdkxipmavbbuptn_2) (kfazafplialxqhs_2) fyaooysdxzibkun_2.private_.get()).getClass();
            return (String) kdkxipmavbbuptn_2.continue_.do_();
         case 3:
            ((blsywieqsmiamhu_2) (qelzskpojrknsjp_2) cjeednlywqzenbc_2.private_.get()).getClass();
            // Boolean flags are unboxed with booleanValue() and reboxed by the Object return type;
            // a null Boolean would throw NullPointerException at the unboxing.
            return ((Boolean) blsywieqsmiamhu_2.do_.do_()).booleanValue();
         case 4:
            ((qutiawnnnkohiou_2) (bocpgteincnjdnk_2) pjpxjurhklkxxps_2.private_.get()).getClass();
            return ((Boolean) qutiawnnnkohiou_2.do_.do_()).booleanValue();
         case 5:
            ((kdkxipmavbbuptn_2) (kfazafplialxqhs_2) fyaooysdxzibkun_2.private_.get()).getClass();
            return (String) kdkxipmavbbuptn_2.try_.do_();
         case 6:
            ((bchhetwylawukwr_2) (ucpmynlglqkteev_2) isdbydoagclmcoj_2.private_.get()).getClass();
            return ((Boolean) bchhetwylawukwr_2.do_.do_()).booleanValue();
         case 7:
            ((axphexixcrdtzae_2) (hmopvxvuvtzhavc_2) dwhgijhrqgyebxe.private_.get()).getClass();
            return ((Boolean) axphexixcrdtzae_2.do_.do_()).booleanValue();
         case 8:
            ((nuukrjxnnwbrgil_2) (bxonumzqpwsxspg_2) kpqgkltbyisyhpz_2.private_.get()).getClass();
            return ((Boolean) nuukrjxnnwbrgil_2.do_.do_()).booleanValue();
         case 9:
            ((yupvsyzjfnwxhfi_2) (ynamocmnihotraq_2) qfyfdfeznrozftw_2.private_.get()).getClass();
            return ((Boolean) yupvsyzjfnwxhfi_2.do_.do_()).booleanValue();
         case 10:
            ((kdkxipmavbbuptn_2) (kfazafplialxqhs_2) fyaooysdxzibkun_2.private_.get()).getClass();
            // Long flags in cases 10, 11, 17, 21 and 23 are narrowed to int, keeping only the low
            // 32 bits: 4294967297L (2^32 + 1) becomes 1, and 2147483648L becomes -2147483648; the
            // caller receives an Integer, not a Long.
            return (int) ((Long) kdkxipmavbbuptn_2.b.do_()).longValue();
         case 11:
            ((kdkxipmavbbuptn_2) (kfazafplialxqhs_2) fyaooysdxzibkun_2.private_.get()).getClass();
            return (int) ((Long) kdkxipmavbbuptn_2.synchronized_.do_()).longValue();
         case 12:
            ((ktheoyeopmcvfnn_2) (ydetipureajmaza_2) pcepqftrvrzsdum_2.private_.get()).getClass();
            return ((Boolean) ktheoyeopmcvfnn_2.new_.do_()).booleanValue();
         case 13:
            ((ynduckitnodnujy_2) (uqpkwyifoaaiofb_2) qhqhvwdceslxdkx_2.private_.get()).getClass();
            return ((Boolean) ynduckitnodnujy_2.do_.do_()).booleanValue();
         case 14:
            ((tgadbztueipqtat_2) (xnkgqulpizryybt_2) xaxcamphiyduuvq_2.private_.get()).getClass();
            return ((Boolean) tgadbztueipqtat_2.do_.do_()).booleanValue();
         case 15:
            ((zcgxjbqkgmeeruq_2) (szmblcwgykaadnk_2) yooatuvvwacwhbi_2.private_.get()).getClass();
            // Cases 15, 16, 18 and 19 share one holder class and read four different Boolean
            // fields from it.
            return ((Boolean) zcgxjbqkgmeeruq_2.try_.do_()).booleanValue();
         case 16:
            ((zcgxjbqkgmeeruq_2) (szmblcwgykaadnk_2) yooatuvvwacwhbi_2.private_.get()).getClass();
            return ((Boolean) zcgxjbqkgmeeruq_2.if_.do_()).booleanValue();
         case 17:
            ((kdkxipmavbbuptn_2) (kfazafplialxqhs_2) fyaooysdxzibkun_2.private_.get()).getClass();
            return (int) ((Long) kdkxipmavbbuptn_2.h.do_()).longValue();
         case 18:
            ((zcgxjbqkgmeeruq_2) (szmblcwgykaadnk_2) yooatuvvwacwhbi_2.private_.get()).getClass();
            return ((Boolean) zcgxjbqkgmeeruq_2.for_.do_()).booleanValue();
         case 19:
            ((zcgxjbqkgmeeruq_2) (szmblcwgykaadnk_2) yooatuvvwacwhbi_2.private_.get()).getClass();
            return ((Boolean) zcgxjbqkgmeeruq_2.do_.do_()).booleanValue();
         case 20:
            ((mzwhtfpjosfejqv_2) (xorfhyprfpnwxtk_2) gvprtgllinswskm_2.private_.get()).getClass();
            return ((Boolean) mzwhtfpjosfejqv_2.do_.do_()).booleanValue();
         case 21:
            ((kdkxipmavbbuptn_2) (kfazafplialxqhs_2) fyaooysdxzibkun_2.private_.get()).getClass();
            return (int) ((Long) kdkxipmavbbuptn_2.a.do_()).longValue();
         case 22:
            ((odfqwxeklocswdd_2) (cznslnfffypswke_2) vmoipfhkjdonalu_2.private_.get()).getClass();
            return ((Boolean) odfqwxeklocswdd_2.do_.do_()).booleanValue();
         case 23:
            ((kdkxipmavbbuptn_2) (kfazafplialxqhs_2) fyaooysdxzibkun_2.private_.get()).getClass();
            return (int) ((Long) kdkxipmavbbuptn_2.instanceof_.do_()).longValue();
         case 24:
            ((ionbczscznlnkzg_2) (bkfurqegvqkjlwc_2) hqzfbechmbzvkbe_2.private_.get()).getClass();
            return ((Boolean) ionbczscznlnkzg_2.if_.do_()).booleanValue();
         // Reached for selector 29 from the no-argument constructor and for every value outside 0
         // to 24.
         default:
            ((ngkmdnsldwfrkeb_2) (gtsjqozqyvtnamg_2) wbfarxumufbmvtj_2.private_.get()).getClass();
            return ((Boolean) ngkmdnsldwfrkeb_2.do_.do_()).booleanValue();
      }
   }

   @Override
   public final void onLogBundle(Bundle bundle) {
      Log.isLoggable("FirebaseCrashlytics", 3);
   }

   @Override
   public final String getSessionId() {
      // Always null, so any caller using the session id must handle its absence.
      return null;
   }

   @Override
   public final Object apply2(Task2 task) {
      // Returns null whether the task succeeded or failed, so the outcome is not passed on through
      // this continuation.
      if (!task.isSuccessful()) {
         task.getException();
      }

      return null;
   }

   /**
    * flush and recordEvent have empty bodies; calls to them have no effect on this object.
    */
   @Override
   public final void flush() {
   }

   @Override
   public final void recordEvent(long time, String name) {
   }

   /**
    * Any int is accepted without a range check; selectors outside 0 to 24 behave like the default
    * constructor's 29.
    */
   public ConfigValueSource(int selector) {
      this.selector = selector;
   }
}
