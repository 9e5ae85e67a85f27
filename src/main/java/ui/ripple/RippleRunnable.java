/*
 * Deferred action on a MaterialRippleLayout: action 0 calls setPressed(false) on its e. Any other
 * action delivers a click, as an item click when an AdapterView can be found and as performClick
 * on e otherwise.
 */
package ui.ripple;

import android.widget.AdapterView;

import com.balysv.materialripple.MaterialRippleLayout;

public final class RippleRunnable implements Runnable {
    // 0 clears the pressed state, any other value performs the delayed click
    public int action;
    public final MaterialRippleLayout layout;

    /**
     * Defaults action to 1, the click path.
     */
    public RippleRunnable(MaterialRippleLayout materialRippleLayout) {
        this(materialRippleLayout, 1);
        this.action = 1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdapterView adapterView;
        int positionForView;
        int action = this.action;
        MaterialRippleLayout materialRippleLayout = this.layout;
        switch (action) {
            case 0:
                materialRippleLayout.e.setPressed(false);
                return;
            default:
                // A true p, set when RippleGestureListener's onLongPress saw the long click
                // handled, suppresses the click.
                if (materialRippleLayout.p) {
                    return;
                }
                // An AdapterView parent is used directly; otherwise, when a is set, new_()
                // supplies the AdapterView, and with neither the click goes to e.
                boolean inAdapterView = materialRippleLayout.getParent() instanceof AdapterView;
                // itemId stays 0 when the adapter is null.
                long itemId = 0;
                if (inAdapterView) {
                    adapterView = (AdapterView) materialRippleLayout.getParent();
                    positionForView = adapterView.getPositionForView(materialRippleLayout);
                    if (adapterView.getAdapter() != null) {
                        itemId = adapterView.getAdapter().getItemId(positionForView);
                    }
                    // A position of -1 means the adapter view could not place this layout, so no
                    // item click is sent.
                    if (positionForView == -1) {
                        return;
                    }
                } else if (materialRippleLayout.a) {
                    adapterView = materialRippleLayout.new_();
                    positionForView = adapterView.getPositionForView(materialRippleLayout);
                    if (adapterView.getAdapter() != null) {
                        itemId = adapterView.getAdapter().getItemId(positionForView);
                    }
                    if (positionForView == -1) {
                        return;
                    }
                } else {
                    materialRippleLayout.e.performClick();
                    return;
                }
                adapterView.performItemClick(materialRippleLayout, positionForView, itemId);
                return;
        }
    }

    public RippleRunnable(MaterialRippleLayout materialRippleLayout, int action) {
        this.action = action;
        this.layout = materialRippleLayout;
    }
}
