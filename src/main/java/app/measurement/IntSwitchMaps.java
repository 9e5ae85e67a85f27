/*
 * Builds two lookup tables sized by the value counts of EnumValues.values(5) and values(7),
 * mapping indices 1 to 4 and 1 to 6 onto the same numbers while index 0 keeps the default 0.
 */
package app.measurement;

import enums.EnumValues;

public abstract class IntSwitchMaps {
   public static final int[] fiveValueMap = new int[EnumValues.values(5).length];
   public static final int[] sevenValueMap;

   static {
      try {
         // Writing index 4 requires at least five values, and sevenValueMap's index 6 needs seven;
         // otherwise ArrayIndexOutOfBoundsException ends static initialization.
         fiveValueMap[1] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         fiveValueMap[2] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         fiveValueMap[3] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         fiveValueMap[4] = 4;
      } catch (NoSuchFieldError e) {
      }
      sevenValueMap = new int[EnumValues.values(7).length];
      try {
         sevenValueMap[1] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         sevenValueMap[2] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         sevenValueMap[3] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         sevenValueMap[4] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         sevenValueMap[5] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         sevenValueMap[6] = 6;
      } catch (NoSuchFieldError e) {
      }
   }
}
