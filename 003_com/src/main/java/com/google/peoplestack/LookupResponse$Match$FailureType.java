package com.google.peoplestack;

/**
 * Why a lookup id found no one (wire numbers 0 to 2). The program works with the shrunk form:
 * number + 1, or 0 for a number it does not know.
 */
public final class LookupResponse$Match$FailureType {
  private LookupResponse$Match$FailureType() {}

  public static int forNumber(int number) {
    return number >= 0 && number <= 2 ? number + 1 : 0;
  }
}
