// Stand-in for the Play billing log event of a failed operation (vvueijtdsjroyae_2).
package com.google.android.gms.internal.play_billing;

public final class vvueijtdsjroyae_2 {
    public final int reason;
    public final int operation;
    public final int responseCode;
    public final String debugMessage;

    public vvueijtdsjroyae_2(int reason, int operation, int responseCode, String debugMessage) {
        this.reason = reason;
        this.operation = operation;
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
