/*
 * Immutable result of resolving options: the two flags and the parameters, stored unchanged.
 */
package options;

/** A resolved log key: the two flags and the parameters it was resolved with. */
public final class LogKey {
    public final boolean flag;
    public final boolean secondFlag;
    public final RequestParams params;

    public LogKey(boolean flag, boolean secondFlag, RequestParams params) {
        this.flag = flag;
        this.secondFlag = secondFlag;
        this.params = params;
    }
}
