package app.measurement;

/**
 * Maps LogLevel ordinals to case numbers 1 to 4 in the order of ConsentState.toChar's cases.
 * Indices 0 to 3 require at least four LogLevel constants.
 */
public abstract class EnumSwitchMap {
   public static final int[] $SwitchMap$analytics$State = new int[LogLevel.values().length];

   static {
      try {
         $SwitchMap$analytics$State[1] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$analytics$State[3] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$analytics$State[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$analytics$State[0] = 4;
      } catch (NoSuchFieldError e) {
      }
   }
}
