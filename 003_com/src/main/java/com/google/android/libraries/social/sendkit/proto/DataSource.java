package com.google.android.libraries.social.sendkit.proto;

/**
 * Where a target's email came from, held as an int: forNumber gives the wire number plus one, or
 * 0 for a negative number. The program names none of the values, so every wire number is taken,
 * as DataSource$DataSourceVerifier does.
 */
public final class DataSource {
  private DataSource() {}

  public static int forNumber$ar$edu$2525da55_0(int number) {
    return number >= 0 ? number + 1 : 0;
  }
}
