/*
 * Holds a billing response code with its debug message and formats them as text. The no-argument
 * constructor sets kind to 0, which makes toString print the code's mapped name and the message.
 * The two-argument constructor sets kind to 1, so those results fall back to Object's toString.
 */
package ads.billing;

import com.google.android.gms.internal.ads.xrrffvuvkmskxhv;
import com.google.android.gms.internal.play_billing.asmzqtnuphvqofy_2;
import com.google.android.gms.internal.play_billing.gkdshibafuemkxd_2;
import com.google.android.gms.internal.play_billing.pkkvtytbkkjhdft_2;

/**
 * Billing Result model class
 */
public final class BillingResult {

    // 0: toString 输出响应码与调试信息；其他值使用默认 toString
    public final int kind;
    public int responseCode;
    public String debugMessage;

    /**
     * Returns a new xrrffvuvkmskxhv built with 0, not a BillingResult.
     */
    public static xrrffvuvkmskxhv createDefault() {
        return new xrrffvuvkmskxhv(0);
    }

    public BillingResult() {
        this.kind = 0;
    }

    public BillingResult(int responseCode, String debugMessage) {
        this.kind = 1;
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public final String toString() {
        // Only kind 0 gets the formatted text; a result built with (3, "x") has kind 1 and prints
        // the class name and hash code instead.
        if (this.kind != 0) {
            return super.toString();
        }
        int responseCode = this.responseCode;
        int level = pkkvtytbkkjhdft_2.do_;
        asmzqtnuphvqofy_2 codeMap = gkdshibafuemkxd_2.abstract_;
        Integer key = responseCode;
        // Codes missing from the map print as RESPONSE_CODE_UNSPECIFIED, so a code such as 999
        // gives "Response Code: RESPONSE_CODE_UNSPECIFIED, Debug Message: " followed by the
        // message.
        return "Response Code: " + (codeMap.containsKey(key) ? (gkdshibafuemkxd_2) codeMap.get(key) : gkdshibafuemkxd_2.RESPONSE_CODE_UNSPECIFIED).toString() + ", Debug Message: " + this.debugMessage;
    }

}
