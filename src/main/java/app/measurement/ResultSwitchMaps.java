/*
 * Builds three lookup tables from EnumValues value counts: threeValueMap swaps indices 1 and 2,
 * fiveValueMap maps 1 to 4 onto themselves, and reorderedFiveValueMap sends 0, 1, 4, 3 to 1, 2, 3,
 * 4. Unset entries stay 0.
 */
package app.measurement;

import enums.EnumValues;

public abstract class ResultSwitchMaps {
   public static final int[] threeValueMap = new int[EnumValues.values(3).length];
   public static final int[] fiveValueMap;
   public static final int[] reorderedFiveValueMap;

   static {
      try {
         // Index 0 is never set, so it reads 0; index 2 is listed first and so gets 1.
         threeValueMap[2] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         threeValueMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      fiveValueMap = new int[EnumValues.values(5).length];
      try {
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
      reorderedFiveValueMap = new int[EnumValues.values(5).length];
      try {
         // Index 2 is skipped in this table, so reorderedFiveValueMap[2] stays 0.
         reorderedFiveValueMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         reorderedFiveValueMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         reorderedFiveValueMap[4] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         reorderedFiveValueMap[3] = 4;
      } catch (NoSuchFieldError e) {
      }
   }
}
