/*
 * Implements SystemHealthUtil with a leak-watching method that throws. It also holds a one-second
 * delay in milliseconds and a pattern that captures "people/me/" plus the path segment that
 * follows it.
 */
package com.google.apps.dots.android.newsstand.debug;

import com.google.apps.dots.android.modules.debug.systemhealth.SystemHealthUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class SystemHealthUtilImpl implements SystemHealthUtil {
  private static final Logd LOGD = Logd.get("SystemHealthUtil");
  private static final long VIEW_GONE_CHECK_DELAY = TimeUnit.SECONDS.toMillis(1);
  private static final Pattern SERVER_PROXY_URI_PATTERN = Pattern.compile("(people\\/me\\/[^\\/]+)");

  public static int SystemHealthUtilImpl$ar$NoOp$dc56d17a_0;

  // Always throws; leak watching is not supported by this implementation.
  @Override
  public final void watchForLeak$ar$ds() {
    throw null;
  }
}
