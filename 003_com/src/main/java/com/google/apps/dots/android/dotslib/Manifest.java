package com.google.apps.dots.android.dotslib;

/**
 * Permission names declared in the app manifest.
 */
public final class Manifest {
  /**
   * The lowercase name matches the Android Manifest.permission form.
   */
  public static final class permission {
    public static final String C2D_MESSAGE = "com.google.android.apps.magazines.permission.C2D_MESSAGE";
  }
}
