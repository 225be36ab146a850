// Stand-in for Guava's Verify: checks that throw VerifyException.
package com.google.common.base;

public final class Verify {
  private Verify() {}

  public static void verify(boolean expression) {
    if (!expression) {
      throw new VerifyException();
    }
  }

  public static void verify(boolean expression, String template, Object... args) {
    if (!expression) {
      throw new VerifyException(Strings.lenientFormat(template, args));
    }
  }

  public static <T> T verifyNotNull(T reference) {
    if (reference == null) {
      throw new VerifyException("expected a non-null reference");
    }
    return reference;
  }

  /** The shrinker's name for verifyNotNull, whose result the caller drops. */
  public static void verifyNotNull$ar$ds(Object reference) {
    verifyNotNull(reference);
  }
}
