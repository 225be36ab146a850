/*
 * Translates an integer enum value into another integer code through a fixed lookup table, with
 * 593 returned for any value the table does not list. The input is one-based: zero is rejected
 * with a NullPointerException from throw null, and the switch looks at the value minus one.
 */
package com.google.android.libraries.social.peoplekit.common.analytics;

/** Maps PeopleKit application values to analytics application values. */
public final class ApplicationMapper {

  /**
   * Maps the given application value to the corresponding analytics application value.
   */
  public static int getApplication$ar$edu$d219483d_0(int apiUsage) {
    if (apiUsage == 0) {
      throw null;
    }
    // Example: an input of 28 becomes case 27 and returns 512, while an input of 1 becomes case 0,
    // which is unlisted, so 593 is returned.
    switch (apiUsage - 1) {
      case 27:
        return 512;
      case 42:
        return 516;
      case 100:
        return 933;
      case 14:
      case 43:
      case 113:
        return 166;
      case 18:
      case 36:
      case 39:
      case 86:
        return 138;
      case 31:
        return 577;
      case 53:
        return 132;
      case 54:
        return 136;
      case 109:
        return 629;
      case 24:
      case 97:
        return 141;
      case 78:
      case 79:
      case 81:
        return 906;
      case 98:
        return 153;
      case 123:
        return 165;
      case 119:
        return 844;
      case 133:
        return 135;
      default:
        return 593;
    }
  }
}
