/*
 * Mutable settings object filled field by field before a dialog is built; only the context is
 * fixed at construction. Every field starts null except cancelable, which defaults to true, so a
 * dialog stays dismissible unless set otherwise.
 */
package app.broadcast;

import android.content.Context;
import android.content.DialogInterface;

/** What an AlertDialogBuilder puts into its dialog: the texts, the two buttons, cancelable. */
public final class AlertParams {
    public final Context context;
    /** The dialog's title line. */
    public CharSequence message;
    /** The explanation below it. */
    public CharSequence subMessage;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public boolean cancelable = true;

    public AlertParams(Context context) {
        this.context = context;
    }
}
