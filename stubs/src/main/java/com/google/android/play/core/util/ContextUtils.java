// Stand-in for Play Core's ContextUtils: the application context of a context.
package com.google.android.play.core.util;

import android.content.Context;

public final class ContextUtils {
  private ContextUtils() {
  }

  public static Context getApplicationContext(Context context) {
    Context applicationContext = context.getApplicationContext();
    return applicationContext != null ? applicationContext : context;
  }
}
