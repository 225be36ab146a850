// Stand-in for the older Play services' argument check (its name as the shrinker left it).
package com.google.android.gms.internal;

public final class v {
  private v() {}

  /** Returns the reference, refusing null. */
  public static <T> T d(T reference) {
    if (reference == null) {
      throw new NullPointerException("null reference");
    }
    return reference;
  }
}
