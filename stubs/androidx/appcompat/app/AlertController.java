// Stand-in for androidx.appcompat.app.AlertController: only its parameter holder, which an alert
// dialog builder fills and reads back when it builds the dialog.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    private AlertController() {}

    /** The dialog's texts and button listeners. */
    public static class nciqzazturebazc_2 {
        /** Message. */
        public CharSequence new_;
        /** Positive button text and listener. */
        public CharSequence else_;
        public DialogInterface.OnClickListener goto_;
        /** Negative button text and listener. */
        public CharSequence this_;
        public DialogInterface.OnClickListener break_;
    }
}
