package com.google.android.libraries.performance.primes;

/** Provides flags and configuration information used by Primes internally. */
public final class Config {

  public static boolean isGerrit = false;

  public static boolean isGerrit() {
    return isGerrit;
  }

  /**
   * Changes global static state, which stays set for later tests until set again.
   */
  public static void setGerritForTest(boolean isGerritTest) {
    isGerrit = isGerritTest;
  }

  private Config() {}
}
