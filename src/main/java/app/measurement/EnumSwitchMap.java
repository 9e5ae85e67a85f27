package app.measurement;

/**
 * Maps State ordinals to case numbers 1 to 4. Indices 0 to 3 require at least four State
 * constants.
 */
public abstract class EnumSwitchMap {
   public static final int[] $SwitchMap$analytics$State = new int[State.values().length];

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
