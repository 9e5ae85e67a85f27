/*
 * Runnable bound to a FocusView. Mode 0 hides the focus shape and redraws; any other mode marks
 * the view ready and reapplies its focus type, which runs updateFocus.
 */
package focus;

public final class FocusTask implements Runnable {
    public final FocusView view;
    public final int mode;
    
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.view.focusVisible = false;
                this.view.invalidate();
                break;
            default:
                this.view.ready = true;
                this.view.setFocusType(this.view.focusType);
                break;
        }
    }
    public FocusTask(final FocusView view, final int mode) {
        this.mode = mode;
        this.view = view;
    }
}
