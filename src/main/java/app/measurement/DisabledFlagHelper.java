/*
 * A guarded service built on a ScreenManager whose isDisabled check always returns false.
 */
package app.measurement;

public final class DisabledFlagHelper extends InitGuardedService {
  @Override
  public final boolean isDisabled() {
    return false;
  }

  public DisabledFlagHelper(ScreenManager screenManager) {
    super(screenManager);
  }
}
