/*
 * Runnable that edits a ScreenTracker's screen fields. Mode 0 copies lastAppScreen into
 * currentScreen; any other mode clears lastAppScreen to null.
 */
package app.measurement;

public final class ValueResetTask implements Runnable {
  public final int mode;
  public final ScreenTracker target;

  public ValueResetTask(ScreenTracker screenTracker, int i) {
    this.mode = i;
    this.target = screenTracker;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0:
        ScreenTracker screenTracker = this.target;
        // Copies the reference as it is, so a null lastAppScreen also clears currentScreen.
        screenTracker.currentScreen = screenTracker.lastAppScreen;
        return;
      default:
        ScreenTracker screenTracker2 = this.target;
        screenTracker2.lastAppScreen = null;
        return;
    }
  }
}
