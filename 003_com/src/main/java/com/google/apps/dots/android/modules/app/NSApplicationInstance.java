package com.google.apps.dots.android.modules.app;

import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;

/**
 * The running application as the modules see it (the component provides the Application under this
 * type).
 */
public interface NSApplicationInstance {
  /** When the app last came to the foreground, in System.currentTimeMillis() time. */
  default long getLastEnteredForegroundTime() {
    return AppVisibilityUtil.lastEnteredForegroundTimeMs;
  }
}
