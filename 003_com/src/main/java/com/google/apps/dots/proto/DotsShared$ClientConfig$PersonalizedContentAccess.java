package com.google.apps.dots.proto;

/**
 * Numbers of the PersonalizedContentAccess field. No file of the program names its values; its callers read a value by
 * position (1 + its place in the list, 0 for none), so the values are taken as numbered 0, 1, 2 ...
 * in their order.
 */
public final class DotsShared$ClientConfig$PersonalizedContentAccess {
  private DotsShared$ClientConfig$PersonalizedContentAccess() {
  }

  /** The value's place (1 + its number) for any number the verifier accepts, 0 for none. */
  public static int forNumber$ar$edu$bc8ed665_0(int number) {
    return number >= 0 ? number + 1 : 0;
  }
}
