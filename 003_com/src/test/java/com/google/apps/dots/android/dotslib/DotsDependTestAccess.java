package com.google.apps.dots.android.dotslib;

import android.content.Context;

/** Gives tests the application context DotsDepend's static helpers read. */
public final class DotsDependTestAccess {
  private DotsDependTestAccess() {}

  public static void setAppContext(Context context) {
    DotsDepend.appContext = context;
  }
}
