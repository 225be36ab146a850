/*
 * Lists the 38 categories as protobuf lite enum values, each numbered by its declared position so
 * that ordinal and number always agree. forNumber turns a wire number into its constant or null,
 * and the verifier reuses it to judge range. forNumber$ar$edu$f1d1afeb_0 gives an int form in
 * which 0 marks an unknown number and every known number is shifted up by one. Inserting or
 * reordering constants would break the match between ordinal and number that this int form depends
 * on.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Numbers and order as the first-commit com.google.apps.dots.proto.client.DotsConstants.Category gives them (0 to 37; the
 * JSON callers write the ordinal-based number minus one, with OTHER, 7, as the app family default).
 */
public enum DotsCategory$Category implements Internal$EnumLite {
  NEWS(0),
  LIFESTYLE(1),
  BUSINESS(2),
  SCIENCE_TECH(3),
  SPORTS(4),
  ENTERTAINMENT(5),
  DESIGN(6),
  OTHER(7),
  SEARCH(8),
  WEB(9),
  BLOGS(10),
  PERSONAL(11),
  GPLUS(12),
  CURATORS(13),
  ARCHITECTURE(14),
  ARTS(15),
  AUTOMOTIVE(16),
  CRAFTS_HOBBIES(17),
  FASHION_AND_STYLE(18),
  DEPRECATED_FINANCE(19),
  FOOD_DRINK(20),
  GAMES(21),
  HEALTH_FITNESS(22),
  HOME_GARDEN(23),
  MENS(24),
  PARENTING(25),
  PETS(26),
  PHOTOGRAPHY(27),
  REAL_ESTATE(28),
  SHOPPING(29),
  SOCIAL_GOOD(30),
  TRAVEL(31),
  WOMENS(32),
  LOCAL(33),
  EVENTS(34),
  YOUTUBE(35),
  TOP_STORIES(36),
  WORLD(37);

  /**
   * The wire number, returned by getNumber and printed by toString.
   */
  public final int value;

  DotsCategory$Category(int value) {
    this.value = value;
  }

  public static DotsCategory$Category forNumber(int value) {
    switch (value) {
      case 0: return NEWS;
      case 1: return LIFESTYLE;
      case 2: return BUSINESS;
      case 3: return SCIENCE_TECH;
      case 4: return SPORTS;
      case 5: return ENTERTAINMENT;
      case 6: return DESIGN;
      case 7: return OTHER;
      case 8: return SEARCH;
      case 9: return WEB;
      case 10: return BLOGS;
      case 11: return PERSONAL;
      case 12: return GPLUS;
      case 13: return CURATORS;
      case 14: return ARCHITECTURE;
      case 15: return ARTS;
      case 16: return AUTOMOTIVE;
      case 17: return CRAFTS_HOBBIES;
      case 18: return FASHION_AND_STYLE;
      case 19: return DEPRECATED_FINANCE;
      case 20: return FOOD_DRINK;
      case 21: return GAMES;
      case 22: return HEALTH_FITNESS;
      case 23: return HOME_GARDEN;
      case 24: return MENS;
      case 25: return PARENTING;
      case 26: return PETS;
      case 27: return PHOTOGRAPHY;
      case 28: return REAL_ESTATE;
      case 29: return SHOPPING;
      case 30: return SOCIAL_GOOD;
      case 31: return TRAVEL;
      case 32: return WOMENS;
      case 33: return LOCAL;
      case 34: return EVENTS;
      case 35: return YOUTUBE;
      case 36: return TOP_STORIES;
      case 37: return WORLD;
      // Negative numbers and numbers from 38 up have no constant and yield null.
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsCategory$Category$CategoryVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    // Prints the number, not the name, so OTHER shows as "7".
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$f1d1afeb_0(int value) {
    DotsCategory$Category constant = forNumber(value);
    // Because ordinal equals number here, a known number comes back one higher: 7 gives OTHER,
    // ordinal 7, result 8, while 38 gives null and result 0.
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
