/*
 * Dialog fragment that returns a preset dialog if one was assigned, and otherwise lazily creates
 * and caches an empty alert dialog; cancellation is forwarded to an optional listener.
 */
package app.cert;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import app.util.Preconditions;

public class AlertDialogFragment extends DialogFragment {
    /**
     * Optional; when null, cancel events are dropped silently.
     */
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;
    public AlertDialog alertDialog;

    @Override // androidx.fragment.app.DialogFragment
    public final void show(FragmentManager fragmentManager, String str) {
        super.show(fragmentManager, str);
    }

    @Override // androidx.fragment.app.DialogFragment, android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        // A dialog assigned before creation takes priority and is returned unchanged, skipping the
        // setup below.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        setShowsDialog(false);
        // Built only once and cached, so later calls reuse the same alert dialog; getContext()
        // must be non-null, meaning the fragment is attached.
        if (this.alertDialog == null) {
            Context context = getContext();
            Preconditions.checkNotNull(context);
            this.alertDialog = new AlertDialog.Builder(context).create();
        }
        return this.alertDialog;
    }
}
