/*
 * Nothing reaches the platform builder until create() runs. Each create() builds a new dialog from
 * the current params, so params changed afterwards affect only later dialogs.
 */
package app.json;

import android.app.AlertDialog;
import android.content.Context;

import app.broadcast.AlertParams;

/** Collects an alert's texts and buttons in params, then builds the dialog from them. */
public final class AlertDialogBuilder {
    public final AlertParams params;
    private final int theme;

    public AlertDialogBuilder(Context context) {
        this(context, 0);
    }

    /** theme: the dialog's style resource, 0 for the context's default alert style. */
    public AlertDialogBuilder(Context context, int theme) {
        this.params = new AlertParams(context);
        this.theme = theme;
    }

    public AlertDialog create() {
        // params.message becomes the dialog's title and params.subMessage its body.
        AlertDialog.Builder builder = new AlertDialog.Builder(params.context, theme)
                .setTitle(params.message)
                .setMessage(params.subMessage)
                .setCancelable(params.cancelable);
        // A button is added only when its text is set; a listener without text is ignored.
        if (params.positiveButtonText != null) {
            builder.setPositiveButton(params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            builder.setNegativeButton(params.negativeButtonText, params.negativeButtonListener);
        }
        return builder.create();
    }

    /**
     * Every call builds and shows a new dialog, so calling it twice shows two dialogs.
     */
    public AlertDialog show() {
        AlertDialog dialog = create();
        dialog.show();
        return dialog;
    }
}
