package app.crop.handler;

/**
 * Mode types for showing the guidelines for crop window changes.
 */
public enum GuidelinesMode {

  /**
   * Show the Guidelines never
   */
  OFF,

  /**
   * Show the Guidelines only when the crop window is touched
   */
  ON_TOUCH,

  /**
   * Show the Guidelines always
   */
  ON;

  GuidelinesMode() {}
}
