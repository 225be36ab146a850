package com.google.android.libraries.social.populous.core;

/** Utils for handling containers associated with a Person. */
public final class Container {

  /** Container type categories. */
  private static final int PROFILE = 0;

  private static final int CONTACT = 1;

  /**
   * Type 0 throws, as in getCategory.
   */
  public static boolean isInProfileCategory$ar$edu(int type) {
    return getCategory$ar$edu(type) == PROFILE;
  }

  /** Equal types are equivalent, and types 2 and 8 are equivalent to each other. */
  public static boolean isEquivalentTo$ar$edu(int a, int b) {
    // Types 2 and 8 both fall in the profile category.
    return (a == b) || ((a == 2 || a == 8) && (b == 2 || b == 8));
  }

  /**
   * Type 0 throws NullPointerException. Types 2, 5, 6 and 8 map to PROFILE, and every other value
   * maps to CONTACT.
   */
  public static int getCategory$ar$edu(int type) {
    if (type == 0) {
      throw new NullPointerException();
    }
    switch (type - 1) {
      case 1:
      case 4:
      case 5:
      case 7:
        return PROFILE;

      default:
        return CONTACT;
    }
  }
}
