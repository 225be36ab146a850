/*
 * Maps edition-type wire numbers 0 through 9 to enum constants and back for protobuf lite.
 * forNumber decodes a number and returns null for any number it does not know, getNumber encodes,
 * and toString gives the number rather than the constant name.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;

public enum DotsEditionType$EditionType implements Internal$EnumLite {
   UNKNOWN(0),
   MAGAZINE_EDITION(1),
   NEWS_EDITION(2),
   TOPIC_EDITION(3),
   STORY_360_EDITION(4),
   SEARCH_EDITION(5),
   LOCATION_EDITION(6),
   NATIVE_STORE(7),
   LOCAL_NEWS_EDITION(8),
   GARAMOND_CATALOG(9);

   public final int value;

   private DotsEditionType$EditionType(int value) {
      this.value = value;
   }

   /**
    * Numbers outside 0–9, including negatives, yield null, so callers must handle unrecognized
    * values.
    */
   public static DotsEditionType$EditionType forNumber(int value) {
      switch (value) {
         case 0:
            return UNKNOWN;
         case 1:
            return MAGAZINE_EDITION;
         case 2:
            return NEWS_EDITION;
         case 3:
            return TOPIC_EDITION;
         case 4:
            return STORY_360_EDITION;
         case 5:
            return SEARCH_EDITION;
         case 6:
            return LOCATION_EDITION;
         case 7:
            return NATIVE_STORE;
         case 8:
            return LOCAL_NEWS_EDITION;
         case 9:
            return GARAMOND_CATALOG;
         default:
            return null;
      }
   }

   @Override
   public final int getNumber() {
      return this.value;
   }

   @Override
   public final String toString() {
      // Yields the wire number, for example "4" for STORY_360_EDITION, not the constant name.
      return Integer.toString(this.value);
   }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$7c30fda2_0(int value) {
    // Constants are declared in number order, so ordinal equals value here: 3 gives TOPIC_EDITION
    // and returns 4, while 10 gives null and returns 0.
    DotsEditionType$EditionType constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
