package com.google.apps.dots.android.dotslib.util;

import android.os.Handler;
import android.os.Looper;

/** A handler that runs what is posted to it on the main thread. */
public class FastHandler extends Handler {
  public FastHandler() {
    super(Looper.getMainLooper());
  }
}
