/*
 * Deferred action for an OverlayFragment. Mode 0 does nothing, and any other mode hides the
 * controls row while keeping its layout space, then resets OverlayFragment.selectedIndex to 0.
 */
package app.editor;

import android.view.View;

public final class HideViewRunnable implements Runnable {
    public final OverlayFragment owner;
    public final int mode;

    public HideViewRunnable(OverlayFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                break;
            default:
                this.owner.binding2.controlsRow.setVisibility(View.INVISIBLE);
                OverlayFragment.selectedIndex = 0;
                break;
        }
    }
}
