package com.google.apps.dots.android.modules.widgets;

import android.webkit.WebSettings;
import java.lang.reflect.Method;

public final class WebViewMagic {
  /** Log tag. */
  public static final String TAG = "WebViewMagic";

  /**
   * Turns off the web view's minimal-memory mode through its settings' hidden property setter,
   * where the web view has one.
   */
  public static void setWebSettingsProperty$ar$ds(WebSettings settings) {
    try {
      Method setProperty = settings.getClass().getMethod("setProperty", String.class, String.class);
      setProperty.invoke(settings, "use_minimal_memory", "false");
    } catch (ReflectiveOperationException e) {
      android.util.Log.d(TAG, "No web settings property use_minimal_memory");
    }
  }
}
